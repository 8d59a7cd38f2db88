package app.remote2;

import academic.StaffProfile;
import builders.StringBuilderFactory;

/**
 * Response wrapper for one staff profile. No code here assigns gafet, so getGafet returns null
 * unless the field is set from outside.
 */
public final class SoldeRioResponse {
    @xc.c_2("gafet")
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
        if (!yk.j_2.a(this.gafet, some.gafet)) {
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
        return StringBuilderFactory.create("MiddlewareSoldeRioResponse(gafet=").append(this.gafet).append(')').toString();
    }
}
