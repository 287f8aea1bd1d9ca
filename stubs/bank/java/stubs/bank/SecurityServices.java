/*
 * Bank service stand-in (test code, not part of the app): the services of the security part. The security token
 * (create BAZV10113, re-activate BAZV10114, cancel BAZV10115, change BAZV10117; the common part's CommonServices checks
 * it, BAZV10116) is kept on the user (Bank.User.token, tokenEstatus); the alternate phone (BAZ0087) and the two
 * security questions (BAZ0085) too, and the reset-key flow reads and checks them (BAZ0088, BAZ0089) and sends and
 * checks an SMS code (BAZ0091, BAZV20092) that the user record keeps until it is used. The token screen's close
 * (DEX0011) is ShellServices'.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

final class SecurityServices {

    /**
     * Length of the SMS code: the reset-key screen (consumption type 3) takes exactly seven digits; the other screens
     * that ask for one (the new device's, tipoConsumo 0) have four boxes.
     */
    static final int SMS_CODE_DIGITS = 7;
    static final int SHORT_SMS_CODE_DIGITS = 4;
    /** The account recovery's code screen (tipoConsumo 1) has six boxes; the unblock flow's fields (4, 5) take four. */
    static final int RECOVERY_SMS_CODE_DIGITS = 6;

    private static final SecureRandom RANDOM = new SecureRandom();

    private SecurityServices() {
    }

    static void register(BankServiceStandIn standIn) {
        // Create: a user with no active token sets the 6-digit code (firmaDigital) as the token.
        standIn.register("BAZV10113", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            if ("ACTIVO".equals(user.tokenEstatus)) {
                return ServiceHandler.Answer.error("ERR0014", "Ya cuentas con un token activo", "El cliente ya tiene token");
            }
            String code = text(request, "firmaDigital");
            if (!isDigits(code, 6)) return badKey();
            user.token = code;
            user.tokenEstatus = "ACTIVO";
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // Re-activate: the user types the token registered before; it becomes active again.
        standIn.register("BAZV10114", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            if (user.token == null) {
                return ServiceHandler.Answer.error("ERR0011", "No cuentas con un token", "El cliente no tiene token");
            }
            if (!user.token.equals(text(request, "firmaDigital"))) {
                return ServiceHandler.Answer.error("ERR0012", "El token no coincide con el que registraste",
                        "La firma digital no coincide con el token del cliente");
            }
            user.tokenEstatus = "ACTIVO";
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // Cancel: the user's token is cancelled (it can be re-activated).
        standIn.register("BAZV10115", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            if (user.token == null) {
                return ServiceHandler.Answer.error("ERR0011", "No cuentas con un token", "El cliente no tiene token");
            }
            user.tokenEstatus = "CANCELADO";
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // Change: the request names the user by enrolment only; the new code becomes the active token.
        standIn.register("BAZV10117", (bank, request) -> {
            Bank.User user = byMatricula(bank, request);
            if (user == null) return notTheClient();
            String code = text(request, "firmaDigital");
            if (!isDigits(code, 6)) return badKey();
            user.token = code;
            user.tokenEstatus = "ACTIVO";
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // Alternate phone: ten digits, not the account's own number.
        standIn.register("BAZ0087", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            String alternate = text(request, "numeroTelefonoAlterno");
            if (!isDigits(alternate, 10) || alternate.equals(user.numeroTelefono)) {
                return ServiceHandler.Answer.error("ERR0001", "El teléfono alterno no es válido",
                        "Se esperan 10 dígitos distintos del teléfono de la cuenta");
            }
            user.telefonoAlterno = alternate;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // Security questions: two different questions of the six, each with an answer; registered once, after which
        // the login profile no longer has them pending (tienePreguntas 2).
        standIn.register("BAZ0085", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            if (!user.preguntas.isEmpty()) {
                return ServiceHandler.Answer.error("ERR0009", "El cliente ya tiene sus preguntas registradas",
                        "Preguntas ya registradas");
            }
            String id1 = text(request, "idPregunta1");
            String id2 = text(request, "idPregunta2");
            String answer1 = text(request, "respuesta1");
            String answer2 = text(request, "respuesta2");
            if (!bank.preguntasSeguridad.containsKey(id1) || !bank.preguntasSeguridad.containsKey(id2) || id1.equals(id2)
                    || isBlank(answer1) || isBlank(answer2)) {
                return ServiceHandler.Answer.error("ERR0008", "Los datos son incorrectos",
                        "Se esperan dos preguntas distintas con su respuesta");
            }
            user.preguntas.add(answer(id1, answer1));
            user.preguntas.add(answer(id2, answer2));
            user.tienePreguntas = 1;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // The user's two questions, as the reset-key screen shows them.
        standIn.register("BAZ0088", (bank, request) -> {
            Bank.User user = byMatricula(bank, request);
            if (user == null) return notTheClient();
            if (user.preguntas.isEmpty()) {
                return ServiceHandler.Answer.error("ERR0008", "No se encontró registro del cliente",
                        "El cliente no tiene preguntas registradas");
            }
            JsonArray questions = new JsonArray();
            for (Bank.SecurityAnswer registered : user.preguntas) {
                JsonObject question = new JsonObject();
                question.addProperty("idPregunta", registered.idPregunta);
                question.addProperty("pregunta", bank.preguntasSeguridad.get(String.valueOf(registered.idPregunta)));
                questions.add(question);
            }
            return ServiceHandler.Answer.ok(questions);
        });
        // The answers against the registered ones (blanks around and letter case do not count).
        standIn.register("BAZ0089", (bank, request) -> {
            Bank.User user = byMatricula(bank, request);
            if (user == null) return notTheClient();
            if (user.preguntas.isEmpty()
                    || !answers(user, text(request, "idPregunta1"), text(request, "respuesta1"))
                    || !answers(user, text(request, "idPregunta2"), text(request, "respuesta2"))
                    || text(request, "idPregunta1").equals(text(request, "idPregunta2"))) {
                return ServiceHandler.Answer.error("ERR0009", "Respuestas incorrectas",
                        "Las respuestas no coinciden con las registradas");
            }
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // SMS code: issued to the user's phone and kept until it is checked.
        standIn.register("BAZ0091", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            int digits = "3".equals(text(request, "tipoConsumo")) ? SMS_CODE_DIGITS : SHORT_SMS_CODE_DIGITS;
            if ("1".equals(text(request, "tipoConsumo"))) digits = RECOVERY_SMS_CODE_DIGITS;
            user.codigoSms = String.format(Locale.US, "%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        // SMS code check: right once; a used code is gone.
        standIn.register("BAZV20092", (bank, request) -> {
            Bank.User user = byPhone(bank, request);
            if (user == null) return notTheClient();
            if (user.codigoSms == null || !user.codigoSms.equals(text(request, "codigoConfirmacion"))) {
                return ServiceHandler.Answer.error("ERR0013", "El código de verificación es incorrecto",
                        "El código no coincide con el enviado");
            }
            user.codigoSms = null;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
    }

    /** The user the request names by phone, with the same enrolment; null when none matches. */
    private static Bank.User byPhone(Bank bank, JsonObject request) {
        String phone = text(request, "numeroTelefono");
        String matricula = text(request, "matricula");
        for (Bank.User user : bank.users) {
            if (phone.equals(user.numeroTelefono) && matricula.equals(user.matricula)) return user;
        }
        return null;
    }

    /** The user the request names by enrolment alone; null when none matches. */
    private static Bank.User byMatricula(Bank bank, JsonObject request) {
        String matricula = text(request, "matricula");
        for (Bank.User user : bank.users) {
            if (!matricula.isEmpty() && matricula.equals(user.matricula)) return user;
        }
        return null;
    }

    private static boolean answers(Bank.User user, String idPregunta, String respuesta) {
        for (Bank.SecurityAnswer registered : user.preguntas) {
            if (String.valueOf(registered.idPregunta).equals(idPregunta)
                    && registered.respuesta.trim().equalsIgnoreCase(respuesta.trim())) {
                return true;
            }
        }
        return false;
    }

    private static Bank.SecurityAnswer answer(String idPregunta, String respuesta) {
        Bank.SecurityAnswer answer = new Bank.SecurityAnswer();
        answer.idPregunta = Integer.parseInt(idPregunta);
        answer.respuesta = respuesta.trim();
        return answer;
    }

    private static boolean isDigits(String text, int length) {
        return text.length() == length && text.chars().allMatch(Character::isDigit);
    }

    private static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    /** A field as text; "" when the request lacks it. */
    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static ServiceHandler.Answer badKey() {
        return ServiceHandler.Answer.error("ERR0015", "Tu token debe tener 6 dígitos", "Firma digital no válida");
    }

    private static ServiceHandler.Answer notTheClient() {
        return ServiceHandler.Answer.error("ERR0009", "La información proporcionada no coincide con el cliente",
                "Teléfono o matrícula de otro cliente");
    }
}
