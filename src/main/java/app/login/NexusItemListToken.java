/*
 * Gson type token for deserializing a JSON array into a List of Assignment.
 */
package app.login;

import model.assignment.Assignment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NexusItemListToken extends TypeToken<List<? extends Assignment>> {
}
