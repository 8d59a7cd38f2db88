/*
 * Serves token requests and graph reads from data.json's "graph" object. handle sends login paths
 * to token. token parses the form body, matches the username case-insensitively and the password
 * exactly, and stores a new token against the account id in backend.graphTokens. Every other route
 * first looks up the bearer in that map and answers 401 when no account results. Reads are limited
 * to the classes in the account's "classes", and assignments are reshaped so maxPoints and
 * instructions sit in nested objects.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The external assignments' graph API (graph.microsoft.com/) and the token endpoint its sign-in
 * stand-in asks (login.microsoftonline.com/TENANT/oauth2/v2.0/token), from data.json's "graph":
 * accounts (with their password and classes), classes and their assignments. The token endpoint
 * takes a password grant and issues a bearer token for the account; every graph call needs a live
 * one (HTTP 401 otherwise) and answers only from the account's own classes. Photos are placeholders
 * this server draws itself, one solid colour each (the account's or class's "photoColor").
 */
final class Graph {
    static final String BASE = "/graph.microsoft.com/";
    static final String LOGIN = "/login.microsoftonline.com/";

    private Graph() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        if (call.path.startsWith(LOGIN)) {
            return call.method.equals("POST") && call.path.endsWith("/oauth2/v2.0/token")
                    ? token(backend, call) : BackendServer.error(404, "no such route: " + call.path);
        }
        JsonObject account = find(backend, "accounts", backend.graphTokens.get(String.valueOf(call.bearer())));
        if (account == null) {
            return BackendServer.error(401, "Access token is missing, invalid or expired");
        }
        String[] path = call.path.substring(BASE.length()).split("/");
        String route = call.method + " " + call.path.substring(BASE.length());
        if (route.equals("GET v1.0/education/me/assignments")) {
            JsonArray value = new JsonArray();
            for (JsonElement e : BackendServer.array(graph(backend), "assignments")) {
                if (member(account, e.getAsJsonObject().get("classId").getAsString())) {
                    value.add(assignment(e.getAsJsonObject()));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("value", value);
            return BackendServer.json(200, reply);
        }
        if (route.equals("GET v1.0/me/photo/$value")) {
            return photo(account);
        }
        if (call.method.equals("GET") && path.length >= 4 && path[0].equals("v1.0") && path[1].equals("education")
                && path[2].equals("classes") && member(account, path[3])) {
            JsonObject education = find(backend, "classes", path[3]);
            if (path.length == 4) {
                JsonObject reply = education.deepCopy();
                reply.remove("photoColor");
                return BackendServer.json(200, reply);
            }
            JsonObject assignment = path.length == 6 && path[4].equals("assignments") ? find(backend, "assignments", path[5]) : null;
            if (assignment != null && assignment.get("classId").getAsString().equals(path[3])) {
                return BackendServer.json(200, assignment(assignment));
            }
        }
        if (route.matches("GET beta/teams/[^/]+/photo/\\$value") && member(account, path[2])) {
            return photo(find(backend, "classes", path[2]));
        }
        return BackendServer.error(404, "no such resource: " + route);
    }

    /** A password grant: {token_type, access_token, expires_in, scope, oid, preferred_username}. */
    private static BackendServer.Reply token(BackendServer backend, BackendServer.Call call) {
        // Only grant_type, username, password and scope are read, and client_id is ignored; the
        // Microsoft identity platform requires client_id for this grant.
        Map<String, String> form = new HashMap<>();
        for (String pair : call.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        for (JsonElement e : BackendServer.array(graph(backend), "accounts")) {
            JsonObject account = e.getAsJsonObject();
            if ("password".equals(form.get("grant_type")) && account.get("username").getAsString().equalsIgnoreCase(String.valueOf(form.get("username")))
                    && account.get("password").getAsString().equals(form.get("password"))) {
                String token = BackendServer.newToken();
                backend.graphTokens.put(token, account.get("id").getAsString());
                JsonObject reply = new JsonObject();
                reply.addProperty("token_type", "Bearer");
                reply.addProperty("access_token", token);
                reply.addProperty("expires_in", 3600);
                reply.addProperty("scope", form.getOrDefault("scope", ""));
                reply.addProperty("oid", account.get("id").getAsString());
                reply.addProperty("preferred_username", account.get("username").getAsString());
                return BackendServer.json(200, reply);
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("error", "invalid_grant");
        error.addProperty("error_description", "La cuenta o la contraseña no son correctas");
        return BackendServer.json(400, error);
    }

    /** An assignment as the graph gives it: instructions and points in their objects. */
    private static JsonObject assignment(JsonObject data) {
        JsonObject reply = data.deepCopy();
        reply.remove("maxPoints");
        JsonObject grading = new JsonObject();
        grading.add("maxPoints", data.get("maxPoints"));
        reply.add("grading", grading);
        JsonObject instructions = new JsonObject();
        instructions.add("content", data.get("instructions"));
        instructions.addProperty("contentType", "html");
        reply.add("instructions", instructions);
        return reply;
    }

    private static JsonObject graph(BackendServer backend) {
        return backend.data.getAsJsonObject("graph");
    }

    private static JsonObject find(BackendServer backend, String list, String id) {
        return BackendServer.byId(BackendServer.array(graph(backend), list), id);
    }

    private static boolean member(JsonObject account, String classId) {
        for (JsonElement e : BackendServer.array(account, "classes")) {
            if (e.getAsString().equals(classId)) {
                return true;
            }
        }
        return false;
    }

    /** A 48x48 PNG of the account's or class's colour. */
    private static BackendServer.Reply photo(JsonObject owner) {
        // Every account and class gets a drawn image here, whereas Graph returns the photo stored
        // for it.
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(owner.get("photoColor").getAsString()).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new BackendServer.Reply(200, "image/png", out.toByteArray());
    }
}
