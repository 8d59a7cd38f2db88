package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The student-records backend: every call is GET AppNat.p, the petition number in parameter
 * 6bdf3ca, the answer XML. A failure is a ttError table.
 */
final class Records {
    private Records() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        if (!call.path.equals("AppNat.p")) {
            return BackendServer.error(404, "no such page: " + call.path);
        }
        String petition = call.query.getOrDefault("6bdf3ca", "");
        switch (petition) {
            case "1":
                return login(backend, call);
            case "2":
                return kardex(backend, call);
            case "3":
                return grades(backend, call);
            case "4":
                return schedule(backend, call);
            case "16":
                return teacherGroups(backend, call);
            case "17":
                return classList(backend, call);
            case "18":
                return teacherSchedule(backend, call);
            default:
                return error("Petición no válida");
        }
    }

    /** Petition 1: user (108be0d), password (d937aa6b) and user type code (0c19de58). */
    private static BackendServer.Reply login(BackendServer backend, BackendServer.Call call) {
        String id = call.query.getOrDefault("108be0d", "");
        String password = call.query.getOrDefault("d937aa6b", "");
        String type = call.query.getOrDefault("0c19de58", "");
        JsonObject user = backend.user(id);
        if (user == null || !user.get("type").getAsString().equals(type)) {
            return BackendServer.xml("<LoginAppResponse>" + errorTable("A1 Usuario no encontrado") + "</LoginAppResponse>");
        }
        if (!user.get("password").getAsString().equals(password)) {
            return BackendServer.xml("<LoginAppResponse>" + errorTable("A2 Contraseña incorrecta") + "</LoginAppResponse>");
        }
        String session = BackendServer.newToken();
        backend.recordsSessions.put(session, id);
        StringBuilder xml = new StringBuilder("<LoginAppResponse>");
        tag(xml, "pochUsuCve", id);
        tag(xml, "pochTipCve", type);
        tag(xml, "pochNombre", user.get("name").getAsString());
        tag(xml, "pochCtrl", session);
        tag(xml, "Usu", id);
        tag(xml, "TipCve", type);
        tag(xml, "TokenNexus", user.has("tokenNexus") ? user.get("tokenNexus").getAsString() : "");
        xml.append("<ttCarrera>");
        for (JsonElement e : BackendServer.array(user, "careers")) {
            JsonObject c = e.getAsJsonObject();
            xml.append("<ttCarreraRow>");
            tag(xml, "CveCarrera", c.get("key").getAsString());
            tag(xml, "Abreviatura", c.get("abbreviation").getAsString());
            tag(xml, "DesCarrera", c.get("description").getAsString());
            xml.append("</ttCarreraRow>");
        }
        xml.append("</ttCarrera><ttDepend>");
        for (JsonElement e : BackendServer.array(user, "dependencies")) {
            JsonObject d = e.getAsJsonObject();
            xml.append("<ttDependRow>");
            tag(xml, "CveDependencia", d.get("key").getAsString());
            tag(xml, "DescDependencia", d.get("description").getAsString());
            tag(xml, "Abreviatura", d.get("abbreviation").getAsString());
            xml.append("</ttDependRow>");
        }
        xml.append("</ttDepend></LoginAppResponse>");
        return BackendServer.xml(xml.toString());
    }

    /**
     * The career (CveCarrera) of the signed-in user (108be0d with its session pochCtrl), or null
     * when the session is not that user's or the user has no such career.
     */
    private static JsonObject career(BackendServer backend, BackendServer.Call call) {
        String id = call.query.getOrDefault("108be0d", "");
        if (!id.equals(backend.recordsSessions.get(call.query.getOrDefault("pochCtrl", "")))) {
            return null;
        }
        for (JsonElement e : BackendServer.array(backend.user(id), "careers")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(call.query.getOrDefault("CveCarrera", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Petition 2: the career's kardex, every subject taken with its semester and grade. */
    private static BackendServer.Reply kardex(BackendServer backend, BackendServer.Call call) {
        JsonObject career = career(backend, call);
        StringBuilder xml = new StringBuilder("<KardexResponse>");
        tag(xml, "vlError", String.valueOf(career == null));
        tag(xml, "vcError", career == null ? "Sesión o carrera no válida" : "");
        if (career != null) {
            tag(xml, "DescTipoPeriodo", career.get("periodType").getAsString());
            rows(xml, "ttKdx", BackendServer.array(career, "kardex"), "Semestre", "Materia", "Calificacion");
        }
        return BackendServer.xml(xml.append("</KardexResponse>").toString());
    }

    /** Petition 3: the grades of the current period, one row per subject and opportunity. */
    private static BackendServer.Reply grades(BackendServer backend, BackendServer.Call call) {
        JsonObject career = career(backend, call);
        StringBuilder xml = new StringBuilder("<CalificacionPerActivoResponse>");
        period(xml, career);
        if (career != null) {
            rows(xml, "ttCalif", BackendServer.array(career, "grades"), "Materia", "Oportunidad", "Calificacion");
        }
        return BackendServer.xml(xml.append("</CalificacionPerActivoResponse>").toString());
    }

    /** Petition 4: the student's class schedule of the current period. */
    private static BackendServer.Reply schedule(BackendServer backend, BackendServer.Call call) {
        JsonObject career = career(backend, call);
        StringBuilder xml = new StringBuilder("<HorarioEstPerActivoResponse>");
        period(xml, career);
        if (career != null) {
            rows(xml, "ttHorario", BackendServer.array(career, "schedule"),
                    "Id", "DescLMateria", "DescCMateria", "Dia", "HoraInicio", "HoraFin", "Grupo", "Salon");
        }
        return BackendServer.xml(xml.append("</HorarioEstPerActivoResponse>").toString());
    }

    /**
     * The dependency (CveDependencia) of the signed-in employee (108be0d with its session pochCtrl,
     * TipCve 02), or null when the session is not that user's or the user has no such dependency.
     */
    private static JsonObject dependency(BackendServer backend, BackendServer.Call call) {
        String id = call.query.getOrDefault("108be0d", "");
        if (!id.equals(backend.recordsSessions.get(call.query.getOrDefault("pochCtrl", "")))
                || !"02".equals(call.query.get("TipCve")) || !"02".equals(backend.user(id).get("type").getAsString())) {
            return null;
        }
        for (JsonElement e : BackendServer.array(backend.user(id), "dependencies")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(call.query.getOrDefault("CveDependencia", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Petition 16: the groups the teacher gives classes to in the dependency this period. */
    private static BackendServer.Reply teacherGroups(BackendServer backend, BackendServer.Call call) {
        JsonObject dependency = dependency(backend, call);
        StringBuilder xml = new StringBuilder("<ObtenerGruposDocenteResponse>");
        period(xml, dependency);
        if (dependency != null) {
            rows(xml, "ttGrupo", BackendServer.array(dependency, "groups"), "Materia", "Grupo", "IdGrupo",
                    "DescTipoPeriodo", "DescPeriodo", "DescInscripcion", "TipoOferta");
        }
        return BackendServer.xml(xml.append("</ObtenerGruposDocenteResponse>").toString());
    }

    /** Petition 17: the students of one of the teacher's groups (IdGrupo), as its class list holds them. */
    private static BackendServer.Reply classList(BackendServer backend, BackendServer.Call call) {
        JsonObject dependency = dependency(backend, call);
        String group = call.query.getOrDefault("IdGrupo", "");
        JsonObject lists = dependency == null || !dependency.has("classLists") ? new JsonObject() : dependency.getAsJsonObject("classLists");
        if (dependency != null && !lists.has(group)) {
            return error("Grupo no encontrado: " + group);
        }
        StringBuilder xml = new StringBuilder("<ObtenerListaClaseResponse>");
        period(xml, dependency);
        if (dependency != null) {
            rows(xml, "ttListaClase", lists.getAsJsonArray(group), "Nombre", "Matricula", "Oportunidad");
        }
        return BackendServer.xml(xml.append("</ObtenerListaClaseResponse>").toString());
    }

    /** Petition 18: the teacher's class schedule of the current period, rows as the student's. */
    private static BackendServer.Reply teacherSchedule(BackendServer backend, BackendServer.Call call) {
        JsonObject dependency = dependency(backend, call);
        StringBuilder xml = new StringBuilder("<HorarioDocPerActivoResponse>");
        period(xml, dependency);
        if (dependency != null) {
            rows(xml, "ttHorario", BackendServer.array(dependency, "schedule"),
                    "Id", "DescLMateria", "DescCMateria", "Dia", "HoraInicio", "HoraFin", "Grupo", "Salon");
        }
        return BackendServer.xml(xml.append("</HorarioDocPerActivoResponse>").toString());
    }

    private static void period(StringBuilder xml, JsonObject career) {
        tag(xml, "plgError", String.valueOf(career == null));
        tag(xml, "pchError", career == null ? "Sesión o carrera no válida" : "");
        tag(xml, "pchPeriodo", career == null ? "" : career.get("period").getAsString());
    }

    /** A table: each data row is an array of values, in the order of the given tags. */
    private static void rows(StringBuilder xml, String table, com.google.gson.JsonArray rows, String... tags) {
        if (rows.size() == 0) {
            return;
        }
        xml.append('<').append(table).append('>');
        for (JsonElement row : rows) {
            xml.append('<').append(table).append("Row>");
            for (int i = 0; i < tags.length; i++) {
                tag(xml, tags[i], row.getAsJsonArray().get(i).getAsString());
            }
            xml.append("</").append(table).append("Row>");
        }
        xml.append("</").append(table).append('>');
    }

    static BackendServer.Reply error(String message) {
        return BackendServer.xml(errorTable(message));
    }

    /** The records system's error table; a sign-in answer carries it inside LoginAppResponse. */
    static String errorTable(String message) {
        StringBuilder xml = new StringBuilder("<ttError><ttErrorRow>");
        tag(xml, "lError", "true");
        tag(xml, "cError", message);
        return xml.append("</ttErrorRow></ttError>").toString();
    }

    static void tag(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }
}
