/*
 * Holds one integer bibId that Gson maps from "bibId", with value equality over it.
 */
package library.catalog;

import com.google.gson.annotations.SerializedName;

public final class SiguientesBibId {
    @SerializedName("bibId")
    private int bibId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiguientesBibId)) {
            return false;
        }
        if (this.bibId != ((SiguientesBibId) obj).bibId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself; for example, bibId 42 hashes to 42, which matches equals
        // comparing only that int.
        return this.bibId;
    }

    @Override
    public String toString() {
        return new StringBuilder("SiguientesBibId(bibId=").append(this.bibId).append(')').toString();
    }

    public final int getBibId() {
        return this.bibId;
    }
}
