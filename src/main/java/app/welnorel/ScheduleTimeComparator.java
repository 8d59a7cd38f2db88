/*
 * Compares two TicketX values by their createdAt text for sorting. Each string is cut at the first
 * '.', dropping fractional seconds and anything after them. The rest is parsed as
 * yyyy-MM-dd'T'HH:mm:ss, and the second argument is compared against the first.
 */
package app.welnorel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import transit.TicketX;

// Orders tickets by creation time, newest first.
public final class ScheduleTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Example: a ticket created at 10:00:00.500 and another created at 09:00:00 on the same
        // day compare as negative, so the later one sorts first. Text that does not match the
        // pattern throws DateTimeParseException.
        return ComparisonsKt.compareValues(LocalDateTime.parse((CharSequence) StringsKt.split(((TicketX) t2).getCreatedAt(), new char[]{'.'}, false, 0).get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), LocalDateTime.parse((CharSequence) StringsKt.split(((TicketX) t).getCreatedAt(), new char[]{'.'}, false, 0).get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
    }
}
