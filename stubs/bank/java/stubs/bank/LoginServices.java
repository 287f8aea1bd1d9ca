/*
 * Bank service stand-in (test code, not part of the app): the services of the login part. DEX0010 begins a session: it
 * checks the user and password the login screen sends against the bank's users, issues a session code that the bank
 * keeps for the user, and answers the profile the login module stores (BALResponse). A wrong user or password gets the
 * refusal envelope. The password recovery: DEX0045 checks the user and birth date and sends a code by SMS (kept as the
 * user's codigoSms), DEX0046 checks it, DEX0037 ciphers the new password, BAZV20029 sets it. BAZ0092 checks the SMS code
 * that BAZ0091 sent (the device and withdrawal OTP).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

final class LoginServices {

    static final String WRONG_CREDENTIALS = "Usuario o contraseña incorrectos, verifica tus datos";
    static final String BLOCKED_ACCOUNT = "Tu cuenta está bloqueada, desbloquéala para continuar";
    /** The recovery screen shows a refusal containing "datos son incorrectos" under its fields. */
    static final String WRONG_USER_DATA = "Los datos son incorrectos, verifica tu usuario y fecha de nacimiento";
    static final String SAME_PASSWORD =
            "La contraseña no puede ser igual a tu contraseña anterior, por favor ingresa una nueva.";
    /** The recovery code screen has four boxes. */
    static final int RECOVERY_CODE_DIGITS = 4;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("DEX0010", (bank, request) -> {
            Bank.User user = bank.userByLogin(text(request, "usuario"));
            if (user == null || !user.password.equals(text(request, "password"))) {
                return ServiceHandler.Answer.error("ERR0003", WRONG_CREDENTIALS, "Credenciales no válidas");
            }
            // A user who blocked the account (BAZV10141) signs in again only after unblocking it.
            if (user.bloqueado) {
                return ServiceHandler.Answer.error("ERR0009", BLOCKED_ACCOUNT, "Cuenta bloqueada");
            }
            user.codigoSesion = standIn.newToken();
            return ServiceHandler.Answer.ok(profile(user));
        });
        standIn.register("DEX0045", (bank, request) -> {
            Bank.User user = bank.userByLogin(text(request, "usuario"));
            if (user == null || !sameDate(user.fechaNacimiento, text(request, "fechaNacimiento"))) {
                return ServiceHandler.Answer.error("ERR0009", WRONG_USER_DATA, "El usuario o la fecha no coinciden");
            }
            user.codigoSms = String.format(Locale.US, "%0" + RECOVERY_CODE_DIGITS + "d",
                    RANDOM.nextInt((int) Math.pow(10, RECOVERY_CODE_DIGITS)));
            user.recuperacionValidada = false;
            JsonObject contact = new JsonObject();
            contact.addProperty("icu", user.clienteUnico);
            contact.addProperty("numeroTelefono", user.numeroTelefono);
            contact.addProperty("correo", user.correo);
            return ServiceHandler.Answer.ok(contact);
        });
        standIn.register("DEX0046", (bank, request) -> {
            Bank.User user = byPhone(bank, text(request, "numeroTelefono"));
            if (user == null || !checkCode(user, text(request, "codigo"))) return wrongCode();
            user.recuperacionValidada = true;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("BAZ0092", (bank, request) -> {
            Bank.User user = byPhone(bank, text(request, "numeroTelefono"));
            if (user == null || !user.matricula.equals(text(request, "matricula"))
                    || !checkCode(user, text(request, "codigoConfirmacion"))) {
                return wrongCode();
            }
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("DEX0037", (bank, request) -> {
            String password = text(request, "contrasenia");
            if (password.isEmpty()) {
                return ServiceHandler.Answer.error("ERR0001", "Por el momento no es posible realizar esta operación",
                        "Falta la contraseña");
            }
            JsonObject ciphered = new JsonObject();
            ciphered.addProperty("contrasenia", BACUCipherRSA.Companion.cypherAlgorithmRSA(password));
            return ServiceHandler.Answer.ok(ciphered);
        });
        standIn.register("BAZV20029", (bank, request) -> {
            Bank.User user = byPhone(bank, text(request, "numeroTelefono"));
            if (user == null || !user.clienteUnico.equals(text(request, "icu")) || !user.recuperacionValidada) {
                return ServiceHandler.Answer.error("ERR0009", "La información proporcionada no coincide con el cliente",
                        "Cambio de contraseña sin código validado");
            }
            String password;
            try {
                password = BACUCipherRSA.Companion.decipherAlgorithmRSA(text(request, "contrasenia"));
            } catch (RuntimeException e) {
                return ServiceHandler.Answer.error("ERR0001", "Por el momento no es posible realizar esta operación",
                        "Contraseña no cifrada");
            }
            if (password.equals(user.password)) {
                return ServiceHandler.Answer.error("ERR0010", SAME_PASSWORD, "Contraseña repetida");
            }
            user.password = password;
            user.recuperacionValidada = false;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
    }

    private static Bank.User byPhone(Bank bank, String phone) {
        for (Bank.User user : bank.users) {
            if (user.numeroTelefono.equals(phone)) return user;
        }
        return null;
    }

    /** The code sent by SMS, right once: a used code is gone. */
    private static boolean checkCode(Bank.User user, String code) {
        if (user.codigoSms == null || !user.codigoSms.equals(code)) return false;
        user.codigoSms = null;
        return true;
    }

    private static ServiceHandler.Answer wrongCode() {
        return ServiceHandler.Answer.error("ERR0013", "El código de verificación es incorrecto",
                "El código no coincide con el enviado");
    }

    /** Birth dates are dd/MM/yyyy, as the bank answers them and the screen sends them. */
    private static boolean sameDate(String seed, String sent) {
        try {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            return LocalDate.parse(seed, format).equals(LocalDate.parse(sent, format));
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** The fields of BALResponse, read from the user's record. */
    private static JsonObject profile(Bank.User user) {
        JsonObject cuentas = new JsonObject();
        cuentas.addProperty("cuenta", user.cuenta);
        cuentas.addProperty("clabe", user.clabe);
        JsonObject profile = new JsonObject();
        profile.addProperty("codigoSesion", user.codigoSesion);
        profile.addProperty("nombre", user.nombre);
        profile.addProperty("segundoNombre", user.segundoNombre);
        profile.addProperty("apPaterno", user.apellidoPaterno);
        profile.addProperty("apMaterno", user.apellidoMaterno);
        profile.addProperty("apOtro", "");
        profile.addProperty("nickName", user.usuario);
        profile.addProperty("correo", user.correo);
        profile.addProperty("numeroTelefono", user.numeroTelefono);
        profile.addProperty("fechaNacimiento", user.fechaNacimiento);
        profile.addProperty("matricula", user.matricula);
        profile.add("cuentas", cuentas);
        profile.addProperty("saldo", user.saldo);
        profile.addProperty("estatusCuenta", "ACTIVA");
        profile.addProperty("tipoCliente", user.tieneTutor == 1 ? "TUTOR" : "BENEFICIARIO");
        profile.add("notificaciones", new JsonArray());
        profile.addProperty("tienePreguntas", user.tienePreguntas);
        profile.addProperty("tieneTutor", user.tieneTutor);
        profile.addProperty("clienteUnico", user.clienteUnico);
        profile.addProperty("estatusCurp", user.estatusCurp);
        profile.addProperty("estatusOtp", user.estatusOtp);
        return profile;
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }
}
