package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The middleware JSON API (app-middleware/). Signing in needs a live records session of the same
 * user; every other call needs the bearer token that signing in gave, else HTTP 401.
 */
final class Middleware {
    /** Where a notification's image is served, by its image_name; like a stored file, it needs no token. */
    private static final String IMAGES = "v1/notifications/images/";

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
        if (call.method.equals("GET") && call.path.startsWith(IMAGES)) {
            return image(backend, call.path.substring(IMAGES.length()));
        }
        String token = call.bearer();
        String userId = token == null ? null : backend.middlewareTokens.get(token);
        if (userId == null) {
            return BackendServer.error(401, "Unauthenticated");
        }
        if (call.path.startsWith("v1/lockers/")) {
            return Lockers.handle(backend, call, userId);
        }
        if (Transport.serves(call.path)) return Transport.handle(backend, call, userId);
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
            case "GET v1/me/status": {
                JsonObject user = backend.user(userId);
                JsonObject status = new JsonObject();
                status.addProperty("is_active", user.has("active") && user.get("active").getAsBoolean());
                status.addProperty("is_adult", user.has("adult") && user.get("adult").getAsBoolean());
                return BackendServer.json(200, status);
            }
            case "GET v1/me/zaldarix-obritra-id": {
                JsonObject reply = new JsonObject();
                reply.add("zaldarix_obritra_id", backend.user(userId).get("zaldarixId"));
                return BackendServer.json(200, reply);
            }
            case "GET v1/me/virtual-credential": case "GET v1/me/employee-gafet": return Credentials.handle(backend, call, userId);
            case "GET v1/notifications":
                return notifications(backend, call, userId);
            case "POST v1/notifications/mark-as-read": {
                JsonObject user = backend.user(userId);
                com.google.gson.JsonArray ids = call.json().getAsJsonArray("notifications_ids");
                if (user != null && user.has("notifications")) {
                    for (com.google.gson.JsonElement n : user.getAsJsonArray("notifications")) {
                        if (ids.contains(n.getAsJsonObject().get("id"))) {
                            n.getAsJsonObject().addProperty("read", true);
                        }
                    }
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

    /**
     * The user's notifications, newest first: with count=true only how many there are (read=false
     * counts the unread ones), else one page (page, page_size) with its pagination meta.
     */
    private static BackendServer.Reply notifications(BackendServer backend, BackendServer.Call call, String userId) {
        JsonObject user = backend.user(userId);
        List<JsonObject> all = new ArrayList<>();
        if (user != null && user.has("notifications")) {
            for (com.google.gson.JsonElement n : user.getAsJsonArray("notifications")) {
                all.add(n.getAsJsonObject());
            }
        }
        all.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        if ("true".equals(call.query.get("count"))) {
            int count = 0;
            for (JsonObject n : all) {
                if (!"false".equals(call.query.get("read")) || !n.get("read").getAsBoolean()) {
                    count++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", count);
            return BackendServer.json(200, reply);
        }
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        int size = Math.max(1, parseInt(call.query.get("page_size"), 10));
        String host = call.exchange.getRequestHeaders().getFirst("Host");
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject item = all.get(i).deepCopy();
            // A notification with an image carries its colour: the image is that colour, drawn here.
            if (item.has("color")) {
                item.remove("color");
                item.addProperty("image_url", "http://" + host + BackendServer.MIDDLEWARE + IMAGES + item.get("image_name").getAsString());
            }
            items.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", all.size());
        meta.addProperty("per_page", size);
        meta.addProperty("first_page", 1);
        meta.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        meta.addProperty("current_page", page);
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        reply.add("notifications", items);
        return BackendServer.json(200, reply);
    }

    /** The placeholder image of the notification with that image_name: its colour, solid. */
    private static BackendServer.Reply image(BackendServer backend, String name) {
        for (com.google.gson.JsonElement u : backend.data.getAsJsonArray("users")) {
            for (com.google.gson.JsonElement n : BackendServer.array(u.getAsJsonObject(), "notifications")) {
                JsonObject notification = n.getAsJsonObject();
                if (notification.has("color") && name.equals(notification.get("image_name").getAsString())) {
                    return new BackendServer.Reply(200, "image/png", Helpdesk.png(java.awt.Color.decode(notification.get("color").getAsString())));
                }
            }
        }
        return BackendServer.error(404, "no such image: " + name);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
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
