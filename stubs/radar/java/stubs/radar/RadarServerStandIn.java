/*
 * Nearby-radar server stand-in (test code, not part of the app): the radar server the basaair library talks to, which
 * cannot be had here. Two listeners on 127.0.0.1: the REST API (JDK HttpServer; "token", "devices/v3", "business") and
 * the socket (Java-WebSocket). It keeps the devices that register with their connection data: the user's name, last
 * name and account as the app sends them (encrypted with the AIRBAZ key; the stand-in does not decode them), colour,
 * phone and position, and answers each with the others within its radius. Over the socket it tells each connected
 * device who comes near (ADD) and who leaves (DEL_V2). Tests start it with shared(), which points the app's radar
 * settings (basamodels.Environment) at apiUrl() and socketUrl().
 */
package stubs.radar;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class RadarServerStandIn {

    private static final double EARTH_RADIUS_M = 6_371_000;

    /** What the server answers about itself with every devices/v3 call, and the businesses it knows. */
    public static final class Settings {
        public int radiusMetres;
        public int devicesLimit;
        public int startHour;
        public int endHour;
        public int speedKmH;
        public int ttlSeconds;
        public List<Business> businesses = new ArrayList<>();
    }

    public static final class Business {
        public String id;
        public String name;
        public String accountNumber;
        public double lat;
        public double lon;
    }

    /** A registered device, keyed by its account (numero_cuenta) as sent. */
    public static final class Device {
        public String id;
        public String account;
        public String name;
        public String lastName;
        public String color;
        public String phone;
        public double lat;
        public double lon;
        /** The token its calls carry: the device it was issued to. */
        String token;
        WebSocket socket;

        public boolean connected() {
            return socket != null && socket.isOpen();
        }
    }

    private final Settings settings;
    private final HttpServer api;
    private final Socket socket;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** token -> what the device presented to obtain it (its encrypted account). */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();

    private RadarServerStandIn(Settings settings) throws IOException {
        this.settings = settings;
        api = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        api.createContext("/token", exchange -> serve(exchange, this::token));
        api.createContext("/devices/v3", exchange -> serve(exchange, this::devices));
        api.createContext("/business", exchange -> serve(exchange, this::business));
        socket = new Socket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    private static RadarServerStandIn shared;

    /**
     * The stand-in of this test run, started on first use, with the app's radar settings (the JVM properties
     * basaair.<ENV>.url and basaair.<ENV>.apiUrl that basamodels.Environment reads) pointed at it for every environment.
     */
    public static synchronized RadarServerStandIn shared() throws IOException, InterruptedException {
        if (shared == null) {
            shared = start();
            for (String environment : new String[] {"DEVELOPMENT", "QA", "BAZPROD"}) {
                System.setProperty("basaair." + environment + ".url", shared.socketUrl());
                System.setProperty("basaair." + environment + ".apiUrl", shared.apiUrl());
            }
        }
        return shared;
    }

    public static RadarServerStandIn start() throws IOException, InterruptedException {
        Settings settings;
        try (Reader reader = new InputStreamReader(
                RadarServerStandIn.class.getResourceAsStream("/radar-seed.json"), StandardCharsets.UTF_8)) {
            settings = new Gson().fromJson(reader, Settings.class);
        }
        RadarServerStandIn standIn = new RadarServerStandIn(settings);
        standIn.api.start();
        standIn.socket.setReuseAddr(true);
        standIn.socket.start();
        if (!standIn.socket.started.await(10, TimeUnit.SECONDS)) throw new IOException("the radar socket did not start");
        return standIn;
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + api.getAddress().getPort() + "/";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + socket.getPort();
    }

    /** The registered devices, by account. */
    public synchronized Map<String, Device> devices() {
        return new LinkedHashMap<>(devices);
    }

    /** Registers a device as another phone's app would (its devices/v3 call and socket): for a test's second user. */
    public synchronized Device register(String account, String name, String lastName, String phone, double lat, double lon) {
        Device device = new Device();
        device.id = account;
        device.account = account;
        device.name = name;
        device.lastName = lastName;
        device.phone = phone;
        device.color = "#74ABFE";
        device.lat = lat;
        device.lon = lon;
        devices.put(account, device);
        tellNear(device, "ADD");
        return device;
    }

    // REST

    private interface Route {
        void serve(HttpExchange exchange, String body) throws IOException;
    }

    private static void serve(HttpExchange exchange, Route route) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, null);
                return;
            }
            route.serve(exchange, body(exchange));
        } catch (RuntimeException e) {
            send(exchange, 400, error(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /** token: the device presents what identifies it (the Authorization header); a token bound to it comes back. */
    private synchronized void token(HttpExchange exchange, String body) throws IOException {
        String presented = exchange.getRequestHeaders().getFirst("Authorization");
        if (presented == null || presented.trim().isEmpty()) {
            send(exchange, 401, error("Authorization required"));
            return;
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, presented.trim());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        send(exchange, 200, answer.toString());
    }

    /** The token of a "Bearer" Authorization header when the server issued it, else null. */
    private String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring(7).trim();
        return tokens.containsKey(token) ? token : null;
    }

    /**
     * devices/v3: the device's connection data. ADD registers it (or moves it), DELETE takes it off; the answer is the
     * others within the radius, their count and the server's settings.
     */
    private synchronized void devices(HttpExchange exchange, String body) throws IOException {
        String token = bearer(exchange);
        if (token == null) {
            send(exchange, 401, error("Invalid token"));
            return;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String account = required(request, "numero_cuenta");
        String action = required(request, "action");
        double lat = request.get("lat").getAsDouble();
        double lon = request.get("lon").getAsDouble();
        Device self;
        if ("DELETE".equals(action)) {
            self = devices.remove(account);
            if (self != null && self.connected()) self.socket.close();
            if (self != null) tellNear(self, "DEL_V2");
        } else if ("ADD".equals(action)) {
            self = devices.get(account);
            if (self == null) {
                self = new Device();
                devices.put(account, self);
            }
            self.id = required(request, "id");
            self.account = account;
            self.name = required(request, "nombre");
            self.lastName = required(request, "ap_pat");
            self.color = text(request, "color");
            self.phone = text(request, "telefono");
            self.lat = lat;
            self.lon = lon;
            self.token = token;
        } else {
            send(exchange, 400, error("Unknown action " + action));
            return;
        }
        JsonArray near = new JsonArray();
        for (Device other : devices.values()) {
            if (other.account.equals(account) || metres(lat, lon, other.lat, other.lon) > settings.radiusMetres) continue;
            JsonObject user = new JsonObject();
            user.addProperty("IID", other.id);
            user.addProperty("INAME", other.name);
            user.addProperty("IAP_PAT", other.lastName);
            user.addProperty("ICOLOR", other.color);
            user.addProperty("IACCOUNT_NUMBER", other.account);
            user.addProperty("ITELEFONO", other.phone);
            near.add(user);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", near.size());
        answer.addProperty("devices_number", settings.devicesLimit);
        answer.addProperty("hora_inicio", settings.startHour);
        answer.addProperty("hora_fin", settings.endHour);
        answer.addProperty("velocidad", settings.speedKmH);
        answer.addProperty("distancia", settings.radiusMetres);
        answer.addProperty("ttl", settings.ttlSeconds);
        answer.add("near_users", near);
        send(exchange, 200, answer.toString());
    }

    /** business: the businesses within the radius of the position sent. */
    private synchronized void business(HttpExchange exchange, String body) throws IOException {
        if (bearer(exchange) == null) {
            send(exchange, 401, error("Invalid token"));
            return;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        double lat = request.get("lat").getAsDouble();
        double lon = request.get("lon").getAsDouble();
        JsonArray near = new JsonArray();
        for (Business business : settings.businesses) {
            if (metres(lat, lon, business.lat, business.lon) > settings.radiusMetres) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", business.id);
            item.addProperty("name", business.name);
            item.addProperty("accountNumber", business.accountNumber);
            near.add(item);
        }
        send(exchange, 200, near.toString());
    }

    // Socket

    /** Tells every connected device within the radius of device (other than itself) that it came (ADD) or left (DEL_V2). */
    private void tellNear(Device device, String action) {
        for (Device other : devices.values()) {
            if (other == device || !other.connected()) continue;
            if (metres(device.lat, device.lon, other.lat, other.lon) > settings.radiusMetres) continue;
            other.socket.send(nearbyDevice(device, action).toString());
        }
    }

    private static JsonObject nearbyDevice(Device device, String action) {
        JsonObject message = new JsonObject();
        message.addProperty("connectionId", device.id);
        message.addProperty("userId", device.id);
        message.addProperty("lat", String.valueOf(device.lat));
        message.addProperty("lng", String.valueOf(device.lon));
        message.addProperty("name", device.name);
        message.addProperty("lastName", device.lastName);
        message.addProperty("color", device.color);
        message.addProperty("account", device.account);
        message.addProperty("isOffline", false);
        message.addProperty("phone", device.phone);
        message.addProperty("action", action);
        message.addProperty("commerce", false);
        return message;
    }

    private final class Socket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Socket(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String header = handshake.getFieldValue("Authorization");
            String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
            synchronized (RadarServerStandIn.this) {
                if (!tokens.containsKey(token)) conn.close(1008, "Invalid token");
            }
        }

        /** The device announces itself ({"action", "message": its connection data}); it must have registered first. */
        @Override
        public void onMessage(WebSocket conn, String text) {
            synchronized (RadarServerStandIn.this) {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("message");
                Device self = devices.get(text(message, "numero_cuenta"));
                if (self == null) {
                    conn.close(1008, "Device not registered");
                    return;
                }
                self.socket = conn;
                for (Device other : devices.values()) {
                    if (other == self || metres(self.lat, self.lon, other.lat, other.lon) > settings.radiusMetres) continue;
                    conn.send(nearbyDevice(other, "ADD").toString());
                }
                tellNear(self, "ADD");
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (RadarServerStandIn.this) {
                for (Device device : devices.values()) {
                    if (device.socket == conn) {
                        device.socket = null;
                        tellNear(device, "DEL_V2");
                    }
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    // Helpers

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String required(JsonObject object, String field) {
        String value = text(object, field);
        if (value.isEmpty()) throw new IllegalArgumentException("Missing " + field);
        return value;
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString();
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
