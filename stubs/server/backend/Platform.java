package backend;

import com.google.gson.JsonObject;

/**
 * The course platform (WebApi/): every answer is one envelope {Code, ExceptionType, Message,
 * Sesion, ...}; Code 0 with no Message is success, Code 1001 an expired session. Signing in
 * (Seguridad/CrearSesionOBRITRA) needs a live records session of the same user and opens a
 * platform session with the user's role and academic area from data.json.
 */
final class Platform {
    static final String BASE = "/api.platform.university.example/WebApi/";

    private Platform() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        String route = call.method + " " + call.path;
        if (route.equals("POST Seguridad/CrearSesionOBRITRA")) {
            return signIn(backend, call);
        }
        return BackendServer.error(404, "no such route: " + route);
    }

    /** Headers NombreUsuarioOBRITRA (the user id) and TokenOBRITRA (the records session). */
    private static BackendServer.Reply signIn(BackendServer backend, BackendServer.Call call) {
        String userId = call.exchange.getRequestHeaders().getFirst("NombreUsuarioOBRITRA");
        String session = call.exchange.getRequestHeaders().getFirst("TokenOBRITRA");
        JsonObject user = userId == null ? null : backend.user(userId);
        if (user == null || session == null || !userId.equals(backend.recordsSessions.get(session))) {
            return BackendServer.json(200, envelope(1001, 2, "La sesión ha expirado"));
        }
        JsonObject platform = user.getAsJsonObject("platform");
        String token = BackendServer.newToken();
        backend.platformTokens.put(token, userId);
        JsonObject time = new JsonObject();
        time.addProperty("Restante", platform.get("minutes").getAsInt());
        time.addProperty("Sistema", "Plataforma");
        JsonObject sesion = new JsonObject();
        sesion.addProperty("AreaAcademicaId", platform.get("area").getAsInt());
        sesion.addProperty("RolId", platform.get("role").getAsInt());
        sesion.addProperty("Token", token);
        sesion.add("Tiempo", time);
        JsonObject reply = envelope(0, 0, null);
        reply.add("Sesion", sesion);
        return BackendServer.json(200, reply);
    }

    /** The envelope without payload. */
    private static JsonObject envelope(int code, int exceptionType, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("ExceptionType", exceptionType);
        o.addProperty("Message", message);
        return o;
    }
}
