/*
 * Bank service stand-in (test code, not part of the app): the services of the recovery part. Access with a folio
 * (BAZV10104 checks the folio and CURP pair against the users it holds and answers the holder's data; BAZV10105 sets
 * the new password, sent as DEX0037 enciphered it, for the folio's holder); the forgotten user name
 * (DEX0073 finds the user by CURP, name and a surname and keeps a four-digit code on the user; BAZV10074 checks it,
 * where the bank would send the user name by SMS); and the unblock flow's address
 * check (BAZ0075, against the user's postal code and neighbourhood) and unblock (BAZV10142, in the session that
 * blocked the account, clears the blocked flag). The SMS codes (BAZ0091, BAZV20092) and the security questions
 * (BAZ0088, BAZ0089) are SecurityServices', DEX0037 is LoginServices'.
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

final class RecoveryServices {

    /** The forgotten-user code screen has four fields. */
    static final int USER_CODE_DIGITS = 4;
    static final String WRONG_DATA = "Los datos son incorrectos, por favor verifícalos e inténtalo nuevamente.";
    static final String WRONG_ADDRESS = "La dirección no coincide con la que tienes registrada";
    static final String NOT_BLOCKED = "Tu cuenta no está bloqueada";

    private static final SecureRandom RANDOM = new SecureRandom();

    private RecoveryServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("BAZV10104", (bank, request) -> {
            Bank.User user = byFolio(bank, text(request, "folio"));
            if (user == null || !text(request, "curp").equalsIgnoreCase(user.curp)) {
                return ServiceHandler.Answer.error("ERR0008", WRONG_DATA, "El folio y la CURP no corresponden");
            }
            JsonObject holder = new JsonObject();
            holder.addProperty("nombre", user.nombre);
            holder.addProperty("segundoNombre", user.segundoNombre);
            holder.addProperty("apellidoPaterno", user.apellidoPaterno);
            holder.addProperty("apellidoMaterno", user.apellidoMaterno);
            holder.addProperty("numeroTelefono", user.numeroTelefono);
            holder.addProperty("matricula", user.matricula);
            holder.addProperty("email", user.correo);
            holder.addProperty("folio", user.folioRecuperacion);
            return ServiceHandler.Answer.ok(holder);
        });
        standIn.register("BAZV10105", (bank, request) -> {
            Bank.User user = byFolio(bank, text(request, "folio"));
            if (user == null || !user.numeroTelefono.equals(text(request, "numeroTelefono"))) {
                return ServiceHandler.Answer.error("ERR0008", WRONG_DATA, "El folio no es de ese teléfono");
            }
            String password;
            try {
                // DEX0037 (LoginServices) enciphered it with the app's key.
                password = com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA.Companion
                        .decipherAlgorithmRSA(text(request, "contrasenia"));
            } catch (RuntimeException e) {
                return ServiceHandler.Answer.error("ERR0016", WRONG_DATA, "Contraseña no cifrada por el banco");
            }
            user.password = password;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("DEX0073", (bank, request) -> {
            Bank.User user = null;
            for (Bank.User candidate : bank.users) {
                if (text(request, "curp").equalsIgnoreCase(candidate.curp)) user = candidate;
            }
            if (user == null || !sameName(user, request)) {
                return ServiceHandler.Answer.error("ERR0008", "No se encontró registro del cliente", "CURP o nombre de otro cliente");
            }
            user.codigoSms = String.format(Locale.US, "%0" + USER_CODE_DIGITS + "d",
                    RANDOM.nextInt((int) Math.pow(10, USER_CODE_DIGITS)));
            JsonObject contact = new JsonObject();
            contact.addProperty("correo", user.correo);
            contact.addProperty("numeroTelefono", user.numeroTelefono);
            return ServiceHandler.Answer.ok(contact);
        });
        standIn.register("BAZV10074", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (user == null || user.codigoSms == null || !user.codigoSms.equals(text(request, "codigoConfirmacion"))) {
                return ServiceHandler.Answer.error("ERR0008", WRONG_DATA, "El código no coincide con el enviado");
            }
            user.codigoSms = null;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("BAZ0075", (bank, request) -> {
            Bank.User user = null;
            for (Bank.User candidate : bank.users) {
                if (!text(request, "matricula").isEmpty() && text(request, "matricula").equals(candidate.matricula)) user = candidate;
            }
            if (user == null || user.codigoPostal == null || !user.codigoPostal.equals(text(request, "codigoPostal"))
                    || !text(request, "colonia").equalsIgnoreCase(user.colonia)) {
                return ServiceHandler.Answer.error("ERR0009", WRONG_ADDRESS, "Código postal o colonia distintos");
            }
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("BAZV10142", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) {
                return ServiceHandler.Answer.error("ERR0002", MovementsServices.INVALID_SESSION, "Sesión no iniciada o vencida");
            }
            if (!user.bloqueado) return ServiceHandler.Answer.error("ERR0006", NOT_BLOCKED, "Cuenta activa");
            user.bloqueado = false;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
    }

    private static Bank.User byFolio(Bank bank, String folio) {
        for (Bank.User user : bank.users) {
            if (!folio.isEmpty() && folio.equalsIgnoreCase(user.folioRecuperacion)) return user;
        }
        return null;
    }

    /** The name is the first name (or first and second); each surname sent, at least one, must be the user's. */
    private static boolean sameName(Bank.User user, JsonObject request) {
        String name = text(request, "nombre");
        String full = (user.nombre + " " + user.segundoNombre).trim();
        String paterno = text(request, "apellidoPaterno");
        String materno = text(request, "apellidoMaterno");
        return (name.equalsIgnoreCase(user.nombre) || name.equalsIgnoreCase(full))
                && !(paterno.isEmpty() && materno.isEmpty())
                && (paterno.isEmpty() || paterno.equalsIgnoreCase(user.apellidoPaterno))
                && (materno.isEmpty() || materno.equalsIgnoreCase(user.apellidoMaterno));
    }

    /** A field as trimmed text; "" when the request lacks it. */
    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }
}
