/*
 * Answers the catalogue routes from data.json's "catalogue" object, choosing a handler in handle
 * by the method and path. search either looks up the listed bibIds in their order, or keeps the
 * books whose lower-cased title, authors or subjects contain the term. It then sends the first 10
 * matches as summary rows and the rest as bare bibIds. info deep-copies the book, so the data
 * stays unchanged; it adds the copy count, fills absent lists with empty arrays and empties isbn.
 * account answers only when the token maps, in the shared backend.recordsSessions, to the
 * matricula of a known user; errors go out as a Message object.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The library catalogue (www.archive.../Api/), no authentication: the quick-search types, the quick
 * search (by type and term, or by a list of bibIds), a book's bibliographic information with its
 * copies per library, and a user's account (loans and debts), which needs the user's live records
 * session. The books are the "catalogue" of data.json; errors are {"Message": ...}.
 */
final class Codice {
    static final String BASE = "/www.archive.university.example/Api/";
    /** Books in a search answer's first page; the others go back as bibIds for paging. */
    private static final int PAGE = 10;

    private Codice() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        JsonObject catalogue = backend.data.getAsJsonObject("catalogue");
        String route = call.method + " " + call.path;
        switch (route) {
            case "GET TipoBusquedaRapida":
                return BackendServer.json(200, catalogue.getAsJsonArray("searchTypes"));
            case "GET BusquedaRapida":
                return search(catalogue, call);
            case "GET InformacionBibliografica":
                return info(catalogue, call);
            case "POST MiCuenta":
                return account(backend, call);
            default:
                return message(404, "no such route: " + route);
        }
    }

    static BackendServer.Reply message(int status, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("Message", text);
        return BackendServer.json(status, body);
    }

    /**
     * With bibIds ("1, 2"; none when empty), those books in that order; else the books whose field
     * for tipoBusqueda (1 title, 2 author, 3 subject) holds termino, only those with a link when
     * materialElectronico is true.
     */
    private static BackendServer.Reply search(JsonObject catalogue, BackendServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        if (call.query.containsKey("bibIds")) {
            for (String id : call.query.get("bibIds").split(",")) {
                JsonObject book = book(catalogue, id.trim());
                if (book != null) {
                    found.add(book);
                }
            }
        } else {
            String type = call.query.getOrDefault("tipoBusqueda", "");
            String term = call.query.getOrDefault("termino", "").trim().toLowerCase(Locale.ROOT);
            if (term.isEmpty() || !type.matches("[123]")) {
                return message(400, "Búsqueda no válida");
            }
            boolean electronic = "true".equals(call.query.get("materialElectronico"));
            for (JsonElement e : catalogue.getAsJsonArray("books")) {
                JsonObject book = e.getAsJsonObject();
                if (fieldText(book, type).contains(term) && (!electronic || book.getAsJsonArray("urls").size() > 0)) {
                    found.add(book);
                }
            }
        }
        JsonArray first = new JsonArray();
        JsonArray next = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject book = found.get(i);
            if (i < PAGE) {
                first.add(summary(book));
            } else {
                JsonObject id = new JsonObject();
                id.add("bibId", book.get("bibId"));
                next.add(id);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("primeros10", first);
        reply.add("siguientesBibIds", next);
        return BackendServer.json(200, reply);
    }

    private static String fieldText(JsonObject book, String type) {
        if (type.equals("1")) {
            return book.get("titulo").getAsString().toLowerCase(Locale.ROOT);
        }
        if (type.equals("2")) {
            StringBuilder authors = new StringBuilder(book.get("autor").getAsString());
            for (JsonElement a : BackendServer.array(book, "otrosAutores")) {
                authors.append('\n').append(a.getAsJsonObject().get("nombre").getAsString());
            }
            return authors.toString().toLowerCase(Locale.ROOT);
        }
        StringBuilder subjects = new StringBuilder();
        for (JsonElement s : BackendServer.array(book, "materias")) {
            subjects.append(s.getAsJsonObject().get("descripcion").getAsString()).append('\n');
        }
        return subjects.toString().toLowerCase(Locale.ROOT);
    }

    private static JsonObject book(JsonObject catalogue, String bibId) {
        for (JsonElement e : catalogue.getAsJsonArray("books")) {
            if (e.getAsJsonObject().get("bibId").getAsString().equals(bibId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A search row: the book's own fields and how many libraries have a copy available. */
    private static JsonObject summary(JsonObject book) {
        JsonObject row = new JsonObject();
        int libraries = 0;
        for (JsonElement l : book.getAsJsonArray("ejemplaresEnBiblioteca")) {
            for (JsonElement c : l.getAsJsonObject().getAsJsonArray("ejemplares")) {
                if ("Disponible".equals(c.getAsJsonObject().get("estado").getAsString())) {
                    libraries++;
                    break;
                }
            }
        }
        row.addProperty("BibliotecasConDisponibles", libraries);
        for (String name : new String[] {"titulo", "autor", "bibId", "descripcionFisica", "editor", "fecha", "isbn"}) {
            row.add(name, book.get(name));
        }
        JsonArray lccn = BackendServer.array(book, "clasificacionesLCCN");
        row.addProperty("clasificacion", lccn.size() > 0 ? lccn.get(0).getAsJsonObject().get("descripcion").getAsString() : "");
        JsonArray imprints = BackendServer.array(book, "piesImprenta");
        row.addProperty("pieImprenta", imprints.size() > 0 ? imprints.get(0).getAsJsonObject().get("descripcion").getAsString() : "");
        row.addProperty("coleccion", "General");
        row.add("disponibles", new JsonArray());
        row.add("urls", new JsonArray());
        row.addProperty("mostrarPreview", "false");
        row.addProperty("otroPieImprenta", "");
        row.addProperty("portadaGoogle", "");
        row.addProperty("prioridad", 0);
        row.addProperty("vistaPrevia", "");
        return row;
    }

    /** The book's record with its copies and how many there are; the lists the data lacks are empty. */
    private static BackendServer.Reply info(JsonObject catalogue, BackendServer.Call call) {
        JsonObject book = book(catalogue, call.query.getOrDefault("bibId", ""));
        if (book == null) {
            return message(404, "Registro no encontrado");
        }
        JsonObject info = book.deepCopy();
        int copies = 0;
        for (JsonElement l : info.getAsJsonArray("ejemplaresEnBiblioteca")) {
            copies += l.getAsJsonObject().getAsJsonArray("ejemplares").size();
        }
        info.addProperty("ejemplaresTotales", copies);
        for (String list : new String[] {"piesImprenta", "materias", "clasificacionesLCCN", "otrosAutores",
                "otrosPiesImprenta", "portadas", "notas", "previews", "otrosTitulos", "otrasClasificaciones",
                "ediciones", "issn", "holdings"}) {
            if (!info.has(list)) {
                info.add(list, new JsonArray());
            }
        }
        info.remove("isbn");
        info.add("isbn", new JsonArray());
        JsonObject marc = new JsonObject();
        marc.add("etiquetas", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.add("infoBib", info);
        reply.add("marc", marc);
        return BackendServer.json(200, reply);
    }

    /** Body: matricula, token (the records session), identificadorUsuario, tipoUsuario. */
    private static BackendServer.Reply account(BackendServer backend, BackendServer.Call call) {
        JsonObject body = call.json();
        String id = body.has("matricula") ? body.get("matricula").getAsString() : "";
        String token = body.has("token") ? body.get("token").getAsString() : "";
        JsonObject user = backend.user(id);
        if (user == null || !id.equals(backend.recordsSessions.get(token))) {
            return message(404, "Token inválido.");
        }
        JsonObject library = user.has("library") ? user.getAsJsonObject("library") : new JsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("alumno", user.get("name").getAsString());
        reply.addProperty("matricula", id);
        reply.add("multasAdeudos", BackendServer.array(library, "multasAdeudos"));
        reply.add("prestamos", BackendServer.array(library, "prestamos"));
        reply.addProperty("token", token);
        return BackendServer.json(200, reply);
    }
}
