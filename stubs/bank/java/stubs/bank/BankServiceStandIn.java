/*
 * Bank service stand-in (test code, not part of the app): a small HTTP server on 127.0.0.1 in place of the bank's
 * backend, which cannot be had here. It answers the two token endpoints the app's clients call and the dispatcher that
 * every module posts its envelope to: {"datos":{"codigoServicio":..., "datosPeticion": <enciphered JSON>}} in,
 * {"respuesta":{"codigoOperacion", "tipoMensaje", "mensaje", "detalleMensaje", "datosSalida": <JSON text>}} out.
 * Tests start it on a free port and point the app's URL settings at url().
 */
package stubs.bank;

import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BankServiceStandIn {

    private static final int FACE_SCAN_TOKEN_LIFETIME_S = 3599;

    private final Bank bank;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, ServiceHandler> handlers = new ConcurrentHashMap<>();

    private BankServiceStandIn(Bank bank) throws IOException {
        this.bank = bank;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/WSDispatcher/obtenToken", exchange -> answer(exchange, this::channelToken));
        server.createContext("/oauth2/v1/token", exchange -> answer(exchange, this::faceScanToken));
        server.createContext("/", exchange -> answer(exchange, this::dispatch));
        FaceScanServices.register(this);
        RecoveryServices.register(this);
        ShellServices.register(this);
        RegisterServices.register(this);
        CommonServices.register(this);
        LoginServices.register(this);
        SecurityServices.register(this);
        MovementsServices.register(this);
        UnreachedServices.register(this);
        TransferServices.register(this);
        CashServices.register(this);
        PaymentsServices.register(this);
        DataServices.register(this);
    }

    /** Starts the stand-in on a free port of 127.0.0.1, seeded from bank-seed.json. */
    public static BankServiceStandIn start() throws IOException {
        BankServiceStandIn standIn = new BankServiceStandIn(Bank.seeded());
        standIn.server.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Bank bank() {
        return bank;
    }

    public void register(String serviceCode, ServiceHandler handler) {
        handlers.put(serviceCode, handler);
    }

    /** The handler registered for serviceCode so far, or null (a part that widens another's service wraps it). */
    ServiceHandler handler(String serviceCode) {
        return handlers.get(serviceCode);
    }

    /** A plain HTTP endpoint beside the dispatcher, for a service of another host the app calls (see CommonServices). */
    void serve(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private interface Route {
        void serve(HttpExchange exchange) throws IOException;
    }

    private static void answer(HttpExchange exchange, Route route) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, null);
            } else {
                route.serve(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    /** WSDispatcher/obtenToken: the app's channel credentials in, a channel token in the Authorization header out. */
    private void channelToken(HttpExchange exchange) throws IOException {
        String[] credentials = basicCredentials(exchange);
        if (credentials == null || !bank.channel.matches(credentials[0], credentials[1])) {
            send(exchange, 401, null);
            return;
        }
        exchange.getResponseHeaders().set("Authorization", newToken());
        send(exchange, 200, null);
    }

    /** oauth2/v1/token: client credentials grant for the face-scan channel. */
    private void faceScanToken(HttpExchange exchange) throws IOException {
        String[] credentials = basicCredentials(exchange);
        if (credentials == null || !bank.faceScanChannel.matches(credentials[0], credentials[1])) {
            send(exchange, 401, oauthError("invalid_client"));
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body(exchange).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], "UTF-8"), URLDecoder.decode(nameValue[1], "UTF-8"));
            }
        }
        if (!"client_credentials".equals(form.get("grant_type"))) {
            send(exchange, 400, oauthError("unsupported_grant_type"));
            return;
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", newToken());
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", String.valueOf(FACE_SCAN_TOKEN_LIFETIME_S));
        token.addProperty("issued_at", String.valueOf(System.currentTimeMillis()));
        token.addProperty("client_id", credentials[0]);
        token.addProperty("status", "approved");
        send(exchange, 200, token.toString());
    }

    /** The dispatcher: opens the envelope and hands its data to the service its code names. */
    private void dispatch(HttpExchange exchange) throws IOException {
        ServiceHandler.Answer answer;
        try {
            JsonObject datos = JsonParser.parseString(body(exchange)).getAsJsonObject().getAsJsonObject("datos");
            String serviceCode = datos.get("codigoServicio").getAsString();
            String plain = BACUCipherRSA.Companion.decipherAlgorithmRSA(datos.get("datosPeticion").getAsString());
            JsonObject request = JsonParser.parseString(plain).getAsJsonObject();
            ServiceHandler handler = handlers.get(serviceCode);
            if (handler == null) {
                reply(exchange, 404, ServiceHandler.Answer.error("ERR0001",
                        "Servicio no disponible", "Código de servicio desconocido: " + serviceCode));
                return;
            }
            synchronized (bank) {
                answer = handler.handle(bank, request);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, ServiceHandler.Answer.error("ERR0001",
                    "Por el momento no es posible realizar esta operación", "Petición no válida: " + e.getMessage()));
            return;
        }
        reply(exchange, 200, answer);
    }

    private void reply(HttpExchange exchange, int status, ServiceHandler.Answer answer) throws IOException {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("codigoOperacion", answer.codigoOperacion);
        respuesta.addProperty("tipoMensaje", answer.tipoMensaje);
        respuesta.addProperty("mensaje", answer.mensaje);
        respuesta.addProperty("detalleMensaje", answer.detalleMensaje);
        respuesta.addProperty("datosSalida", answer.datosSalida == null ? "" : gson.toJson(answer.datosSalida));
        JsonObject envelope = new JsonObject();
        envelope.add("respuesta", respuesta);
        send(exchange, status, envelope.toString());
    }

    private static String oauthError(String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return body.toString();
    }

    /** The user and password of a Basic authorization header, or null when there is none. */
    private static String[] basicCredentials(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) return null;
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
