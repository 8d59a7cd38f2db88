/*
 * Holds the three string arguments of a bibliographic-information request in final fields. A
 * constructor bit mask can replace either filter with an empty string before the null checks run.
 * Equality, hashing and the text form all walk bibId, libraryFilter and materialFilter in that
 * order, so instances that store the same strings compare equal even if their constructor
 * arguments differed.
 */
package app.codice.params;

import kotlin.jvm.internal.Intrinsics;

public final class CodiceBibliographicInformationParams {
    public final String bibId;
    public final String libraryFilter;
    public final String materialFilter;

    // the defaults selected by the mask replace the passed filters; otherwise the passed filters are stored
    public CodiceBibliographicInformationParams(String bibId, String libraryFilter, String materialFilter, int defaults) {
        String materialValue = materialFilter;
        String libraryValue;
        // Bit 2 stores an empty libraryFilter and bit 4 an empty materialFilter. With a bit clear,
        // the passed filter reaches the checks below. Other bits are ignored.
        if ((defaults & 2) != 0) {
            libraryValue = "";
        } else {
            libraryValue = libraryFilter;
        }
        if ((defaults & 4) != 0) {
            materialValue = "";
        }
        // The checks see the resolved values, so a null filter is accepted when its mask bit
        // replaces it; bibId is stored without a check.
        Intrinsics.checkNotNullParameter(libraryValue, "libraryFilter");
        Intrinsics.checkNotNullParameter(materialValue, "materialFilter");
        this.bibId = bibId;
        this.libraryFilter = libraryValue;
        this.materialFilter = materialValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodiceBibliographicInformationParams)) {
            return false;
        }
        CodiceBibliographicInformationParams other = (CodiceBibliographicInformationParams) o;
        // Fields compare in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(bibId, other.bibId)) {
            return false;
        }
        if (!Intrinsics.areEqual(libraryFilter, other.libraryFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(materialFilter, other.materialFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the three fields. Unlike equals, it dereferences bibId,
        // so a null bibId throws here.
        int base = bibId.hashCode() * 31;
        int mixed = (base + libraryFilter.hashCode()) * 31;
        return materialFilter.hashCode() + mixed;
    }

    @Override
    public String toString() {
        return new StringBuilder("CodiceBibliographicInformationParams(bibId=")
                .append(bibId).append(", libraryFilter=").append(libraryFilter).append(", materialFilter=").append(materialFilter).append(')').toString();
    }
}
