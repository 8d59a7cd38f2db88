/*
 * Supplies a ScheduleResponse; implementations decide where it comes from.
 */
package app.model;

public interface ScheduleSource {
   ScheduleResponse getSchedule();
}
