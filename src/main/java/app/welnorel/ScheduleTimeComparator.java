package app.welnorel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Comparator;

import comparisons.DateTimeComparator;
import strings.StringOps;
import transit.TicketX;

// Orders tickets by creation time, newest first.
public final class ScheduleTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return DateTimeComparator.compareValues(LocalDateTime.parse((CharSequence) StringOps.split(((TicketX) t2).getCreatedAt(), new char[0], false, 0, 6).get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), LocalDateTime.parse((CharSequence) StringOps.split(((TicketX) t).getCreatedAt(), new char[0], false, 0, 6).get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
    }
}
