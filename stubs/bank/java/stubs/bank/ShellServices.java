/*
 * Bank service stand-in (test code, not part of the app): the services of the app's own screens (shell part). Each
 * request names the client by phone and carries the session code DEX0010 issued; another code is refused as the
 * backend does ("Sesion invalida", ERR0002). DEX0019 answers the balance, BAZ0090 the money-transfer references still
 * pending of those sent, DEX0024 the client's messages but those DEX0023 marked attended (PaymentsServices), BAZ0030 records
 * the acceptance of the pending contracts of a type 2/3 message (all three documents accepted) and removes the message,
 * DEX0011 closes the session (the session code is no longer valid).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ShellServices {

    static final String INVALID_SESSION = "Sesion invalida";
    /** The text the contracts screen takes as the acceptance recorded. */
    static final String CONTRACTS_RECORDED = "Se registraro el expediente Exitosamente";
    /** The text the account tab takes as the session closed. */
    static final String SESSION_CLOSED = "La sesion se cerro con exito.";

    private ShellServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("DEX0019", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (!inSession(user, request)) return invalidSession();
            JsonObject balance = new JsonObject();
            balance.addProperty("saldo", user.saldo);
            return ServiceHandler.Answer.ok(balance);
        });
        standIn.register("BAZ0090", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (!inSession(user, request)) return invalidSession();
            List<String> missing = new ArrayList<>();
            for (String reference : text(request, "referencias").split(",")) {
                if (user.referenciasMtcn.contains(reference.trim())) missing.add(reference.trim());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("referenciasFaltantes", String.join(",", missing));
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("DEX0024", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (!inSession(user, request)) return invalidSession();
            JsonArray messages = new JsonArray();
            int pending = 0;
            for (Bank.Notification notification : user.notificaciones) {
                if (user.notificacionesLeidas.contains(notification.idNotificacion)) continue;
                JsonObject message = new JsonObject();
                message.addProperty("idNotificacion", notification.idNotificacion);
                message.addProperty("asunto", notification.asunto);
                message.addProperty("tipoMensaje", notification.tipoMensaje);
                message.addProperty("mensaje", notification.mensaje);
                messages.add(message);
                if ("1".equals(notification.tipoMensaje)) pending++;
            }
            JsonObject answer = new JsonObject();
            answer.add("mensajes", messages);
            answer.addProperty("mensajesPendientes", String.valueOf(pending));
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZ0030", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (!inSession(user, request)) {
                return ServiceHandler.Answer.error("ERR0002", INVALID_SESSION, "Código de sesión no válido");
            }
            for (String document : Arrays.asList("contrato", "solicitudApertura", "solicitudHistorialCrediticio")) {
                if (!"1".equals(text(request, document))) {
                    return ServiceHandler.Answer.error("ERR0001", "Debes aceptar todos los documentos",
                            "Documento no aceptado: " + document);
                }
            }
            Bank.Notification notice = find(user, text(request, "idNotificacion"), text(request, "tipoNotificacion"));
            if (notice == null || "1".equals(notice.tipoMensaje)) return unknownMessage();
            user.notificaciones.remove(notice);
            Bank.ContractAcceptance acceptance = new Bank.ContractAcceptance();
            acceptance.idNotificacion = notice.idNotificacion;
            acceptance.latitud = text(request, "latitud");
            acceptance.longitud = text(request, "longitud");
            user.contratosAceptados.add(acceptance);
            return ServiceHandler.Answer.ok("EXITO", CONTRACTS_RECORDED, new JsonObject());
        });
        // Close session (the account tab's close row, home's back, the token screen's close): the session code the
        // client held is no longer accepted.
        standIn.register("DEX0011", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (user == null) {
                return ServiceHandler.Answer.error("ERR0009", "La información proporcionada no coincide con el cliente",
                        "Teléfono de otro cliente");
            }
            user.codigoSesion = null;
            return ServiceHandler.Answer.ok("EXITO", SESSION_CLOSED, new JsonObject());
        });
    }

    private static boolean inSession(Bank.User user, JsonObject request) {
        return user != null && user.codigoSesion != null && user.codigoSesion.equals(text(request, "codigoSesion"));
    }

    /** The client's message with this id when its type is the one given (null: any type), or null. */
    private static Bank.Notification find(Bank.User user, String id, String type) {
        for (Bank.Notification notification : user.notificaciones) {
            if (notification.idNotificacion.equals(id) && (type == null || type.equals(notification.tipoMensaje))) {
                return notification;
            }
        }
        return null;
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static ServiceHandler.Answer invalidSession() {
        return ServiceHandler.Answer.error("ERR0002", INVALID_SESSION, "Código de sesión no válido");
    }

    private static ServiceHandler.Answer unknownMessage() {
        return ServiceHandler.Answer.error("ERR0001", "El mensaje ya no está disponible", "Mensaje inexistente");
    }
}
