package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The helpdesk content backend (helpdesk.university.example/api/): the home screen's banner cards
 * (POST banners.php) and the events list (POST eventos.php), from data.json's "banners" and
 * "events". Neither call needs a token. Each banner's image is a placeholder this server draws
 * itself, one solid colour (the banner's "color") under imagenes/ID.png, and the card's urlImage
 * points at it on this same server.
 */
final class Helpdesk {
    static final String BASE = "/helpdesk.university.example/api/";
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private Helpdesk() {
    }

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call) {
        String route = call.method + " " + call.path;
        if (route.equals("POST banners.php")) {
            return banners(backend, call);
        }
        if (route.equals("POST eventos.php")) {
            return events(backend);
        }
        if (call.method.equals("GET") && call.path.startsWith("imagenes/") && call.path.endsWith(".png")) {
            return image(backend, call.path.substring("imagenes/".length(), call.path.length() - ".png".length()));
        }
        return BackendServer.error(404, "no such route: " + route);
    }

    /** {"cards": [{identificador, tag, titulo, url, urlImage}]}, in data.json's order. */
    private static BackendServer.Reply banners(BackendServer backend, BackendServer.Call call) {
        String host = call.exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + call.exchange.getLocalAddress().getPort();
        }
        JsonArray cards = new JsonArray();
        for (JsonElement e : BackendServer.array(backend.data, "banners")) {
            JsonObject banner = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("identificador", banner.get("id").getAsString());
            card.addProperty("tag", banner.get("tag").getAsString());
            card.addProperty("titulo", banner.get("title").getAsString());
            card.addProperty("url", banner.get("url").getAsString());
            card.addProperty("urlImage", "http://" + host + BASE + "imagenes/" + banner.get("id").getAsString() + ".png");
            cards.add(card);
        }
        JsonObject reply = new JsonObject();
        reply.add("cards", cards);
        return BackendServer.json(200, reply);
    }

    /** {"events": [{identificador, titulo, fecha_inicio, fecha_final, urlInfo, urlBoleto}]}, soonest first. */
    private static BackendServer.Reply events(BackendServer backend) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : BackendServer.array(backend.data, "events")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing(event -> LocalDateTime.parse(event.get("start").getAsString(), EVENT_DATE)));
        JsonArray events = new JsonArray();
        for (JsonObject event : list) {
            JsonObject out = new JsonObject();
            out.addProperty("identificador", event.get("id").getAsString());
            out.addProperty("titulo", event.get("title").getAsString());
            out.addProperty("fecha_inicio", event.get("start").getAsString());
            out.addProperty("fecha_final", event.get("end").getAsString());
            out.addProperty("urlInfo", event.get("infoUrl").getAsString());
            out.addProperty("urlBoleto", event.get("ticketUrl").getAsString());
            events.add(out);
        }
        JsonObject reply = new JsonObject();
        reply.add("events", events);
        return BackendServer.json(200, reply);
    }

    /** A 64x32 PNG of the banner's colour. */
    private static BackendServer.Reply image(BackendServer backend, String id) {
        for (JsonElement e : BackendServer.array(backend.data, "banners")) {
            JsonObject banner = e.getAsJsonObject();
            if (banner.get("id").getAsString().equals(id)) {
                return new BackendServer.Reply(200, "image/png", png(Color.decode(banner.get("color").getAsString())));
            }
        }
        return BackendServer.error(404, "no such image: " + id);
    }

    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
