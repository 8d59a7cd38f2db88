package academy.model;

import text.StringBuilderFactory;
import strings.AppendUtils;
import serialization.FieldName;
import runtime.Intrinsics;

public final class TimeRemaining {
    @FieldName("Restante")
    private int remaining;
    @FieldName("Sistema")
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

    @Override
    public int hashCode() {
        // system must be non-null here, or this throws NullPointerException. For example,
        // remaining 3 adds 93 to the string's hash; int overflow wraps without error.
        return system.hashCode() + (Integer.hashCode(remaining) * 31);
    }

    @Override
    public java.lang.String toString() {
        return AppendUtils.append(StringBuilderFactory.create("Tiempo(Restante=").append(remaining).append(", Sistema="), system, ')');
    }
}
