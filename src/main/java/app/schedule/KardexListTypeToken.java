package app.schedule;

import java.util.List;

import academic.ScheduleEntry;

/**
 * The subclass fixes List<? extends ScheduleEntry> in its generic superclass declaration.
 */
public final class KardexListTypeToken extends ad.a_2<List<? extends ScheduleEntry>> {
}
