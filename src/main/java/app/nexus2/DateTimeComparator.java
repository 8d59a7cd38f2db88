/*
 * Orders Assignment objects by due date and time, ascending, by parsing each getDueDateTime string
 * into a LocalDateTime and comparing the two results.
 */
package app.nexus2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import model.assignment.Assignment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class DateTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Assignment assignment = (Assignment) first;
        // The trailing 'Z' is optional in the pattern. When fractional seconds are present, the Z
        // comes after the dot and has already been cut off. Any other shape throws
        // DateTimeParseException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']");
        // Only the part before the first "." is parsed, dropping fractional seconds
        LocalDateTime dueDateTime = LocalDateTime.parse((CharSequence) StringsKt.split(assignment.getDueDateTime(), new String[]{"."}, false, 0).get(0),
                formatter);
        Assignment assignment2 = (Assignment) second;
        DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']");
        return ComparisonsKt.compareValues(dueDateTime,
                LocalDateTime.parse((CharSequence) StringsKt.split(assignment2.getDueDateTime(), new String[]{"."}, false, 0).get(0),
                formatter2));
    }
}
