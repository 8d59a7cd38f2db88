/*
 * Reply to ZaldarixService.fetchSoldeRio holding one StaffProfile under the JSON key gafet, read
 * through getGafet. Equality is null-safe on that object, while hashCode and toString defer to the
 * StaffProfile's own methods.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import academic.StaffProfile;

public final class SoldeRioResponse {
    @SerializedName("gafet")
    private StaffProfile gafet;

    public final StaffProfile getGafet() {
        return this.gafet;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SoldeRioResponse)) {
            return false;
        }
        SoldeRioResponse some = (SoldeRioResponse) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gafet, some.gafet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.gafet.hashCode();
    }

    @Override
    public String toString() {
        // Printed with the prefix MiddlewareSoldeRioResponse around the profile's own text.
        return new StringBuilder("MiddlewareSoldeRioResponse(gafet=").append(this.gafet).append(')').toString();
    }
}
