package app.nexus2;

import ad.a_2;
import model.assignment.Assignment;

import java.util.List;

/**
 * This subclass fixes List<? extends Assignment> as a type argument that can be read at runtime.
 */
public final class ItemListTypeToken2 extends a_2<List<? extends Assignment>> {
}
