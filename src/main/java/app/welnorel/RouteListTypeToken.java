/*
 * Captures a list-of-Route type at runtime for Gson deserialization.
 */
package app.welnorel;

import java.util.List;
import transit.Route;

public final class RouteListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Route>> {
}
