/*
 * Callback pair for a schedule load, reporting either an error message or ScheduleEntry items with
 * a message.
 */
package app.api;

import java.util.List;

import academic.ScheduleEntry;

public interface ItemsCallback {
    void onError(String message);

    void onItemsLoaded(List<ScheduleEntry> list, String message);
}
