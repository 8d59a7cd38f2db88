/*
 * Holds an active flag and a version string that Gson maps from the JSON keys "active" and
 * "version", with value equality over both fields. No constructor or setter is shown, so an
 * instance only gets values through deserialization and otherwise keeps false and null.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AndroidConfig implements Serializable {
    @SerializedName("active")
    private boolean active;
    @SerializedName("version")
    private String version;

    public final boolean getActive() {
        return this.active;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof AndroidConfig)) {
            return false;
        } else {
            AndroidConfig other = (AndroidConfig)o;
            if(this.active != other.active) {
                return false;
            } else {
                return Intrinsics.areEqual(this.version, other.version);
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag becomes 1 for true and 0 for false, and the next check leaves 1 as 1. For
        // example, active true with a null version gives 1 * 31 + 0 = 31.
        int result = this.active ? 1 : 0;
        if(result != 0) {
            result = 1;
        }

        // A null version hashes as 0, matching equals, which treats two null versions as equal.
        return result * 31 + (this.version == null ? 0 : this.version.hashCode());
    }

    @Override
    public String toString() {
        return "Android(active=" + this.active + ", version=" + this.version + ')';
    }
}
