/*
 * Bank service stand-in (test code, not part of the app): the services the common library's own screens call (token
 * confirm, ...). The user is the one whose phone (numeroTelefono) and enrolment (matricula) the request carries; the
 * token, its status and the one-time codes are kept on that user (Bank.User.token, tokenEstatus, otp).
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

final class CommonServices {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonServices() {
    }

    static void register(BankServiceStandIn standIn) {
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
