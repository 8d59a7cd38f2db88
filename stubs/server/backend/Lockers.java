package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The middleware's lockers calls (v1/lockers/...), behind its bearer token: a user's locker
 * registries, the sections with their rules and free lockers, reserving lockers in a section and
 * cancelling (resetting) a registry. Sections, their lockers and the registries are the "lockers"
 * of data.json; reservations and cancellations change them in memory. A registry is stored as
 * reserved or active; it is served as reservation_expired or expired once its time has passed.
 */
final class Lockers {
    private static final ZoneOffset MONTERREY = ZoneOffset.ofHours(-6);

    private Lockers() {
    }

    /** Answers a lockers route (v1/lockers/...) for the signed-in user. */
    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call, String userId) {
        JsonObject lockers = backend.data.getAsJsonObject("lockers");
        String[] parts = call.path.split("/");
        synchronized (lockers) {
            if (call.method.equals("GET") && call.path.equals("v1/lockers/registries")) {
                return ownUser(call, userId) ? registries(lockers, call, userId) : forbidden();
            }
            if (call.method.equals("GET") && call.path.equals("v1/lockers/sections")) {
                return ownUser(call, userId) ? sections(lockers, userId) : forbidden();
            }
            if (call.method.equals("POST") && parts.length == 5 && parts[4].equals("registries")) {
                return reserve(lockers, parts[3], call.json(), userId);
            }
            if (call.method.equals("PUT") && parts.length == 7 && parts[6].equals("reset")) {
                return reset(lockers, parts[3], parts[5], userId);
            }
        }
        return BackendServer.error(404, "no such route: " + call.method + " " + call.path);
    }

    private static boolean ownUser(BackendServer.Call call, String userId) {
        return userId.equals(call.query.get("user_id"));
    }

    private static BackendServer.Reply forbidden() {
        return BackendServer.error(403, "No puedes consultar los lockers de otro usuario");
    }

    /** The user's registries, only those with one of the statuses asked for (status may repeat). */
    private static BackendServer.Reply registries(JsonObject lockers, BackendServer.Call call, String userId) {
        List<String> statuses = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("status=")) {
                statuses.add(pair.substring(7));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : lockers.getAsJsonArray("registries")) {
            JsonObject registry = e.getAsJsonObject();
            if (registry.get("user_id").getAsString().equals(userId)
                    && (statuses.isEmpty() || statuses.contains(status(registry)))) {
                list.add(served(lockers, registry));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("locker_registries", list);
        return BackendServer.json(200, reply);
    }

    /** The sections with their free lockers and whether this user is on the section's blacklist. */
    private static BackendServer.Reply sections(JsonObject lockers, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : lockers.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            JsonObject served = new JsonObject();
            for (String name : new String[] {"id", "dependency_id", "name", "is_public", "configuration"}) {
                served.add(name, section.get(name));
            }
            served.addProperty("available_lockers_count", free(lockers, section).size());
            served.addProperty("is_user_in_blacklist", section.getAsJsonArray("blacklist").contains(new com.google.gson.JsonPrimitive(userId)));
            list.add(served);
        }
        JsonObject reply = new JsonObject();
        reply.add("lockers_sections", list);
        return BackendServer.json(200, reply);
    }

    /**
     * Body: user_id, number_of_lockers. Reserves that many free lockers of the section for the
     * user, each until the section's reservation_expiry_minutes from now; refused to a blacklisted
     * user, outside 1 to max_user_lockers (counting the lockers the user already holds there) and
     * when too few lockers are free.
     */
    private static BackendServer.Reply reserve(JsonObject lockers, String sectionId, JsonObject body, String userId) {
        JsonObject section = section(lockers, sectionId);
        if (section == null) {
            return BackendServer.error(404, "La sección no existe");
        }
        if (!body.has("user_id") || !body.get("user_id").getAsString().equals(userId)) {
            return forbidden();
        }
        if (section.getAsJsonArray("blacklist").contains(new com.google.gson.JsonPrimitive(userId))) {
            return BackendServer.error(403, "No puedes apartar lockers en esta sección");
        }
        int count = body.has("number_of_lockers") ? body.get("number_of_lockers").getAsInt() : 0;
        JsonObject configuration = section.getAsJsonObject("configuration");
        int max = configuration.get("max_user_lockers").getAsInt();
        int held = 0;
        for (JsonElement e : lockers.getAsJsonArray("registries")) {
            JsonObject registry = e.getAsJsonObject();
            if (registry.get("user_id").getAsString().equals(userId) && holds(registry)
                    && registry.get("section_id").getAsString().equals(sectionId)) {
                held++;
            }
        }
        if (count < 1 || held + count > max) {
            return BackendServer.error(422, "Puedes tener hasta " + max + " lockers en esta sección y ya tienes " + held);
        }
        List<JsonObject> free = free(lockers, section);
        if (free.size() < count) {
            return BackendServer.error(409, "No hay lockers suficientes disponibles");
        }
        OffsetDateTime now = OffsetDateTime.now(MONTERREY).withNano(0);
        String expires = now.plusMinutes(configuration.get("reservation_expiry_minutes").getAsInt())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        JsonArray created = new JsonArray();
        JsonArray registries = lockers.getAsJsonArray("registries");
        for (int i = 0; i < count; i++) {
            JsonObject registry = new JsonObject();
            registry.addProperty("id", nextId(registries));
            registry.addProperty("section_id", sectionId);
            registry.add("locker_id", free.get(i).get("id"));
            registry.addProperty("user_id", userId);
            registry.addProperty("status", "reserved");
            registry.addProperty("reservation_expires_at", expires);
            registries.add(registry);
            created.add(served(lockers, registry));
        }
        JsonObject reply = new JsonObject();
        reply.add("locker_registries", created);
        return BackendServer.json(201, reply);
    }

    /** Cancels the user's registry in that section: the registry goes and its locker is free again. */
    private static BackendServer.Reply reset(JsonObject lockers, String sectionId, String registryId, String userId) {
        JsonArray registries = lockers.getAsJsonArray("registries");
        for (int i = 0; i < registries.size(); i++) {
            JsonObject registry = registries.get(i).getAsJsonObject();
            if (registry.get("id").getAsString().equals(registryId) && registry.get("section_id").getAsString().equals(sectionId)
                    && registry.get("user_id").getAsString().equals(userId)) {
                registries.remove(i);
                return new BackendServer.Reply(204, "application/json", "");
            }
        }
        return BackendServer.error(404, "El registro no existe");
    }

    /** The status a registry is served with: a reservation or a use whose time has passed has expired. */
    static String status(JsonObject registry) {
        String status = registry.get("status").getAsString();
        String until = status.equals("reserved") ? "reservation_expires_at" : status.equals("active") ? "use_ends_at" : null;
        if (until != null && registry.has(until) && OffsetDateTime.parse(registry.get(until).getAsString()).isBefore(OffsetDateTime.now())) {
            return status.equals("reserved") ? "reservation_expired" : "expired";
        }
        return status;
    }

    /** Whether the registry keeps its locker: in use (even past its end, until it is returned) or reserved in time. */
    private static boolean holds(JsonObject registry) {
        String status = status(registry);
        return !status.equals("reservation_expired") && !(registry.has("returned_at") && !registry.get("returned_at").isJsonNull());
    }

    private static List<JsonObject> free(JsonObject lockers, JsonObject section) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement l : section.getAsJsonArray("lockers")) {
            boolean taken = false;
            for (JsonElement e : lockers.getAsJsonArray("registries")) {
                JsonObject registry = e.getAsJsonObject();
                taken |= registry.get("locker_id").equals(l.getAsJsonObject().get("id")) && holds(registry);
            }
            if (!taken) {
                free.add(l.getAsJsonObject());
            }
        }
        return free;
    }

    private static JsonObject section(JsonObject lockers, String id) {
        return BackendServer.byId(lockers.getAsJsonArray("sections"), id);
    }

    private static int nextId(JsonArray registries) {
        int max = 0;
        for (JsonElement e : registries) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** A registry as the app reads it: its times, status and its locker with the locker's section. */
    private static JsonObject served(JsonObject lockers, JsonObject registry) {
        JsonObject section = section(lockers, registry.get("section_id").getAsString());
        JsonObject locker = null;
        for (JsonElement l : section.getAsJsonArray("lockers")) {
            if (l.getAsJsonObject().get("id").equals(registry.get("locker_id"))) {
                locker = l.getAsJsonObject().deepCopy();
            }
        }
        JsonObject sectionRef = new JsonObject();
        sectionRef.add("id", section.get("id"));
        sectionRef.add("name", section.get("name"));
        locker.add("section", sectionRef);
        JsonObject served = new JsonObject();
        served.add("id", registry.get("id"));
        for (String name : new String[] {"reservation_expires_at", "use_starts_at", "use_ends_at", "returned_at", "user_id", "guest_name"}) {
            served.add(name, registry.has(name) ? registry.get(name) : com.google.gson.JsonNull.INSTANCE);
        }
        served.add("locker", locker);
        served.addProperty("status", status(registry));
        return served;
    }
}
