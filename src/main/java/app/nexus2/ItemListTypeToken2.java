/*
 * Gson type token describing a List of Assignment for deserialization.
 */
package app.nexus2;

import com.google.gson.reflect.TypeToken;
import model.assignment.Assignment;

import java.util.List;

public final class ItemListTypeToken2 extends TypeToken<List<? extends Assignment>> {
}
