/*
 * Bank service stand-in (test code, not part of the app): the services of the modules only the second router reaches.
 * The new device's e-mail check: BAZV10168 opens a check for the user (a folio, kept on the user as
 * Bank.User.verificacionCorreo), BAZV10171 sends the e-mail with the two links the app hands in (enciphered frames
 * naming the folio and whether the link confirms or refuses), BAZV10170 reports the check's status. openLink is the user
 * opening one of the e-mail's links, as the bank's page would record it.
 */
package stubs.bank;

import com.dradatro.bacommonutils.config.encrypt.rsa.utilidades.BACUtilidades;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.Locale;

public final class UnreachedServices {

    /** The check's status, as BAZV10170 answers it: confirmed, refused, still waiting. */
    static final int CONFIRMED = 1;
    static final int REFUSED = 2;
    static final int WAITING = 3;

    private static final SecureRandom RANDOM = new SecureRandom();

    private UnreachedServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("BAZV10168", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            if (user.correo == null || !user.correo.equalsIgnoreCase(text(request, "email"))) {
                return ServiceHandler.Answer.error("ERR0009", "El correo no coincide con el registrado",
                        "Correo distinto del del cliente");
            }
            Bank.MailCheck check = new Bank.MailCheck();
            check.folio = String.format(Locale.US, "%010d", RANDOM.nextInt(Integer.MAX_VALUE));
            check.correo = user.correo;
            user.verificacionCorreo = check;
            JsonObject answer = new JsonObject();
            answer.addProperty("correo", check.correo);
            answer.addProperty("folio", check.folio);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10171", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            Bank.MailCheck check = user.verificacionCorreo;
            JsonObject confirm = frame(text(request, "tramaExito"));
            JsonObject refuse = frame(text(request, "tramaError"));
            if (check == null || !names(confirm, user, check, 1) || !names(refuse, user, check, 2)) {
                return ServiceHandler.Answer.error("ERR0008", "No fue posible enviar el correo",
                        "Los enlaces no corresponden a la verificación abierta");
            }
            check.enlaceConfirmar = text(request, "tramaExito");
            check.enlaceRechazar = text(request, "tramaError");
            JsonObject answer = new JsonObject();
            answer.addProperty("correo", check.correo);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10170", (bank, request) -> {
            for (Bank.User user : bank.users) {
                Bank.MailCheck check = user.verificacionCorreo;
                if (check != null && check.folio.equals(text(request, "codigoConfirmacion"))
                        && user.matricula.equals(text(request, "matricula"))) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("estatus", check.estatus);
                    return ServiceHandler.Answer.ok(answer);
                }
            }
            return ServiceHandler.Answer.error("ERR0008", "No se encontró la verificación", "Folio desconocido");
        });
    }

    /**
     * The user opens one of the links of the e-mail BAZV10171 sent: the confirming one confirms the check, the other
     * refuses it. A link of no check sent, or of a check already answered, changes nothing.
     */
    public static void openLink(Bank bank, String link) {
        for (Bank.User user : bank.users) {
            Bank.MailCheck check = user.verificacionCorreo;
            if (check == null || check.estatus != WAITING) continue;
            if (link.equals(check.enlaceConfirmar)) check.estatus = CONFIRMED;
            else if (link.equals(check.enlaceRechazar)) check.estatus = REFUSED;
        }
    }

    /** A link's frame deciphered (BACUtilidades.particionar's blocks, with the bank's private key); null if it is not one. */
    private static JsonObject frame(String link) {
        try {
            return JsonParser.parseString(BACUtilidades.INSTANCE.desparticionar(link)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean names(JsonObject frame, Bank.User user, Bank.MailCheck check, int validation) {
        return frame != null && check.folio.equals(text(frame, "codigoConfirmacion"))
                && user.matricula.equals(text(frame, "matricula"))
                && String.valueOf(validation).equals(text(frame, "tipoValidacion"));
    }

    /** The user the request names by phone, with the same enrolment; null when none matches. */
    private static Bank.User byPhone(Bank bank, JsonObject request) {
        Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
        return user != null && user.matricula.equals(text(request, "matricula")) ? user : null;
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static ServiceHandler.Answer notTheClient() {
        return ServiceHandler.Answer.error("ERR0009", "La información proporcionada no coincide con el cliente",
                "Teléfono o matrícula de otro cliente");
    }
}
