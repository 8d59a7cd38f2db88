package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The bus-ticket API (bus.../api/v1/). Signing a passenger in needs a live records session of the
 * same user and gives a session id; the other calls send it as a bearer token, else HTTP 401.
 *
 * The routes and their schedules come from "bus" in data.json. A schedule runs on a day of the week
 * ("Lunes".."Domingo") at a time ("HH:mm"), or, with "day": "today", today at "in_minutes" from now
 * (a time past midnight stays at 23:59; one before midnight is not today's): so some of today's
 * schedules are past and some are still to leave whatever the day and the hour. A schedule has
 * "seats", of which "sold" are taken; each purchase takes one more. Tickets are kept per passenger,
 * each with the departure time it was bought for.
 */
final class Bus {
    static final String BASE = "/bus.university.example/api/v1/";
    private static final String[] DAYS = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Bus() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        String route = call.method + " " + call.path;
        if (route.equals("POST authentication/passenger/login")) {
            return signIn(backend, call);
        }
        String token = call.bearer();
        String passenger = token == null ? null : backend.busSessions.get(token);
        if (passenger == null) {
            return BackendServer.error(401, "La sesión ha expirado");
        }
        synchronized (backend.data) {
            LocalDateTime now = LocalDateTime.now();
            if (route.equals("GET routes")) {
                JsonArray routes = new JsonArray();
                for (JsonElement e : BackendServer.array(bus(backend), "routes")) {
                    JsonObject copy = fields(e.getAsJsonObject());
                    JsonArray schedules = new JsonArray();
                    schedules(e.getAsJsonObject(), now, call.query, false).forEach(schedules::add);
                    copy.add("schedules", schedules);
                    routes.add(copy);
                }
                JsonObject reply = new JsonObject();
                reply.add("routes", routes);
                return BackendServer.json(200, reply);
            }
            if (route.equals("GET tickets")) {
                return tickets(backend, passenger);
            }
            if (route.equals("POST tickets")) {
                return buy(backend, passenger, call.json(), now);
            }
            if (call.method.equals("GET") && call.path.matches("routes/[^/]+/schedules")) {
                JsonObject found = route(backend, call.path.split("/")[1]);
                if (found == null) {
                    return BackendServer.error(404, "La ruta no existe");
                }
                JsonArray schedules = new JsonArray();
                schedules(found, now, call.query, true).forEach(schedules::add);
                JsonObject reply = new JsonObject();
                reply.add("schedules", schedules);
                return BackendServer.json(200, reply);
            }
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

    /** POST tickets {schedule_id}: one seat of a schedule of today that is still to leave and has seats left. */
    private static BackendServer.Reply buy(BackendServer backend, String passenger, JsonObject body, LocalDateTime now) {
        String id = body.has("schedule_id") && !body.get("schedule_id").isJsonNull() ? body.get("schedule_id").getAsString() : "";
        for (JsonElement r : BackendServer.array(bus(backend), "routes")) {
            for (JsonElement s : BackendServer.array(r.getAsJsonObject(), "schedules")) {
                JsonObject schedule = s.getAsJsonObject();
                if (!schedule.get("id").getAsString().equals(id)) {
                    continue;
                }
                JsonObject resolved = resolve(r.getAsJsonObject(), schedule, now);
                if (resolved == null || !isToday(resolved, now) || !isFuture(resolved, now)) {
                    return BackendServer.error(409, "El horario ya no está disponible hoy");
                }
                if (!isAvailable(schedule)) {
                    return BackendServer.error(409, "El horario ya no tiene lugares disponibles");
                }
                schedule.addProperty("sold", schedule.get("sold").getAsInt() + 1);
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", BackendServer.newToken());
                ticket.addProperty("passenger_id", passenger);
                ticket.addProperty("schedule_id", id);
                ticket.addProperty("created_at", now.format(STAMP));
                ticket.add("scanned_at", null);
                JsonObject reply = new JsonObject();
                reply.add("ticket", ticket.deepCopy());
                // Kept with the ticket: the time it was bought for (a schedule of "today" moves with the clock).
                ticket.add("departure_time", resolved.get("departure_time"));
                if (!bus(backend).has("tickets")) {
                    bus(backend).add("tickets", new JsonArray());
                }
                bus(backend).getAsJsonArray("tickets").add(ticket);
                return BackendServer.json(201, reply);
            }
        }
        return BackendServer.error(404, "El horario no existe");
    }

    /** GET tickets?select=*,route(name),schedule(departure_time): this passenger's tickets, in the order bought. */
    private static BackendServer.Reply tickets(BackendServer backend, String passenger) {
        JsonArray list = new JsonArray();
        for (JsonElement e : BackendServer.array(bus(backend), "tickets")) {
            JsonObject ticket = e.getAsJsonObject().deepCopy();
            if (!ticket.get("passenger_id").getAsString().equals(passenger)) {
                continue;
            }
            JsonObject departure = new JsonObject();
            departure.add("departure_time", ticket.remove("departure_time"));
            ticket.add("schedule", departure);
            for (JsonElement r : BackendServer.array(bus(backend), "routes")) {
                for (JsonElement s : BackendServer.array(r.getAsJsonObject(), "schedules")) {
                    if (s.getAsJsonObject().get("id").getAsString().equals(ticket.get("schedule_id").getAsString())) {
                        JsonObject name = new JsonObject();
                        name.add("name", r.getAsJsonObject().get("name"));
                        ticket.add("route", name);
                    }
                }
            }
            list.add(ticket);
        }
        JsonObject reply = new JsonObject();
        reply.add("tickets", list);
        return BackendServer.json(200, reply);
    }

    /**
     * A route's schedules as the API gives them, in the order of the week and then of the day; with
     * filter, only those that the select names (only_today, only_future, only_available) let through.
     */
    private static List<JsonObject> schedules(JsonObject route, LocalDateTime now, java.util.Map<String, String> query, boolean filter) {
        String select = String.valueOf(query.get("select"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : BackendServer.array(route, "schedules")) {
            JsonObject resolved = resolve(route, e.getAsJsonObject(), now);
            if (resolved == null
                    || filter && select.contains("only_today") && !isToday(resolved, now)
                    || filter && select.contains("only_future") && !isFuture(resolved, now)
                    || filter && select.contains("only_available") && !isAvailable(e.getAsJsonObject())) {
                continue;
            }
            list.add(resolved);
        }
        list.sort(Comparator.comparingInt((JsonObject s) -> java.util.Arrays.asList(DAYS).indexOf(s.get("day").getAsString()))
                .thenComparing(s -> s.get("departure_time").getAsString()));
        return list;
    }

    /** A schedule of data.json as the API gives it, its day and time worked out for "today"; null if it is not today's. */
    private static JsonObject resolve(JsonObject route, JsonObject schedule, LocalDateTime now) {
        JsonObject resolved = new JsonObject();
        resolved.add("id", schedule.get("id"));
        resolved.add("route_id", route.get("id"));
        resolved.add("created_at", route.get("created_at"));
        resolved.addProperty("active", !schedule.has("active") || schedule.get("active").getAsBoolean());
        if ("today".equals(schedule.get("day").getAsString())) {
            LocalDateTime at = now.plusMinutes(schedule.get("in_minutes").getAsLong());
            if (at.toLocalDate().isBefore(now.toLocalDate())) {
                return null;
            }
            LocalTime time = at.toLocalDate().isAfter(now.toLocalDate()) ? LocalTime.of(23, 59) : at.toLocalTime();
            resolved.addProperty("day", DAYS[now.getDayOfWeek().getValue() - 1]);
            resolved.addProperty("departure_time", time.format(TIME));
        } else {
            resolved.add("day", schedule.get("day"));
            resolved.add("departure_time", schedule.get("departure_time"));
        }
        return resolved;
    }

    private static boolean isToday(JsonObject resolved, LocalDateTime now) {
        return resolved.get("day").getAsString().equals(DAYS[now.getDayOfWeek().getValue() - 1]);
    }

    /** Still to leave: its minute is not before the current one. */
    private static boolean isFuture(JsonObject resolved, LocalDateTime now) {
        return !LocalTime.parse(resolved.get("departure_time").getAsString(), TIME)
                .isBefore(now.toLocalTime().truncatedTo(ChronoUnit.MINUTES));
    }

    private static boolean isAvailable(JsonObject schedule) {
        return (!schedule.has("active") || schedule.get("active").getAsBoolean())
                && schedule.get("sold").getAsInt() < schedule.get("seats").getAsInt();
    }

    /** A route's own fields, without its schedules. */
    private static JsonObject fields(JsonObject route) {
        JsonObject copy = new JsonObject();
        for (String key : route.keySet()) {
            if (!key.equals("schedules")) {
                copy.add(key, route.get(key));
            }
        }
        return copy;
    }

    private static JsonObject route(BackendServer backend, String id) {
        return BackendServer.byId(BackendServer.array(bus(backend), "routes"), id);
    }

    private static JsonObject bus(BackendServer backend) {
        return backend.data.getAsJsonObject("bus");
    }
}
