/*
 * Immutable value object carrying four strings for a grades request. Equality and hashing use all
 * four fields, so it works as a map key only when none of them is null.
 */
package app.model;

import java.util.Objects;

public final class GradesParams {

    public GradesParams(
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
        if (!(o instanceof GradesParams)) {
            return false;
        }
        GradesParams other = (GradesParams) o;
        // Null-tolerant comparison: two instances with nulls in the same positions are equal.
        return Objects.equals(enrolment, other.enrolment)
                && Objects.equals(careerId, other.careerId)
                && Objects.equals(trim, other.trim)
                && Objects.equals(petitionType, other.petitionType);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with multiplier 31. With all four fields "a" (hash 97) the steps
        // are 97, 3104, 96321, then 2986048. Any null field throws NullPointerException here.
        int result = enrolment.hashCode();
        result = result * 31 + careerId.hashCode();
        result = result * 31 + trim.hashCode();
        return result * 31 + petitionType.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraGradesParams(enrolment=" + enrolment + ", careerId=" + careerId
                + ", trim=" + trim + ", petitionType=" + petitionType + ')';
    }

}
