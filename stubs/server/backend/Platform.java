package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The course platform (WebApi/): every answer is one envelope {Code, ExceptionType, Message,
 * Sesion, ...}; Code 0 with no Message is success, Code 1001 an expired session. Signing in
 * (Seguridad/CrearSesionOBRITRA) needs a live records session of the same user and opens a
 * platform session with the user's role and academic area from data.json.
 *
 * Deliveries are kept in memory with their files (name and bytes); a team delivery is a team file
 * (Equipo/ActualizarEquipoArchivo) linked to the task (Tarea/VincularEntregaEquipo). A course's
 * professors follow its groups, teams and log book: the groups' students are data.json's
 * "platform" accounts and groups, the teams are the course's "Equipos", and the log book holds
 * the events of "platform" plus those recorded while running (signing in, delivering).
 */
final class Platform {
    static final String BASE = "/api.platform.university.example/WebApi/";
    /** The two hosts the app loads course images from (the cards and units, the professor's unit). */
    static final String IMAGES = "/learning-portal.example/assets/img/cursos/";
    static final String UNIT_IMAGES = "/courses.example/assets/img/cursos/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Ids of new deliveries, documents and team links. */
    private static final AtomicInteger IDS = new AtomicInteger(5000);

    /** A file sent in an upload: its name and bytes, and the team whose file it is (0: none). */
    static final class Upload {
        final String name;
        final byte[] bytes;
        final int teamId;
        final String created = LocalDateTime.now().format(DATE);

        Upload(String name, byte[] bytes, int teamId) {
            this.name = name;
            this.bytes = bytes;
            this.teamId = teamId;
        }
    }

    private Platform() {
    }

    /** A course's image, FOLDER/PREVIEW of its "Imagen": a solid PNG of the course's "Color". */
    static BackendServer.Reply image(BackendServer backend, String name) {
        for (JsonElement e : BackendServer.array(backend.data, "courses")) {
            JsonObject course = e.getAsJsonObject();
            JsonObject image = course.getAsJsonObject("Imagen");
            if (name.equals(image.get("CarpetaImagen").getAsString() + "/" + image.get("NombrePreview").getAsString())) {
                return new BackendServer.Reply(200, "image/png", Helpdesk.png(java.awt.Color.decode(course.get("Color").getAsString())));
            }
        }
        return BackendServer.error(404, "no such image: " + name);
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
        // Uploads are multipart (read by multipart()); every other call is JSON.
        JsonObject body = call.body.trim().startsWith("{") ? call.json() : new JsonObject();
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
                teamDeliveries(backend, userId, body.get("CursoId").getAsString(), body.get("ElementoId").getAsInt()).forEach(list::add);
                reply.add("Entregas", list);
                return BackendServer.json(200, reply);
            }
            case "POST Curso/AceptarCompromiso":
                return accept(backend, userId, body);
            case "POST Tarea/ActualizarEntregaDocumento":
                return deliver(backend, userId, multipart(call), reply);
            case "POST Equipo/ActualizarEquipoArchivo":
                return teamFile(backend, userId, multipart(call), reply);
            case "POST Tarea/VincularEntregaEquipo":
                return linkTeamDelivery(backend, userId, body, reply);
            case "POST Grupo/ConsultarGruposDeCurso":
            case "POST Equipo/ConsultarEquiposPorCurso":
            case "POST Seguimiento/ConsultarUltimoEventoCuentas":
            case "POST Seguimiento/ConsultarDetalleEventosCuenta":
                return followUp(backend, userId, route, body);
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
        for (JsonObject course : courses(backend, userId)) {
            record(backend, course, userId, "Inicio de sesión");
        }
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

    // ---- deliveries ------------------------------------------------------------------------

    /** The parts of a multipart/form-data body by name: a text part as its bytes, a file part as an Upload. */
    private static Map<String, Object> multipart(BackendServer.Call call) {
        Map<String, Object> parts = new HashMap<>();
        String type = String.valueOf(call.exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the bytes.
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int next = text.indexOf(boundary, start + boundary.length());
            if (next < 0) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = text.substring(start, headersEnd);
                byte[] content = java.util.Arrays.copyOfRange(call.raw, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name != null) {
                    parts.put(name, fileName != null ? new Upload(fileName, content, 0) : new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String text(Map<String, Object> parts, String name) {
        Object part = parts.get(name);
        return part instanceof String ? (String) part : "";
    }

    /** A document as the platform describes it (Entrega.Documento), for a stored file. */
    private static JsonObject document(int documentId, Upload file) {
        int dot = file.name.lastIndexOf('.');
        String extension = dot < 0 ? "" : file.name.substring(dot);
        JsonObject document = new JsonObject();
        document.addProperty("DocumentoId", documentId);
        document.addProperty("Nombre", file.name);
        document.addProperty("Extension", extension);
        document.addProperty("URL", "https://files.platform.university.example/" + documentId + extension);
        document.addProperty("Peso", file.bytes.length);
        document.addProperty("FechaCreacion", file.created);
        document.addProperty("TipoDocumentoId", 1);
        document.addProperty("Descargable", true);
        document.addProperty("Estado", true);
        return document;
    }

    /** A new delivery of a task by a user, of a stored document. */
    private static JsonObject delivery(String userId, int elementId, int elementTypeId, boolean inTeam, int documentId, Upload file) {
        JsonObject delivery = new JsonObject();
        delivery.addProperty("EntregaId", IDS.incrementAndGet());
        delivery.addProperty("CuentaId", Integer.parseInt(userId));
        delivery.addProperty("ElementoId", elementId);
        delivery.addProperty("TipoElementoId", elementTypeId);
        delivery.addProperty("TipoEntrega", 1);
        delivery.addProperty("EnEquipo", inTeam);
        delivery.addProperty("Estado", true);
        delivery.add("Documento", document(documentId, file));
        return delivery;
    }

    /**
     * Tarea/ActualizarEntregaDocumento: Estado "true" delivers the file part (Document) under
     * NombreDocumento; "false" removes the delivery EntregaId of this user or of the user's team.
     */
    private static BackendServer.Reply deliver(BackendServer backend, String userId, Map<String, Object> parts, JsonObject reply) {
        JsonObject course = course(backend, userId, text(parts, "CursoId"));
        if (course == null) {
            return BackendServer.json(200, envelope(404, 1, "El curso no existe"));
        }
        if (!Boolean.parseBoolean(text(parts, "Estado"))) {
            JsonObject removed = null;
            synchronized (backend.platformDeliveries) {
                for (JsonObject d : backend.platformDeliveries) {
                    if (d.get("EntregaId").getAsString().equals(text(parts, "EntregaId")) && visible(backend, course, userId, d)) {
                        removed = d;
                    }
                }
                backend.platformDeliveries.remove(removed);
            }
            if (removed == null) {
                return BackendServer.json(200, envelope(404, 1, "La entrega no existe"));
            }
            JsonObject gone = removed.deepCopy();
            gone.add("EntregaId", null);
            gone.addProperty("Estado", false);
            reply.add("Entrega", gone);
            return BackendServer.json(200, reply);
        }
        if (!(parts.get("Document") instanceof Upload)) {
            return BackendServer.json(200, envelope(400, 1, "Falta el documento"));
        }
        Upload sent = (Upload) parts.get("Document");
        String name = text(parts, "NombreDocumento").isEmpty() ? sent.name : text(parts, "NombreDocumento");
        Upload file = new Upload(name, sent.bytes, 0);
        int documentId = IDS.incrementAndGet();
        backend.platformFiles.put(documentId, file);
        JsonObject delivery = delivery(userId, Integer.parseInt(text(parts, "ElementoId")), Integer.parseInt(text(parts, "TipoElementoId")),
                Boolean.parseBoolean(text(parts, "EnEquipo")), documentId, file);
        backend.platformDeliveries.add(delivery);
        record(backend, course, userId, "Entrega de " + name);
        reply.add("Entrega", delivery);
        return BackendServer.json(200, reply);
    }

    /** Equipo/ActualizarEquipoArchivo: keeps the file part as a file of the user's team EquipoId. */
    private static BackendServer.Reply teamFile(BackendServer backend, String userId, Map<String, Object> parts, JsonObject reply) {
        JsonObject course = course(backend, userId, text(parts, "CursoId"));
        int teamId = Integer.parseInt(text(parts, "EquipoId").isEmpty() ? "0" : text(parts, "EquipoId"));
        if (course == null || !teamsOf(course, userId).contains(teamId)) {
            return BackendServer.json(200, envelope(404, 1, "El equipo no existe"));
        }
        if (!(parts.get("Document") instanceof Upload)) {
            return BackendServer.json(200, envelope(400, 1, "Falta el documento"));
        }
        Upload sent = (Upload) parts.get("Document");
        String name = text(parts, "NombreDocumento").isEmpty() ? sent.name : text(parts, "NombreDocumento");
        int documentId = IDS.incrementAndGet();
        backend.platformFiles.put(documentId, new Upload(name, sent.bytes, teamId));
        JsonObject file = new JsonObject();
        file.addProperty("CarpetaId", Integer.parseInt(text(parts, "CarpetaId").isEmpty() ? "0" : text(parts, "CarpetaId")));
        file.addProperty("DocumentoId", documentId);
        file.addProperty("ElementoId", Integer.parseInt(text(parts, "ElementoId")));
        file.addProperty("EquipoId", teamId);
        file.addProperty("TipoElementoId", Integer.parseInt(text(parts, "TipoElementoId")));
        reply.add("Archivo", file);
        return BackendServer.json(200, reply);
    }

    /** Tarea/VincularEntregaEquipo: the team's file TareaRecursoId becomes the team's delivery of the task. */
    private static BackendServer.Reply linkTeamDelivery(BackendServer backend, String userId, JsonObject body, JsonObject reply) {
        JsonObject course = course(backend, userId, body.get("CursoId").getAsString());
        int teamId = body.get("EquipoId").getAsInt();
        int documentId = body.get("TareaRecursoId").getAsInt();
        Upload file = backend.platformFiles.get(documentId);
        if (course == null || !teamsOf(course, userId).contains(teamId) || file == null || file.teamId != teamId) {
            return BackendServer.json(200, envelope(404, 1, "El archivo del equipo no existe"));
        }
        JsonObject delivery = delivery(userId, body.get("ElementoId").getAsInt(), body.get("TipoElementoId").getAsInt(), true, documentId, file);
        JsonObject team = new JsonObject();
        team.addProperty("EntregaEquipoId", IDS.incrementAndGet());
        team.add("EntregaId", delivery.get("EntregaId"));
        team.addProperty("EquipoId", teamId);
        team.addProperty("Estado", true);
        delivery.add("Equipo", team);
        backend.platformDeliveries.add(delivery);
        record(backend, course, userId, "Entrega en equipo de " + file.name);
        reply.add("Entrega", delivery);
        return BackendServer.json(200, reply);
    }

    /** The teams of a course (its "Equipos") that a user belongs to. */
    private static Set<Integer> teamsOf(JsonObject course, String userId) {
        Set<Integer> teams = new LinkedHashSet<>();
        for (JsonElement team : BackendServer.array(course, "Equipos")) {
            for (JsonElement student : BackendServer.array(team.getAsJsonObject(), "Estudiantes")) {
                if (student.getAsJsonObject().get("CuentaId").getAsString().equals(userId)) {
                    teams.add(team.getAsJsonObject().get("EquipoId").getAsInt());
                }
            }
        }
        return teams;
    }

    /** Whether a user sees a delivery: the user's own, or one of the user's team in that course. */
    private static boolean visible(BackendServer backend, JsonObject course, String userId, JsonObject delivery) {
        return delivery.get("CuentaId").getAsString().equals(userId)
                || delivery.has("Equipo") && teamsOf(course, userId).contains(delivery.getAsJsonObject("Equipo").get("EquipoId").getAsInt());
    }

    /** The deliveries of an element made by the user's teammates for the team. */
    private static List<JsonObject> teamDeliveries(BackendServer backend, String userId, String courseId, int elementId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject course = course(backend, userId, courseId);
        for (JsonObject d : deliveries(backend, elementId, null)) {
            if (course != null && !d.get("CuentaId").getAsString().equals(userId) && visible(backend, course, userId, d)) {
                list.add(d);
            }
        }
        return list;
    }

    // ---- a course's students, teams and log book (its professors) ---------------------------

    /**
     * Grupo/ConsultarGruposDeCurso, Equipo/ConsultarEquiposPorCurso,
     * Seguimiento/ConsultarUltimoEventoCuentas and Seguimiento/ConsultarDetalleEventosCuenta, for
     * a professor of the course (Profesores). These replies carry no envelope: the app tells an
     * error by its ExceptionType, Code and Message.
     */
    private static BackendServer.Reply followUp(BackendServer backend, String userId, String route, JsonObject body) {
        JsonObject course = course(backend, userId, body.get("CursoId").getAsString());
        boolean teaches = false;
        for (JsonElement professor : course == null ? new JsonArray() : BackendServer.array(course, "Profesores")) {
            teaches |= professor.getAsJsonObject().get("CuentaId").getAsString().equals(userId);
        }
        if (!teaches) {
            return BackendServer.json(200, envelope(403, 1, "No es profesor del curso"));
        }
        JsonObject reply = new JsonObject();
        switch (route) {
            case "POST Grupo/ConsultarGruposDeCurso": {
                JsonArray groups = new JsonArray();
                for (JsonElement g : BackendServer.array(course, "Grupos")) {
                    JsonObject group = new JsonObject();
                    group.add("CursoId", course.get("CursoId"));
                    group.add("Nombre", g.getAsJsonObject().get("Nombre"));
                    JsonArray students = new JsonArray();
                    for (String id : groupMembers(backend, g.getAsJsonObject())) {
                        students.add(student(backend, course, id));
                    }
                    group.add("Estudiantes", students);
                    groups.add(group);
                }
                reply.add("ListGrupoEstudiante", groups);
                break;
            }
            case "POST Equipo/ConsultarEquiposPorCurso": {
                JsonArray teams = new JsonArray();
                for (JsonElement t : BackendServer.array(course, "Equipos")) {
                    JsonObject team = new JsonObject();
                    team.add("Nombre", t.getAsJsonObject().get("Nombre"));
                    JsonArray students = new JsonArray();
                    for (JsonElement s : BackendServer.array(t.getAsJsonObject(), "Estudiantes")) {
                        students.add(student(backend, course, s.getAsJsonObject().get("CuentaId").getAsString()));
                    }
                    team.add("Estudiantes", students);
                    teams.add(team);
                }
                reply.add("Equipos", teams);
                break;
            }
            case "POST Seguimiento/ConsultarUltimoEventoCuentas": {
                Set<String> ids = new LinkedHashSet<>();
                for (JsonElement g : BackendServer.array(course, "Grupos")) {
                    ids.addAll(groupMembers(backend, g.getAsJsonObject()));
                }
                JsonArray accounts = new JsonArray();
                for (String id : ids) {
                    JsonObject account = student(backend, course, id);
                    account.remove("Compromiso");
                    String last = null;
                    for (JsonObject event : events(backend, course, id)) {
                        String date = event.get("Fecha").getAsString();
                        last = last == null || date.compareTo(last) > 0 ? date : last;
                    }
                    account.addProperty("SinAcceso", last == null);
                    account.addProperty("FechaUltimoAcceso", last);
                    accounts.add(account);
                }
                reply.add("UltimoEvento", accounts);
                break;
            }
            default: {
                String from = body.has("FechaInicio") ? body.get("FechaInicio").getAsString() : "";
                String until = body.has("FechaFin") ? body.get("FechaFin").getAsString() : "";
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject event : events(backend, course, body.get("CuentaId").getAsString())) {
                    LocalDateTime date = LocalDateTime.parse(event.get("Fecha").getAsString());
                    if ((from.isEmpty() || !date.isBefore(LocalDateTime.parse(from))) && (until.isEmpty() || !date.isAfter(LocalDateTime.parse(until)))) {
                        found.add(event);
                    }
                }
                found.sort((a, b) -> b.get("Fecha").getAsString().compareTo(a.get("Fecha").getAsString()));
                JsonArray list = new JsonArray();
                for (JsonObject event : found) {
                    JsonObject row = new JsonObject();
                    row.add("Nombre", event.get("Nombre"));
                    row.add("Fecha", event.get("Fecha"));
                    list.add(row);
                }
                reply.add("DetalleEventosCuenta", list);
            }
        }
        return BackendServer.json(200, reply);
    }

    /** The account ids of a course group (data.json "platform" groups, by GrupoId). */
    private static List<String> groupMembers(BackendServer backend, JsonObject group) {
        List<String> ids = new ArrayList<>();
        JsonObject platform = backend.data.has("platform") ? backend.data.getAsJsonObject("platform") : new JsonObject();
        JsonObject groups = platform.has("groups") ? platform.getAsJsonObject("groups") : new JsonObject();
        for (JsonElement id : BackendServer.array(groups, group.get("GrupoId").getAsString())) {
            ids.add(id.getAsString());
        }
        return ids;
    }

    /** A student of a course as its professor sees one: the account and whether it accepted the course's commitment. */
    private static JsonObject student(BackendServer backend, JsonObject course, String accountId) {
        JsonObject student = new JsonObject();
        for (JsonElement a : BackendServer.array(backend.data.getAsJsonObject("platform"), "accounts")) {
            if (a.getAsJsonObject().get("CuentaId").getAsString().equals(accountId)) {
                student = a.getAsJsonObject().deepCopy();
            }
        }
        JsonObject commitment = new JsonObject();
        JsonObject courseCommitment = course.getAsJsonObject("Compromiso");
        commitment.addProperty("EsAceptado", courseCommitment != null
                && BackendServer.array(courseCommitment, "accepted").contains(new com.google.gson.JsonPrimitive(accountId)));
        student.add("Compromiso", commitment);
        return student;
    }

    /** The log-book events of an account in a course: data.json's and those recorded since the start. */
    private static List<JsonObject> events(BackendServer backend, JsonObject course, String accountId) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonElement> all = new ArrayList<>();
        BackendServer.array(backend.data.getAsJsonObject("platform"), "events").forEach(all::add);
        synchronized (backend.platformEvents) {
            all.addAll(backend.platformEvents);
        }
        for (JsonElement e : all) {
            JsonObject event = e.getAsJsonObject();
            if (event.get("CursoId").getAsString().equals(course.get("CursoId").getAsString()) && event.get("CuentaId").getAsString().equals(accountId)) {
                list.add(event);
            }
        }
        return list;
    }

    /** Records a log-book event of a user in a course, now. */
    private static void record(BackendServer backend, JsonObject course, String userId, String name) {
        JsonObject event = new JsonObject();
        event.add("CursoId", course.get("CursoId"));
        event.addProperty("CuentaId", Integer.parseInt(userId));
        event.addProperty("Nombre", name);
        event.addProperty("Fecha", LocalDateTime.now().format(DATE));
        backend.platformEvents.add(event);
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
