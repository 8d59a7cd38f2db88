/*
 * Immutable value object carrying four strings for a schedule request, fixed by the constructor
 * and compared field by field. It has the same shape and hashing as the other parameter classes
 * but is a distinct final type, so it never equals an instance of those classes.
 */
package app.model;

import java.util.Objects;

public final class ScheduleParams {

    public ScheduleParams(
        final String enrolment,
        final String careerId,
        final String trim,
        final String petitionType
    ) {
        this.enrolment = enrolment;
        this.careerId = careerId;
        this.trim = trim;
        this.petitionType = petitionType;
    }

    public final String enrolment;
    public final String careerId;
    public final String trim;
    public final String petitionType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleParams)) {
            return false;
        }
        ScheduleParams other = (ScheduleParams) o;
        return Objects.equals(enrolment, other.enrolment)
                && Objects.equals(careerId, other.careerId)
                && Objects.equals(trim, other.trim)
                && Objects.equals(petitionType, other.petitionType);
    }

    @Override
    public int hashCode() {
        // With enrolment "1", careerId "2", trim "3" and petitionType "4" (hashes 49 to 52) the
        // steps are 49, 1569, 48690, then 1509442. A null field throws NullPointerException.
        int result = enrolment.hashCode();
        result = result * 31 + careerId.hashCode();
        result = result * 31 + trim.hashCode();
        return result * 31 + petitionType.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraScheduleParams(enrolment=" + enrolment + ", careerId=" + careerId
                + ", trim=" + trim + ", petitionType=" + petitionType + ')';
    }

}
