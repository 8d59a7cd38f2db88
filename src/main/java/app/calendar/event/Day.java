/*
 * Read-only view of one calendar day, with selected and highlighted flags that callers can change.
 */
package app.calendar.event;

import java.util.Date;

public interface Day {
    Date getDate();
    int getValue();
    boolean isSelected();
    void setSelected(boolean selected);
    boolean isHighlighted();
    void setHighlighted(boolean highlighted);
    String getLabel();
    boolean isFirstOfMonth();
    boolean isToday();
}
