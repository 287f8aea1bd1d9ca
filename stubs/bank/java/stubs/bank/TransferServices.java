/*
 * Bank service stand-in (test code, not part of the app): the services of the transfer part. A destination (BAZV10127)
 * is an account, CLABE or phone of one of the bank's users; a transfer (BAZV10130) needs the session, the one-time code
 * the token confirm issued (BAZV10118) and a balance that covers the amount, and moves the money between the two users,
 * with a movement on each side; the frequent recipients (BAZV10131 save, BAZV10132 list, BAZV10133 delete) are kept per
 * user. The beneficiaries (DEX0034 list, DEX0035 save) are kept per user: a save needs the session, the four-digit code
 * DEX0096 sent to the signed-in user's phone (tipoConsumo 1) and percentages that add up to 100. A wrong input gets the
 * refusal envelope; so does a transfer from a blocked account (BAZV10141).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class TransferServices {

    static final String UNKNOWN_DESTINATION = "La cuenta destino no existe";
    static final String NOT_ENOUGH_BALANCE = "No tienes saldo suficiente para este envío";
    static final String WRONG_OTP = "La operación no fue autorizada";
    static final String UNKNOWN_FREQUENT = "La cuenta no está en tus frecuentes";
    static final String BANK_NAME = "BANCO EJEMPLO";
    static final String WRONG_CODE = "El código no es correcto";
    static final String NOT_A_HUNDRED = "Los porcentajes de tus beneficiarios deben sumar 100";
    /** The fields of one beneficiary slot, as the app sends (DEX0035) and reads (DEX0034) them. */
    static final String[] BENEFICIARY_FIELDS = {"apellidoMaterno", "apellidoPaterno", "calle", "ciudad", "codigoPostal",
            "distrito", "email", "estado", "extension", "fechaNacimiento", "lada", "nombre", "numExt", "numInt",
            "numeroTelefono", "porcentaje", "relacion"};
    private static final java.util.Random RANDOM = new java.util.Random();


    private TransferServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("BAZV10127", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            String destino = text(request, "destino");
            Bank.User to = destination(bank, destino);
            if (to == null) return ServiceHandler.Answer.error("ERR0004", UNKNOWN_DESTINATION, "Destino " + destino);
            JsonObject answer = new JsonObject();
            answer.addProperty("nombre", to.nombre);
            answer.addProperty("apePat", to.apellidoPaterno);
            answer.addProperty("apMat", to.apellidoMaterno);
            answer.addProperty("banco", BANK_NAME);
            answer.addProperty("idBanco", to.clabe.substring(0, 3));
            answer.addProperty("tipoCTa", destino.equals(to.clabe) ? "CLABE" : destino.equals(to.cuenta) ? "CUENTA" : "CELULAR");
            answer.addProperty("tipoTar", "");
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10130", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return PaymentsServices.blocked();
            if (user.otp == null || !user.otp.equals(text(request, "tokenOperacion"))) {
                return ServiceHandler.Answer.error("ERR0012", WRONG_OTP, "El código de la operación no es el emitido");
            }
            user.otp = null;
            Bank.User to = destination(bank, text(request, "destino"));
            if (to == null || to == user) {
                return ServiceHandler.Answer.error("ERR0004", UNKNOWN_DESTINATION, "Destino " + text(request, "destino"));
            }
            double amount;
            try {
                amount = Double.parseDouble(text(request, "monto"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return ServiceHandler.Answer.error("ERR0001", "El monto no es válido", text(request, "monto"));
            double balance = Double.parseDouble(user.saldo);
            if (amount > balance) {
                return ServiceHandler.Answer.error("ERR0005", NOT_ENOUGH_BALANCE, "Saldo " + user.saldo + ", monto " + amount);
            }
            LocalDateTime now = LocalDateTime.now();
            String fecha = now.format(DateTimeFormatter.ISO_LOCAL_DATE);
            user.saldo = money(balance - amount);
            to.saldo = money(Double.parseDouble(to.saldo) + amount);
            user.movimientos.add(movement(fecha, "Envio a " + to.nombre + " " + to.apellidoPaterno, "-" + money(amount)));
            to.movimientos.add(movement(fecha, "Deposito de " + user.nombre + " " + user.apellidoPaterno, money(amount)));
            JsonObject answer = new JsonObject();
            answer.addProperty("fecOpe", now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            answer.addProperty("horaOpe", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            // The folio of the sender's new movement, as the movements' receipts number it.
            answer.addProperty("folio", user.cuenta.substring(user.cuenta.length() - 4)
                    + String.format(Locale.ROOT, "%06d", user.movimientos.size()));
            answer.addProperty("ctaDes", text(request, "destino"));
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10131", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            String cuenta = text(request, "frecuente");
            String alias = text(request, "aliasFrecuente");
            if (destination(bank, cuenta) == null) return ServiceHandler.Answer.error("ERR0004", UNKNOWN_DESTINATION, cuenta);
            if (alias.trim().isEmpty()) return ServiceHandler.Answer.error("ERR0001", "Escribe un alias", "Alias vacío");
            if (frequent(user, cuenta) != null) {
                return ServiceHandler.Answer.error("ERR0006", "La cuenta ya está en tus frecuentes", cuenta);
            }
            Bank.Frequent frequent = new Bank.Frequent();
            frequent.cuenta = cuenta;
            frequent.alias = alias;
            user.frecuentes.add(frequent);
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("BAZV10132", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            JsonArray list = new JsonArray();
            for (Bank.Frequent frequent : user.frecuentes) {
                JsonObject item = new JsonObject();
                item.addProperty("cuenta", frequent.cuenta);
                item.addProperty("alias", frequent.alias);
                list.add(item);
            }
            return ServiceHandler.Answer.ok(list);
        });
        standIn.register("BAZV10133", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            Bank.Frequent frequent = frequent(user, text(request, "frecuente"));
            if (frequent == null || !frequent.alias.equals(text(request, "aliasFrecuente"))) {
                return ServiceHandler.Answer.error("ERR0004", UNKNOWN_FREQUENT, text(request, "frecuente"));
            }
            user.frecuentes.remove(frequent);
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        registerBeneficiaries(standIn);
    }

    private static void registerBeneficiaries(BankServiceStandIn standIn) {
        ServiceHandler codes = standIn.handler("DEX0096");
        standIn.register("DEX0096", (bank, request) -> {
            // The beneficiaries' code goes to a user's own phone with tipoConsumo 1; anything else goes to the handler
            // registered before (the registration's code, a purchase's).
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (!text(request, "tipoConsumo").equals("1") || user == null) {
                return codes != null ? codes.handle(bank, request)
                        : ServiceHandler.Answer.error("ERR0001", "Por el momento no es posible enviar el código", "Sin registro");
            }
            user.codigoBeneficiarios = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10_000));
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("DEX0034", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            JsonObject answer = new JsonObject();
            for (int slot = 1; slot <= 3; slot++) {
                JsonObject kept = slot <= user.beneficiarios.size() ? user.beneficiarios.get(slot - 1) : null;
                JsonObject item = new JsonObject();
                for (String field : BENEFICIARY_FIELDS) item.addProperty(field, kept == null ? "" : text(kept, field));
                if (kept == null) item.addProperty("porcentaje", "00");
                answer.add("beneficiario" + slot, item);
            }
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("DEX0035", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.codigoBeneficiarios == null || !user.codigoBeneficiarios.equals(text(request, "otp"))) {
                return ServiceHandler.Answer.error("ERR0012", WRONG_CODE, "El código no es el enviado");
            }
            java.util.List<JsonObject> saved = new java.util.ArrayList<>();
            int total = 0;
            for (int slot = 1; slot <= 3; slot++) {
                JsonElement sent = request.get("beneficiario" + slot);
                if (sent == null || !sent.isJsonObject() || text(sent.getAsJsonObject(), "nombre").trim().isEmpty()) continue;
                JsonObject item = new JsonObject();
                for (String field : BENEFICIARY_FIELDS) item.addProperty(field, text(sent.getAsJsonObject(), field));
                try {
                    total += Integer.parseInt(text(item, "porcentaje"));
                } catch (NumberFormatException e) {
                    return ServiceHandler.Answer.error("ERR0001", NOT_A_HUNDRED, "Porcentaje " + text(item, "porcentaje"));
                }
                saved.add(item);
            }
            if (total != 100) return ServiceHandler.Answer.error("ERR0001", NOT_A_HUNDRED, "Suma " + total);
            user.codigoBeneficiarios = null;
            user.beneficiarios = saved;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
    }

    /** The bank's user whose account, CLABE or phone the destination is, or null. */
    static Bank.User destination(Bank bank, String destino) {
        for (Bank.User user : bank.users) {
            if (destino.equals(user.cuenta) || destino.equals(user.clabe) || destino.equals(user.numeroTelefono)) return user;
        }
        return null;
    }

    private static Bank.Frequent frequent(Bank.User user, String cuenta) {
        for (Bank.Frequent frequent : user.frecuentes) {
            if (frequent.cuenta.equals(cuenta)) return frequent;
        }
        return null;
    }

    private static Bank.Movement movement(String fecha, String concepto, String monto) {
        Bank.Movement movement = new Bank.Movement();
        movement.fecha = fecha;
        movement.concepto = concepto;
        movement.monto = monto;
        return movement;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }


    private static ServiceHandler.Answer invalidSession() {
        return ServiceHandler.Answer.error("ERR0002", MovementsServices.INVALID_SESSION, "Sesión no iniciada o vencida");
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }
}
