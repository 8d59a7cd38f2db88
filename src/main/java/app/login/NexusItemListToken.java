package app.login;

import model.assignment.Assignment;

import java.util.List;

/**
 * The subclass exists only to fix the type argument List<? extends Assignment>.
 */
public final class NexusItemListToken extends ad.a_2<List<? extends Assignment>> {
}
