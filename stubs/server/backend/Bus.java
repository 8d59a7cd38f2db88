package backend;

import com.google.gson.JsonObject;

/**
 * The bus-ticket API (bus.../api/v1/). Signing a passenger in needs a live records session of the
 * same user and gives a session id; the other calls send it as a bearer token.
 */
final class Bus {
    static final String BASE = "/bus.university.example/api/v1/";

    private Bus() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        String route = call.method + " " + call.path;
        if (route.equals("POST authentication/passenger/login")) {
            return signIn(backend, call);
        }
        return BackendServer.error(404, "no such route: " + route);
    }

    /** Body: passenger_id, obritra_session, obritra_user_id, name, obritra_user_type. */
    private static BackendServer.Reply signIn(BackendServer backend, BackendServer.Call call) {
        JsonObject body = call.json();
        String passenger = body.has("passenger_id") ? body.get("passenger_id").getAsString() : "";
        String session = body.has("obritra_session") ? body.get("obritra_session").getAsString() : "";
        if (backend.user(passenger) == null || !passenger.equals(backend.recordsSessions.get(session))) {
            return BackendServer.error(401, "Invalid records session");
        }
        String sessionId = BackendServer.newToken();
        backend.busSessions.put(sessionId, passenger);
        JsonObject reply = new JsonObject();
        reply.addProperty("session_id", sessionId);
        return BackendServer.json(200, reply);
    }
}
