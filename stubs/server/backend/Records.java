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
