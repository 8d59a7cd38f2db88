package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the app's backends, which cannot be had here: one HTTP server on this machine
 * for all of them. The app reaches it through the setting `uanlapp.backend` (see README), which
 * turns a base URL such as https://records.university.example/cgi-bin/mobile.sh/ into
 * http://127.0.0.1:PORT/records.university.example/cgi-bin/mobile.sh/, so the first path segment
 * names the backend.
 *
 * It loads its users and data from data.json beside it, checks credentials and tokens, builds its
 * answers from that data and keeps the state that calls change (sessions, tokens, registered push
 * tokens) in memory.
 *
 * Run alone: java -cp ... backend.BackendServer [port] [data.json]
 */
public final class BackendServer {
    static final String RECORDS = "/records.university.example/cgi-bin/mobile.sh/";
    static final String MIDDLEWARE = "/middleware.api.university.example/app-middleware/";

    private final HttpServer server;
    final JsonObject data;
    final Gson gson = new Gson();

    /** Records-system sessions: session id to user id. */
    final Map<String, String> recordsSessions = new ConcurrentHashMap<>();
    /** Middleware bearer tokens: token to user id. */
    final Map<String, String> middlewareTokens = new ConcurrentHashMap<>();
    /** Course-platform session tokens: token to user id. */
    final Map<String, String> platformTokens = new ConcurrentHashMap<>();
    /** Course-platform deliveries (Entrega objects), as the app uploads them. */
    final List<JsonObject> platformDeliveries = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Course-platform files (team files and delivered documents): document id to its name and bytes. */
    final Map<Integer, Platform.Upload> platformFiles = new ConcurrentHashMap<>();
    /** Course-platform log-book events recorded while running (CursoId, CuentaId, Nombre, Fecha). */
    final List<JsonObject> platformEvents = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Bus-ticket sessions: session id to user id. */
    final Map<String, String> busSessions = new ConcurrentHashMap<>();
    /** Transport sign-in tokens (auth.zaldarix.io): token to the transport account's credential. */
    final Map<String, String> transportTokens = new ConcurrentHashMap<>();
    /** Graph API bearer tokens (external assignments): token to account id. */
    final Map<String, String> graphTokens = new ConcurrentHashMap<>();
    /** Push tokens registered per user. */
    final Map<String, List<String>> pushTokens = new ConcurrentHashMap<>();
    /** Every request received, "METHOD /path", for tests that check what the app sent. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    public BackendServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port, defaultData());
        backend.server.start();
        return backend;
    }

    /** data.json beside this file, found from the project's root. */
    public static Path defaultData() {
        return Paths.get(System.getProperty("backend.data", "stubs/server/backend/data.json"));
    }

    /** The value of the app's setting `uanlapp.backend` that points it at this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Ends every middleware session as a token's lifetime would: later calls with it get HTTP 401. */
    public void expireTokens() {
        middlewareTokens.clear();
    }

    /** Ends every course-platform session: the platform then answers its expiry code (1001). */
    public void expirePlatformSessions() {
        platformTokens.clear();
    }

    /** Ends every records session as the records system's timeout would (the catalogue's account then refuses it). */
    public void expireRecordsSessions() {
        recordsSessions.clear();
    }

    /** Ends every bus-ticket session as its lifetime would: the bus API then answers HTTP 401. */
    public void expireBusSessions() {
        busSessions.clear();
    }

    /** Ends every graph API token as its lifetime would: later graph calls with it get HTTP 401. */
    public void expireGraphTokens() {
        graphTokens.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer(port, args.length > 1 ? Paths.get(args[1]) : defaultData());
        backend.server.start();
        System.out.println("backend at " + backend.url());
    }

    // ---- plumbing ---------------------------------------------------------------------------

    /** One request: its method, path below the backend's base, query and body. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;
        /** The body as sent (a multipart upload's file bytes). */
        final byte[] raw;

        Call(HttpExchange exchange, String path) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    query.put(key, value);
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                this.raw = in.readAllBytes();
            }
            body = new String(this.raw, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        String bearer() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final String body;
        /** A binary answer (an image); when set, it is sent instead of body. */
        final byte[] bytes;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.bytes = null;
        }

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.body = "";
            this.bytes = bytes;
        }
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body == null ? "" : body.toString());
    }

    static Reply xml(String body) {
        return new Reply(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body);
    }

    static Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        JsonObject inner = new JsonObject();
        inner.addProperty("code", status);
        inner.addProperty("message", message);
        error.add("error", inner);
        return json(status, error);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        Reply reply;
        try {
            if (path.startsWith(RECORDS)) {
                reply = Records.handle(this, new Call(exchange, path.substring(RECORDS.length())));
            } else if (path.startsWith(MIDDLEWARE)) {
                reply = Middleware.handle(this, new Call(exchange, path.substring(MIDDLEWARE.length())));
            } else if (path.startsWith(Bus.BASE)) {
                reply = Bus.handle(this, new Call(exchange, path.substring(Bus.BASE.length())));
            } else if (path.startsWith(Platform.IMAGES)) {
                reply = Platform.image(this, path.substring(Platform.IMAGES.length()));
            } else if (path.startsWith(Platform.UNIT_IMAGES)) {
                reply = Platform.image(this, path.substring(Platform.UNIT_IMAGES.length()));
            } else if (path.startsWith(Platform.BASE)) {
                reply = Platform.handle(this, new Call(exchange, path.substring(Platform.BASE.length())));
            } else if (path.startsWith(Codice.BASE)) {
                reply = Codice.handle(this, new Call(exchange, path.substring(Codice.BASE.length())));
            } else if (path.startsWith(Helpdesk.BASE)) {
                reply = Helpdesk.handle(this, new Call(exchange, path.substring(Helpdesk.BASE.length())));
            } else if (path.startsWith(Transport.AUTH)) {
                reply = Transport.signIn(this, new Call(exchange, path.substring(Transport.AUTH.length())));
            } else if (path.startsWith(Graph.BASE) || path.startsWith(Graph.LOGIN)) {
                reply = Graph.handle(this, new Call(exchange, path));
            } else {
                reply = error(404, "no such backend: " + path);
            }
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.status == 204 || bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0 && reply.status != 204) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    // ---- data -------------------------------------------------------------------------------

    JsonObject user(String id) {
        return byId(data.getAsJsonArray("users"), id);
    }

    /** The entry of items whose "id" is id, or null. */
    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }
}
