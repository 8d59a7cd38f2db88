package app.domain.lockers;

import com.valritro.uanlapp.domain.models.lockers.Section;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders sections by whether the user is blacklisted in them
public final class SectionBlacklistComparator<T> implements Comparator<T> {
    /**
     * Both arguments must be Section, or the cast throws ClassCastException. The order comes from
     * compareValues applied to the two blacklist flags.
     */
    public final int compare(T first, T second) {
        Section section = (Section) first;
        Boolean firstBlacklisted = section.is_user_in_blacklist();
        section = (Section) second;
        return ComparisonsKt.compareValues(firstBlacklisted, section.is_user_in_blacklist());
    }
}
