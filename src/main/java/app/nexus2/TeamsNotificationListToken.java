/*
 * Gives Gson the generic type List of Assignment for parsing.
 */
package app.nexus2;

import com.google.gson.reflect.TypeToken;

import model.assignment.Assignment;

import java.util.List;

public final class TeamsNotificationListToken extends TypeToken<List<? extends Assignment>> {}
