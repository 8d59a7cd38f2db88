/*
 * Minimal route model holding only its name, as nested in TicketX; equality, hashing and toString
 * rest on that one field.
 */
package transit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RouteX {
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteX)) {
            return false;
        }
        RouteX other = (RouteX) o;
        // Names are compared null-safely, and hashCode uses the name's own hash, so equal objects
        // keep equal hashes.
        return Intrinsics.areEqual(this.name, other.name);
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        return new StringBuilder("RouteX(name=").append(this.name).append(')').toString();
    }
}
