/*
 * Orders assignments by due date, earliest first. Each due string is parsed like the list filter
 * does it: the text before the first dot, with an optional trailing Z. The comparator is raw, and
 * both arguments must be Assignment.
 */
package app.ixlalia;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Comparator;

import model.assignment.Assignment;

public final class DueDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        DateTimeFormatter a = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']");
        LocalDateTime val1 = LocalDateTime.parse((CharSequence) kotlin.text.StringsKt.split(((Assignment) o).getDueDateTime(), new String[]{"."}, false, 0).get(0), a);
        DateTimeFormatter b = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']");
        // compareValues is negative when the first due date is earlier.
        return kotlin.comparisons.ComparisonsKt.compareValues(val1, LocalDateTime.parse((CharSequence) kotlin.text.StringsKt.split(((Assignment) o1).getDueDateTime(), new String[]{"."}, false, 0).get(0), b));
    }
}
