package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

/**
 * The middleware's identity documents (app-middleware/v1/me/...): a student's virtual credential
 * and an employee's badge ("gafet"), from data.json's "credentials" under the user's id, for the
 * bearer token's user. Both need that user's live records session (obritra_session), else HTTP 401
 * as for an ended session. The photo is a solid-colour PNG this server draws (the entry's
 * "photoColor"), sent base64-encoded, as the app decodes it.
 */
final class Credentials {
    private static final DateTimeFormatter GENERATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private Credentials() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call, String userId) {
        if (!userId.equals(backend.recordsSessions.get(call.query.getOrDefault("obritra_session", "")))) {
            return BackendServer.error(401, "Invalid records session");
        }
        JsonObject user = backend.user(userId);
        JsonObject all = backend.data.has("credentials") ? backend.data.getAsJsonObject("credentials") : new JsonObject();
        JsonObject entry = all.has(userId) ? all.getAsJsonObject(userId) : null;
        boolean student = "01".equals(user.get("type").getAsString());
        if (call.path.equals("v1/me/virtual-credential") && student && entry != null) {
            return credential(user, entry, call);
        }
        if (call.path.equals("v1/me/employee-gafet") && !student && entry != null) {
            return badge(user, entry);
        }
        return BackendServer.error(404, "No document for this user");
    }

    /** The student's virtual credential, generated now (with the zone's offset) for the current period. */
    private static BackendServer.Reply credential(JsonObject user, JsonObject entry, BackendServer.Call call) {
        if (!user.get("id").getAsString().equals(call.query.get("obritra_user_id"))) {
            return BackendServer.error(403, "Not this user's credential");
        }
        JsonObject reply = names(entry);
        reply.addProperty("enrollment", user.get("id").getAsString());
        reply.addProperty("generation_date", OffsetDateTime.now().format(GENERATED));
        reply.addProperty("period", entry.get("period").getAsString());
        reply.addProperty("base_64_photo", photo(entry));
        return BackendServer.json(200, reply);
    }

    /** The employee's badge: number, contract, the dependency it names, and its issue date. */
    private static BackendServer.Reply badge(JsonObject user, JsonObject entry) {
        JsonObject gafet = names(entry);
        gafet.addProperty("employee_number", user.get("id").getAsString());
        gafet.addProperty("expedition_date", entry.get("expedition").getAsString());
        gafet.addProperty("contract", entry.get("contract").getAsString());
        String dependency = "";
        for (JsonElement e : BackendServer.array(user, "dependencies")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(entry.get("dependency").getAsString())) {
                dependency = e.getAsJsonObject().get("description").getAsString();
            }
        }
        gafet.addProperty("dependency_name", dependency);
        gafet.addProperty("base_64_photo", photo(entry));
        JsonObject reply = new JsonObject();
        reply.add("gafet", gafet);
        return BackendServer.json(200, reply);
    }

    private static JsonObject names(JsonObject entry) {
        JsonObject names = new JsonObject();
        names.addProperty("name", entry.get("name").getAsString());
        names.addProperty("first_last_name", entry.get("firstLastName").getAsString());
        names.addProperty("second_last_name", entry.get("secondLastName").getAsString());
        return names;
    }

    private static String photo(JsonObject entry) {
        return Base64.getEncoder().encodeToString(Helpdesk.png(Color.decode(entry.get("photoColor").getAsString())));
    }
}
