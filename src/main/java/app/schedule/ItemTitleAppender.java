/*
 * Appends the entry's classroom to the caller's builder and returns the builder's whole text.
 */
package app.schedule;

import academic.ScheduleEntry;

public final class ItemTitleAppender {
    public static final String appendClassroom(ScheduleEntry scheduleEntry, StringBuilder title) {
        title.append(scheduleEntry.getClassroom());
        // The builder keeps the appended text, so the caller sees it change.
        return title.toString();
    }
}
