/*
 * Read-only view of one calendar week: its start date, week number, year and days.
 */
package app.calendar.event;

import java.util.Date;
import java.util.List;

public interface Week {
    Date getStartDate();
    int getWeekInYear();
    int getYear();
    List<Day> getDayItems();
}
