package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
        String userId = backend.platformTokens.get(String.valueOf(call.exchange.getRequestHeaders().getFirst("Token")));
        if (userId == null) {
            return BackendServer.json(200, envelope(1001, 2, "La sesión ha expirado"));
        }
        JsonObject body = call.json();
        JsonObject reply = envelope(0, 0, null);
        switch (route) {
            case "POST Curso/ConsultarCarpetaCursos":
                return folders(backend, userId, body, reply);
            case "POST Tarea/ConsultarTareas":
                reply.add("Tareas", tasks(backend, userId, body.get("CursoId").getAsString()));
                return BackendServer.json(200, reply);
            case "POST Estructura/ConsultarEstructura": {
                JsonObject course = course(backend, userId, body.get("CursoId").getAsString());
                if (course == null) {
                    return BackendServer.json(200, envelope(404, 1, "El curso no existe"));
                }
                reply.add("Estructura", course.get("Estructura"));
                return BackendServer.json(200, reply);
            }
            case "POST Equipo/ConsultarEquipoEstudiante": {
                JsonArray teams = new JsonArray();
                JsonObject course = course(backend, userId, body.get("CursoId").getAsString());
                for (JsonElement team : course == null ? new JsonArray() : BackendServer.array(course, "Equipos")) {
                    for (JsonElement student : BackendServer.array(team.getAsJsonObject(), "Estudiantes")) {
                        if (student.getAsJsonObject().get("CuentaId").getAsString().equals(userId)) {
                            teams.add(team);
                            break;
                        }
                    }
                }
                reply.add("Equipos", teams);
                return BackendServer.json(200, reply);
            }
            case "POST Estructura/ConsultarDetalleEvidencia": {
                JsonObject evidence = evidence(course(backend, userId, body.get("CursoId").getAsString()), body.get("EvidenciaId").getAsInt());
                if (evidence == null) {
                    return BackendServer.json(200, envelope(404, 1, "La evidencia no existe"));
                }
                reply.add("Evidencia", evidence);
                return BackendServer.json(200, reply);
            }
            case "POST Recurso/ConsultarRecursos": {
                JsonObject course = course(backend, userId, body.get("CursoId").getAsString());
                JsonObject all = course == null || !course.has("Recursos") ? new JsonObject() : course.getAsJsonObject("Recursos");
                String element = body.get("ElementoId").getAsString();
                reply.add("Recursos", all.has(element) ? all.get(element) : new JsonObject());
                return BackendServer.json(200, reply);
            }
            case "POST Tarea/ConsultarEntregas": {
                JsonArray list = new JsonArray();
                deliveries(backend, body.get("ElementoId").getAsInt(), userId).forEach(list::add);
                reply.add("Entregas", list);
                return BackendServer.json(200, reply);
            }
            case "POST Curso/AceptarCompromiso":
                return accept(backend, userId, body);
            default:
                return BackendServer.error(404, "no such route: " + route);
        }
    }

    /** The courses the user belongs to (data.json "courses", by "members"). */
    private static List<JsonObject> courses(BackendServer backend, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : BackendServer.array(backend.data, "courses")) {
            JsonObject course = e.getAsJsonObject();
            for (JsonElement member : BackendServer.array(course, "members")) {
                if (member.getAsString().equals(userId)) {
                    list.add(course);
                }
            }
        }
        return list;
    }

    /** One of the user's courses by id, or null. */
    private static JsonObject course(BackendServer backend, String userId, String courseId) {
        for (JsonObject course : courses(backend, userId)) {
            if (course.get("CursoId").getAsString().equals(courseId)) {
                return course;
            }
        }
        return null;
    }

    /** Records that the user accepts (EsAceptado) a commitment of one of the user's courses. */
    private static BackendServer.Reply accept(BackendServer backend, String userId, JsonObject body) {
        int id = body.get("CompromisoId").getAsInt();
        for (JsonObject course : courses(backend, userId)) {
            JsonObject commitment = course.getAsJsonObject("Compromiso");
            if (commitment != null && commitment.get("CompromisoId").getAsInt() == id) {
                boolean accepted = body.get("EsAceptado").getAsBoolean();
                synchronized (commitment) {
                    JsonArray users = BackendServer.array(commitment, "accepted");
                    users.remove(new com.google.gson.JsonPrimitive(userId));
                    if (accepted) {
                        users.add(userId);
                    }
                    commitment.add("accepted", users);
                }
                JsonObject student = new JsonObject();
                student.addProperty("EsAceptado", accepted);
                JsonObject reply = new JsonObject();
                reply.add("CompromisoEstudiante", student);
                return BackendServer.json(200, reply);
            }
        }
        return BackendServer.json(200, envelope(404, 1, "El compromiso no existe"));
    }

    /** An evidence of a course's structure by id, or null. */
    private static JsonObject evidence(JsonObject course, int evidenceId) {
        for (JsonElement stage : course == null ? new JsonArray() : BackendServer.array(course.getAsJsonObject("Estructura"), "Etapas")) {
            for (JsonElement e : BackendServer.array(stage.getAsJsonObject(), "Evidencias")) {
                if (e.getAsJsonObject().get("EvidenciaId").getAsInt() == evidenceId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The live deliveries of an element, all or one account's (userId null: all). */
    private static List<JsonObject> deliveries(BackendServer backend, int elementId, String userId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (backend.platformDeliveries) {
            for (JsonObject d : backend.platformDeliveries) {
                if (d.get("ElementoId").getAsInt() == elementId && (userId == null || d.get("CuentaId").getAsString().equals(userId))) {
                    list.add(d);
                }
            }
        }
        return list;
    }

    /**
     * A course as the platform lists it to a user: without its members, structure, teams and
     * resources; its commitment says whether this user accepted it.
     */
    private static JsonObject summary(JsonObject course, String userId) {
        JsonObject copy = course.deepCopy();
        if (copy.has("Compromiso")) {
            JsonObject commitment = copy.getAsJsonObject("Compromiso");
            JsonObject student = new JsonObject();
            student.addProperty("EsAceptado", commitment.remove("accepted").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(userId)));
            commitment.add("Estudiante", student);
        }
        copy.remove("members");
        copy.remove("Estructura");
        copy.remove("Equipos");
        copy.remove("Recursos");
        return copy;
    }

    /** Folder 0 holds every course of the user, one page of them (Pagina from 1, Paginacion a page's size). */
    private static BackendServer.Reply folders(BackendServer backend, String userId, JsonObject body, JsonObject reply) {
        List<JsonObject> all = courses(backend, userId);
        int page = Math.max(1, body.get("Pagina").getAsInt());
        int size = Math.max(1, body.get("Paginacion").getAsInt());
        JsonArray cursos = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            cursos.add(summary(all.get(i), userId));
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("CarpetaId", body.get("CarpetaId").getAsInt());
        folder.addProperty("Nombre", "Mis cursos");
        folder.add("Cursos", cursos);
        JsonArray carpetas = new JsonArray();
        carpetas.add(folder);
        JsonObject paging = new JsonObject();
        paging.addProperty("NumeroPagina", page);
        paging.addProperty("RegistrosPagina", size);
        paging.addProperty("RegistrosTotales", all.size());
        reply.add("Carpetas", carpetas);
        reply.add("Paginacion", paging);
        return BackendServer.json(200, reply);
    }

    /** The evidences of the user's courses (course "0": all of them) as tasks of type 1, with delivery counts. */
    private static JsonArray tasks(BackendServer backend, String userId, String courseId) {
        JsonArray tasks = new JsonArray();
        for (JsonObject course : courses(backend, userId)) {
            if (!courseId.equals("0") && !course.get("CursoId").getAsString().equals(courseId)) {
                continue;
            }
            int students = 0;
            for (JsonElement member : BackendServer.array(course, "members")) {
                JsonObject user = backend.user(member.getAsString());
                students += user != null && "01".equals(user.get("type").getAsString()) ? 1 : 0;
            }
            for (JsonElement stage : BackendServer.array(course.getAsJsonObject("Estructura"), "Etapas")) {
                for (JsonElement e : BackendServer.array(stage.getAsJsonObject(), "Evidencias")) {
                    JsonObject evidence = e.getAsJsonObject();
                    int id = evidence.get("EvidenciaId").getAsInt();
                    int delivered = deliveries(backend, id, null).size();
                    JsonObject task = new JsonObject();
                    task.addProperty("ElementoId", id);
                    task.addProperty("TipoElementoId", 1);
                    task.add("Descripcion", evidence.get("Descripcion"));
                    task.add("FechaInicio", evidence.get("FechaInicio"));
                    task.add("FechaFin", evidence.get("FechaFin"));
                    task.add("EnEquipo", evidence.get("EnEquipo"));
                    task.add("Valor", evidence.get("Valor"));
                    task.addProperty("CantidadEntregados", delivered);
                    task.addProperty("CantidadEstudiantesEvaluados", 0);
                    task.addProperty("CantidadEstudiantesSinEntregar", Math.max(0, students - delivered));
                    task.addProperty("CantidadEstudiantesTotales", students);
                    task.add("Curso", summary(course, userId));
                    tasks.add(task);
                }
            }
        }
        return tasks;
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
