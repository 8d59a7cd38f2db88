/*
 * Wrapper for a JSON object whose "android" key holds an AndroidConfig. Equality and hashing
 * delegate to that nested object. The field is not final and is set by no constructor or setter
 * shown, so its value comes from deserialization or stays null.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RemoteConfigs implements Serializable {
    @SerializedName("android")
    private AndroidConfig android;

    public final AndroidConfig getAndroid() {
        return this.android;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof RemoteConfigs)) {
            return false;
        } else {
            // Two wrappers are equal when their AndroidConfig values are equal by active flag and
            // version, or when both are null.
            RemoteConfigs other = (RemoteConfigs)o;
            return Intrinsics.areEqual(this.android, other.android);
        }
    }

    @Override
    public int hashCode() {
        // A null android hashes to 0, consistent with equals treating two null values as equal.
        return this.android == null ? 0 : this.android.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteConfigs(android=" + this.android + ')';
    }
}
