/*
 * Bank service stand-in (test code, not part of the app): the face-scan services that com.dradatro.data calls. The
 * face-scan vendor's server cannot be had: the session tokens are the stand-in's own, and the licence service always
 * refuses, as a licence-server stand-in must.
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FaceScanServices {

    private FaceScanServices() {
    }

    static void register(BankServiceStandIn standIn) {
        ServiceHandler sessionToken = (bank, request) -> {
            JsonElement plataforma = request.get("plataforma");
            if (plataforma == null || !plataforma.isJsonPrimitive() || plataforma.getAsString().trim().isEmpty()) {
                return ServiceHandler.Answer.error("ERR0001", "Por el momento no es posible realizar esta operación",
                        "Falta la plataforma");
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", standIn.newToken());
            return ServiceHandler.Answer.ok(token);
        };
        standIn.register("DEX1101", sessionToken);
        standIn.register("DEX1102", sessionToken);
        standIn.register("DEX1103", (bank, request) -> ServiceHandler.Answer.error("ERR0005",
                "No fue posible obtener la licencia", "El servicio de licencias no otorga licencias"));
    }
}
