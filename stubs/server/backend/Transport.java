package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The transport payments service: its web sign-in page (auth.zaldarix.io) and its calls under the
 * middleware (v1/urbani/..., v1/zaldarix/...), from `transport` in data.json.
 *
 * The sign-in page is a one-page app opened as {@code …/#/external-login?mtr=ID&deviceId=DEVICE};
 * its script posts mtr and deviceId to {@code …/external-login} and hands the token it gets to the
 * app's bridge ({@code ZALDARIX.postMessage}). The calls carry that token in their body's "token"
 * and answer HTTP 401 without a live one. Each account (by its credential, the user's transport id)
 * keeps its balance, trips and deposit references in memory as the calls change them: a ticket
 * (transportAccess) charges its total and adds a trip; a cash recharge adds a pending reference
 * that expires a day later. Money values are strings with two decimals; dates are
 * yyyy-MM-ddTHH:mm:ss.
 */
final class Transport {
    static final String AUTH = "/auth.zaldarix.io";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Transport() {
    }

    /** Whether a middleware path is one of the transport service's. */
    static boolean serves(String path) {
        return path.startsWith("v1/urbani/") || path.startsWith("v1/zaldarix/");
    }

    // ---- the web sign-in page -----------------------------------------------------------------

    /** GET: the page; POST external-login {mtr, deviceId}: a token for that transport account. */
    static BackendServer.Reply signIn(BackendServer backend, BackendServer.Call call) {
        if (call.method.equals("GET")) {
            return new BackendServer.Reply(200, "text/html; charset=utf-8", PAGE);
        }
        if (!call.method.equals("POST") || !call.path.equals("/external-login")) {
            return message(404, "no such page: " + call.path);
        }
        JsonObject body = call.json();
        String mtr = body.has("mtr") ? body.get("mtr").getAsString() : "";
        if (account(backend, mtr) == null) {
            return message(401, "Cuenta de transporte no encontrada");
        }
        String token = BackendServer.newToken();
        backend.transportTokens.put(token, mtr);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return BackendServer.json(200, reply);
    }

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Zaldarix</title></head>"
            + "<body><h1>Iniciar sesión</h1><button id=\"login\">Continuar</button><script>\n"
            + "var q = new URLSearchParams(location.hash.split('?')[1] || '');\n"
            + "document.getElementById('login').onclick = function () {\n"
            + "  fetch(location.pathname.replace(/\\/?$/, '/external-login'), {method: 'POST',\n"
            + "      body: JSON.stringify({mtr: q.get('mtr'), deviceId: q.get('deviceId')})})\n"
            + "    .then(function (r) { return r.json(); })\n"
            + "    .then(function (j) { if (j.token) window.ZALDARIX.postMessage(j.token); });\n"
            + "};\n</script></body></html>";

    // ---- the service's calls ------------------------------------------------------------------

    static BackendServer.Reply handle(BackendServer backend, BackendServer.Call call, String userId) {
        String route = call.method + " " + call.path;
        JsonObject transport = backend.data.getAsJsonObject("transport");
        switch (route) {
            case "GET v1/zaldarix/support-url": {
                JsonObject reply = new JsonObject();
                reply.add("zaldarix_support_url", transport.get("supportUrl"));
                return BackendServer.json(200, reply);
            }
            case "GET v1/urbani/app/u/carouselV2":
                return BackendServer.json(200, transport.get("fares"));
            case "GET v1/zaldarix/app/g/exp": {
                JsonObject seconds = transport.getAsJsonObject("qrSeconds");
                JsonObject reply = new JsonObject();
                reply.addProperty("metro", seconds.get("METRO").getAsString());
                reply.addProperty("transmetro", seconds.get("TRANSMETRO").getAsString());
                reply.addProperty("ruta_express", seconds.get("RUTA_EXPRESS").getAsString());
                return BackendServer.json(200, reply);
            }
            default:
                break;
        }
        JsonObject body = call.json();
        String credential = body.has("token") ? backend.transportTokens.get(body.get("token").getAsString()) : null;
        JsonObject account = credential == null ? null : account(backend, credential);
        if (account == null || !account.get("user").getAsString().equals(userId)) {
            return message(401, "Sesión de transporte no válida");
        }
        synchronized (account) {
            expire(account);
            switch (route) {
                case "POST v1/urbani/app/u/profileData": {
                    JsonObject reply = new JsonObject();
                    for (String key : new String[] {"balance", "phone_number", "names", "last_names"}) {
                        reply.add(key, account.get(key));
                    }
                    reply.add("matricula", account.get("user"));
                    return BackendServer.json(200, reply);
                }
                case "POST v1/urbani/app/g/accessHistory":
                    return BackendServer.json(200, newestFirst(account.getAsJsonArray("trips"), "access_date"));
                case "POST v1/urbani/app/g/rechargeHistory":
                    return BackendServer.json(200, newestFirst(account.getAsJsonArray("recharges"), "transaction_date"));
                case "POST v1/zaldarix/app/g/prices": {
                    JsonObject prices = prices(transport, body.get("type").getAsString());
                    return prices == null ? message(400, "Tipo de transporte no válido") : BackendServer.json(200, prices);
                }
                case "POST v1/urbani/app/g/transportAccess":
                    return access(transport, account, body.get("transport_type").getAsString());
                case "POST v1/zaldarix/app/g/cash/payments": {
                    JsonArray pending = new JsonArray();
                    for (JsonElement reference : account.getAsJsonArray("references")) {
                        if (reference.getAsJsonObject().get("transaction_status").getAsString().equals("PENDIENTE")) {
                            pending.add(reference);
                        }
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("message", "Referencias activas");
                    reply.add("payments", newestFirst(pending, "transaction_date"));
                    return BackendServer.json(200, reply);
                }
                case "POST v1/zaldarix/app/p/cash/recharge":
                    return recharge(transport, account, body.get("amount").getAsString());
                default:
                    return message(404, "no such route: " + route);
            }
        }
    }

    /** A fare's price, the student discount on it, and what is left to pay. */
    private static JsonObject prices(JsonObject transport, String type) {
        for (JsonElement fare : transport.getAsJsonArray("fares")) {
            if (fare.getAsJsonObject().get("transport_type").getAsString().equals(type)) {
                BigDecimal price = money(fare.getAsJsonObject().get("price").getAsString());
                BigDecimal discount = price.multiply(new BigDecimal(transport.get("discountPercent").getAsString()))
                        .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                JsonObject prices = new JsonObject();
                prices.addProperty("price", price.toPlainString());
                prices.addProperty("subtotal", price.toPlainString());
                prices.addProperty("discount", discount.toPlainString());
                prices.addProperty("total", price.subtract(discount).toPlainString());
                return prices;
            }
        }
        return null;
    }

    /** A ticket: charges the fare's total to the balance, adds the trip and answers its access code. */
    private static BackendServer.Reply access(JsonObject transport, JsonObject account, String type) {
        JsonObject prices = prices(transport, type);
        JsonElement seconds = transport.getAsJsonObject("qrSeconds").get(type);
        if (prices == null || seconds == null) {
            return message(400, "Tipo de transporte no válido");
        }
        BigDecimal total = money(prices.get("total").getAsString());
        BigDecimal balance = money(account.get("balance").getAsString());
        if (balance.compareTo(total) < 0) {
            return message(402, "Saldo insuficiente");
        }
        String id = "TRX-" + ThreadLocalRandom.current().nextInt(100000, 1000000);
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        account.addProperty("balance", balance.subtract(total).toPlainString());
        JsonObject trip = new JsonObject();
        trip.addProperty("access_date", DATE.format(now));
        trip.addProperty("amount", total.toPlainString());
        trip.addProperty("transaction_id", id);
        trip.addProperty("type", type);
        account.getAsJsonArray("trips").add(trip);
        String payload = account.get("credential").getAsString() + "|" + type + "|" + id + "|"
                + DATE.format(now.plusSeconds(seconds.getAsLong()));
        JsonObject reply = new JsonObject();
        reply.addProperty("encrypted_access", Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
        reply.addProperty("exp", seconds.getAsString());
        return BackendServer.json(200, reply);
    }

    /** A cash deposit: a pending reference to pay at a store, listed until it is a day old. */
    private static BackendServer.Reply recharge(JsonObject transport, JsonObject account, String text) {
        BigDecimal amount;
        try {
            amount = money(text);
        } catch (NumberFormatException e) {
            return message(400, "Monto no válido");
        }
        if (amount.signum() <= 0 || money(account.get("balance").getAsString()).add(amount)
                .compareTo(money(transport.get("maxBalance").getAsString())) > 0) {
            return message(400, "El monto excede el saldo máximo permitido");
        }
        JsonArray references = account.getAsJsonArray("references");
        String id = "TRX-" + ThreadLocalRandom.current().nextInt(100000, 1000000);
        JsonObject reference = new JsonObject();
        reference.addProperty("id", references.size() + 1);
        reference.add("user_id", account.get("user"));
        reference.addProperty("amount", amount.toPlainString());
        reference.addProperty("method_id", 1);
        reference.addProperty("provider_type_id", 1);
        reference.addProperty("reference_code", String.format("%016d", ThreadLocalRandom.current().nextLong(1_000_000_000_000_000L)));
        reference.addProperty("transaction_status", "PENDIENTE");
        reference.addProperty("transaction_date", DATE.format(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)));
        reference.addProperty("transaction_id", id);
        reference.addProperty("folio", "F" + id.substring(4));
        reference.addProperty("id_reverse", "");
        references.add(reference);
        JsonObject recharge = new JsonObject();
        recharge.addProperty("transaction_id", id);
        recharge.add("amount", reference.get("amount"));
        recharge.addProperty("payment_method", "EFECTIVO");
        recharge.add("transaction_date", reference.get("transaction_date"));
        recharge.add("transaction_status", reference.get("transaction_status"));
        account.getAsJsonArray("recharges").add(recharge);
        JsonObject reply = new JsonObject();
        for (String key : new String[] {"amount", "reference_code", "transaction_status", "transaction_date", "transaction_id"}) {
            reply.add(key, reference.get(key));
        }
        return BackendServer.json(200, reply);
    }

    /** Pending references a day old expire, in the list and in the recharge history. */
    private static void expire(JsonObject account) {
        String dayAgo = DATE.format(LocalDateTime.now().minusDays(1));
        for (String list : new String[] {"references", "recharges"}) {
            for (JsonElement e : account.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("transaction_status").getAsString().equals("PENDIENTE")
                        && item.get("transaction_date").getAsString().compareTo(dayAgo) < 0) {
                    item.addProperty("transaction_status", "EXPIRADO");
                }
            }
        }
    }

    private static JsonObject account(BackendServer backend, String credential) {
        for (JsonElement e : backend.data.getAsJsonObject("transport").getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("credential").getAsString().equals(credential)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray newestFirst(JsonArray items, String date) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        items.forEach(list::add);
        list.sort((a, b) -> b.getAsJsonObject().get(date).getAsString().compareTo(a.getAsJsonObject().get(date).getAsString()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static BigDecimal money(String text) {
        return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    /** The service's errors: {"message": ...}, as the app reads them. */
    private static BackendServer.Reply message(int status, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return BackendServer.json(status, reply);
    }
}
