/*
 * Gson type token for deserializing a JSON list of Assignment objects.
 */
package app.nexus2;

import java.util.List;

import model.assignment.Assignment;

import com.google.gson.reflect.TypeToken;

public final class AssignmentListTypeToken extends TypeToken<List<? extends Assignment>> {
}
