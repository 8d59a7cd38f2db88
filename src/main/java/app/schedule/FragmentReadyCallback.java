/*
 * Declares one hook that hands a ScheduleListener to whatever implements it.
 */
package app.schedule;

public interface FragmentReadyCallback {
    void injectScheduleListener(ScheduleListener scheduleListener);
}
