/*
 * Bank service stand-in (test code, not part of the app): the services of the login part. DEX0010 begins a session: it
 * checks the user and password the login screen sends against the bank's users, issues a session code that the bank
 * keeps for the user, and answers the profile the login module stores (BALResponse). A wrong user or password gets the
 * refusal envelope.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoginServices {

    static final String WRONG_CREDENTIALS = "Usuario o contraseña incorrectos, verifica tus datos";
    static final String BLOCKED_ACCOUNT = "Tu cuenta está bloqueada, desbloquéala para continuar";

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
