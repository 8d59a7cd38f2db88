package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The middleware JSON API (app-middleware/). Signing in needs a live records session of the same
 * user; every other call needs the bearer token that signing in gave, else HTTP 401.
 */
final class Middleware {
    private Middleware() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        String route = call.method + " " + call.path;
        if (route.equals("POST v1/login")) {
            return login(backend, call);
        }
        if (route.equals("GET v1/remote-config")) {
            return BackendServer.json(200, backend.data.get("remoteConfig"));
        }
        String token = call.bearer();
        String userId = token == null ? null : backend.middlewareTokens.get(token);
        if (userId == null) {
            return BackendServer.error(401, "Unauthenticated");
        }
        switch (route) {
            case "POST v1/fcm-tokens": {
                String pushToken = call.json().get("fcm_token").getAsString();
                List<String> tokens = backend.pushTokens.computeIfAbsent(userId, k -> new ArrayList<>());
                synchronized (tokens) {
                    if (!tokens.contains(pushToken)) {
                        tokens.add(pushToken);
                    }
                }
                return BackendServer.json(201, new JsonObject());
            }
            case "DELETE v1/fcm-tokens": {
                String pushToken = call.json().get("fcm_token").getAsString();
                List<String> tokens = backend.pushTokens.computeIfAbsent(userId, k -> new ArrayList<>());
                synchronized (tokens) {
                    tokens.remove(pushToken);
                }
                return new BackendServer.Reply(204, "application/json", "");
            }
            case "POST v1/logout":
                backend.middlewareTokens.remove(token);
                return new BackendServer.Reply(204, "application/json", "");
            default:
                return BackendServer.error(404, "no such route: " + route);
        }
    }

    /** Body: user_id, obritra_user_id, obritra_session, obritra_user_type. */
    private static BackendServer.Reply login(BackendServer backend, BackendServer.Call call) {
        JsonObject body = call.json();
        String userId = body.has("user_id") ? body.get("user_id").getAsString() : "";
        String session = body.has("obritra_session") ? body.get("obritra_session").getAsString() : "";
        JsonObject user = backend.user(userId);
        if (user == null || !userId.equals(backend.recordsSessions.get(session))) {
            return BackendServer.error(401, "Invalid records session");
        }
        String token = BackendServer.newToken();
        backend.middlewareTokens.put(token, userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.add("modules", user.has("modules") ? user.get("modules") : new JsonObject());
        return BackendServer.json(200, reply);
    }
}
