/*
 * Holds a remaining count and a system string mapped by Gson, with no getters, so only equals,
 * hashCode and toString read them.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TimeRemaining {
    @SerializedName("Restante")
    private int remaining;
    @SerializedName("Sistema")
    private String system;

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeRemaining)) return false;
        TimeRemaining data = (TimeRemaining)other;
        if (remaining != data.remaining) return false;
        if (!Intrinsics.areEqual(system, data.system)) return false;
        return true;
    }

    /**
     * Needs a non-null system even though equals lets two nulls match. Example: remaining 5 and
     * system "a" give 97 + 5*31 = 252.
     */
    @Override
    public int hashCode() {
        return system.hashCode() + (Integer.hashCode(remaining) * 31);
    }

    @Override
    public java.lang.String toString() {
        return new StringBuilder("Tiempo(Restante=").append(remaining).append(", Sistema=").append(system).append(')').toString();
    }
}
