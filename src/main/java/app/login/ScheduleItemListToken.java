package app.login;

import academic.ScheduleEntry;

import java.util.List;

/**
 * The subclass exists only to fix the type argument List<? extends ScheduleEntry>.
 */
public final class ScheduleItemListToken extends ad.a_2<List<? extends ScheduleEntry>> {
}
