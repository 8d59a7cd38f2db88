/*
 * Immutable value object carrying four strings for a kardex request. The public final fields are
 * set once in the constructor, and equality and hashing cover all four.
 */
package app.model;

import java.util.Objects;

public final class KardexParams {

    public KardexParams(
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
        if (!(o instanceof KardexParams)) {
            return false;
        }
        KardexParams other = (KardexParams) o;
        // Null-tolerant comparison that needs each pair of fields to match.
        return Objects.equals(enrolment, other.enrolment)
                && Objects.equals(careerId, other.careerId)
                && Objects.equals(trim, other.trim)
                && Objects.equals(petitionType, other.petitionType);
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 fold as the other parameter classes. With "a", "b", "c", "d"
        // (hashes 97 to 100) the steps are 97, 3105, 96354, then 2987074. A null field throws
        // NullPointerException.
        int result = enrolment.hashCode();
        result = result * 31 + careerId.hashCode();
        result = result * 31 + trim.hashCode();
        return result * 31 + petitionType.hashCode();
    }

    @Override
    public String toString() {
        return "ObritraKardexParams(enrolment=" + enrolment + ", careerId=" + careerId
                + ", trim=" + trim + ", petitionType=" + petitionType + ')';
    }

}
