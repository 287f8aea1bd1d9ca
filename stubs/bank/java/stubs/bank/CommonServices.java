/*
 * Bank service stand-in (test code, not part of the app): the services the common library's own screens call (token
 * confirm, location check, IP lookup). The user is the one whose phone (numeroTelefono) and enrolment (matricula) the
 * request carries; the token, its status and the one-time codes are kept on that user (Bank.User.token, tokenEstatus,
 * otp), and so is the branch the location check measures from (Bank.User.ubicacion).
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;

final class CommonServices {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final double EARTH_RADIUS_M = 6_371_000;

    private CommonServices() {
    }

    static void register(BankServiceStandIn standIn) {
        // The public-IP service (the app's IPIFY_URL setting points here): the caller's own address, as that service
        // answers it.
        standIn.serve("/ipify/", exchange -> {
            try {
                byte[] body = ("{\"ip\":\"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? 200 : 405, body.length);
                exchange.getResponseBody().write(body);
            } finally {
                exchange.close();
            }
        });
        // Position of an IP address: the two readers of the app read it in their two forms (coordenadas, or flat with
        // the ip).
        standIn.register("BAZV10107", (bank, request) -> {
            String ip = text(request, "ip");
            Bank.Position position = ip == null ? null : bank.ubicacionesIp.get(ip);
            if (position == null) {
                return ServiceHandler.Answer.error("ERR0013", "No fue posible obtener tu ubicación",
                        "Dirección IP sin ubicación conocida: " + ip);
            }
            JsonObject coordenadas = new JsonObject();
            coordenadas.addProperty("latitud", String.valueOf(position.latitud));
            coordenadas.addProperty("longitud", String.valueOf(position.longitud));
            JsonObject answer = coordenadas.deepCopy();
            answer.addProperty("ip", ip);
            answer.add("coordenadas", coordenadas);
            return ServiceHandler.Answer.ok(answer);
        });
        // Distance check: metres from the position sent to the user's registered branch; ERR0010 when the user has none.
        standIn.register("BAZV10134", (bank, request) -> {
            Bank.User user = user(bank, request);
            if (user == null) {
                return notTheClient();
            }
            Double latitude = number(request, "latitud");
            Double longitude = number(request, "longitud");
            if (latitude == null || longitude == null) {
                return ServiceHandler.Answer.error("ERR0001", "Por el momento no es posible realizar esta operación",
                        "Coordenadas no válidas");
            }
            if (user.ubicacion == null) {
                return ServiceHandler.Answer.error("ERR0010", "Tu ubicación no está registrada",
                        "El cliente no tiene una sucursal registrada");
            }
            JsonObject distance = new JsonObject();
            distance.addProperty("distancia",
                    metres(latitude, longitude, user.ubicacion.latitud, user.ubicacion.longitud));
            return ServiceHandler.Answer.ok(distance);
        });
        // Token status: no token is an answer of success (the screen then offers to activate one); a token answers
        // its status as the message, as the screens read it ("TOKEN ACTIVO", "TOKEN CANCELADO", "TOKEN BLOQUEADO").
        standIn.register("BAZV10112", (bank, request) -> {
            Bank.User user = user(bank, request);
            if (user == null) {
                return notTheClient();
            }
            if (user.token == null) {
                return ServiceHandler.Answer.ok(new JsonObject());
            }
            return ServiceHandler.Answer.error("AVISO", "TOKEN " + user.tokenEstatus, "Estatus del token del cliente");
        });
        // Token check: the typed code (firmaDigital) against the user's active token.
        standIn.register("BAZV10116", (bank, request) -> {
            Bank.User user = user(bank, request);
            if (user == null) {
                return notTheClient();
            }
            if (user.token == null || !"ACTIVO".equals(user.tokenEstatus)) {
                return ServiceHandler.Answer.error("ERR0011", "No cuentas con un token activo",
                        "El cliente no tiene token activo");
            }
            if (!user.token.equals(text(request, "firmaDigital"))) {
                return ServiceHandler.Answer.error("ERR0012", "El código de seguridad es incorrecto",
                        "La firma digital no coincide con el token del cliente");
            }
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // One-time code for the operation: issued and kept on the user, answered as "otp".
        standIn.register("BAZV10118", (bank, request) -> {
            Bank.User user = user(bank, request);
            if (user == null) {
                return notTheClient();
            }
            user.otp = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            JsonObject otp = new JsonObject();
            otp.addProperty("otp", user.otp);
            return ServiceHandler.Answer.ok(otp);
        });
    }

    /** Distance in metres between two points on the Earth (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    private static Double number(JsonObject request, String field) {
        try {
            String value = text(request, field);
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user the request names by phone, with the same enrolment when it sends one; null when none matches. */
    private static Bank.User user(Bank bank, JsonObject request) {
        String phone = text(request, "numeroTelefono");
        String matricula = text(request, "matricula");
        for (Bank.User user : bank.users) {
            if (user.numeroTelefono.equals(phone) && (matricula == null || matricula.equals(user.matricula))) {
                return user;
            }
        }
        return null;
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static ServiceHandler.Answer notTheClient() {
        return ServiceHandler.Answer.error("ERR0009", "La información proporcionada no coincide con el cliente",
                "Teléfono o matrícula de otro cliente");
    }
}
