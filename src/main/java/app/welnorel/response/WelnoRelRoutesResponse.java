/*
 * Gson model wrapping the route list read from the JSON key "routes". Equality and hashing follow
 * the list's own rules, so two responses are equal when they hold equal routes in the same order.
 * An empty list prints as WelnoRelRoutesResponse(routes=[]).
 */
package app.welnorel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import transit.Route;

public final class WelnoRelRoutesResponse {

    @SerializedName("routes")
    private List<Route> routes;

    public final List<Route> getRoutes() {
        return this.routes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoRelRoutesResponse)) {
            return false;
        }
        WelnoRelRoutesResponse welnoRelRoutesResponse = (WelnoRelRoutesResponse) obj;
        return Intrinsics.areEqual(this.routes, welnoRelRoutesResponse.routes);
    }

    public int hashCode() {
        return this.routes.hashCode();
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WelnoRelRoutesResponse(routes=");
        sb2.append(this.routes);
        sb2.append(')');
        return sb2.toString();
    }
}
