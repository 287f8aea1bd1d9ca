/*
 * Bank service stand-in (test code, not part of the app): the services of the cash part. Cardless withdrawals: a QR code
 * for a branch counter (BAZV10015, checked against the user's token and the one-time code BAZV10118 issued) and a barcode
 * for a partner store's checkout (DEX0027, checked against the password), both kept as pending until the counter pays
 * them out (payOut, the call a test makes as the till would), which debits the account; DEX0026 answers the pending
 * barcode, DEX0028 releases it. The branches and stores near a position (DEX0057, nearest first). The ATM withdrawal by
 * the ATM's QR code (BAZV10108, debits at once). The digital card: its data (BAZV10121), a fresh CVV (BAZV10123), turning
 * it off and on (BAZV10125, BAZV10126). Each service checks the session DEX0010 issued; a blocked account (withdrawals),
 * an amount over the balance, a wrong code or an unknown card gets the refusal envelope.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class CashServices {

    static final String NO_FUNDS = "No tienes saldo suficiente para realizar este retiro";
    static final String INVALID_AMOUNT = "La cantidad seleccionada es inválida";
    static final String WRONG_CODE = "El código de seguridad es incorrecto";
    /** The code DEX0026 answers when the user has no pending barcode (the screen then asks for a new one). */
    static final String NO_PENDING_BARCODE = "EERR0009";
    static final int CARD_ON = 107;
    static final int CARD_OFF = 110;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter OPERATION_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private CashServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("BAZV10015", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return PaymentsServices.blocked();
            if (user.token == null || !user.token.equals(text(request, "token"))
                    || user.otp == null || !user.otp.equals(text(request, "tokenOperacion"))) {
                return ServiceHandler.Answer.error("ERR0012", WRONG_CODE, "Token u OTP que no son los del cliente");
            }
            ServiceHandler.Answer refused = refusedAmount(user, text(request, "monto"));
            if (refused != null) return refused;
            Bank.Withdrawal withdrawal = pending(user, "QR", text(request, "monto"));
            JsonObject answer = new JsonObject();
            answer.addProperty("folioPDD", withdrawal.folio);
            answer.addProperty("hexadecimal", "RETIRO|" + withdrawal.folio + "|" + withdrawal.monto);
            answer.addProperty("monto", withdrawal.monto);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("DEX0027", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return PaymentsServices.blocked();
            if (!user.password.equals(text(request, "contrasenia"))) {
                return ServiceHandler.Answer.error("ERR0004", "Contraseña incorrecta", "Contraseña que no es la del cliente");
            }
            if (barcode(user) != null) {
                return ServiceHandler.Answer.error("ERR0016", "Ya tienes un código de barras vigente", "Código pendiente");
            }
            ServiceHandler.Answer refused = refusedAmount(user, text(request, "montoOperacion"));
            if (refused != null) return refused;
            return ServiceHandler.Answer.ok(barcodeAnswer(pending(user, "BARRAS", text(request, "montoOperacion"))));
        });
        standIn.register("DEX0026", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            Bank.Withdrawal withdrawal = barcode(user);
            if (withdrawal == null) {
                return ServiceHandler.Answer.error(NO_PENDING_BARCODE, "No tienes un código de barras vigente", "Sin código");
            }
            return ServiceHandler.Answer.ok(barcodeAnswer(withdrawal));
        });
        standIn.register("DEX0028", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            String folio = text(request, "folioPDD");
            if (!user.retirosPendientes.removeIf(w -> w.folio.equals(folio))) {
                return ServiceHandler.Answer.error("ERR0004", "No encontramos el código de retiro", "Folio " + folio);
            }
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("DEX0057", (bank, request) -> {
            Bank.User user = sessionUserByCode(bank, text(request, "codigoSesion"));
            if (user == null) return invalidSession();
            double latitude = request.get("latitud").getAsDouble();
            double longitude = request.get("longitud").getAsDouble();
            String type = text(request, "idTienda");
            double radiusMetres = request.get("radio").getAsDouble() * 1000;
            List<Bank.Place> near = new ArrayList<>();
            for (Bank.Place place : bank.establecimientos) {
                boolean wanted = "0".equals(type) || place.idTipoTienda.equals(type);
                if (wanted && CommonServices.metres(latitude, longitude, place.latitud, place.longitud) <= radiusMetres) {
                    near.add(place);
                }
            }
            near.sort(Comparator.comparingDouble(p -> CommonServices.metres(latitude, longitude, p.latitud, p.longitud)));
            JsonArray sucursales = new JsonArray();
            for (Bank.Place place : near) {
                JsonObject item = new JsonObject();
                item.addProperty("idSucursal", place.idSucursal);
                item.addProperty("idTienda", place.idTienda);
                item.addProperty("tienda", place.tienda);
                item.addProperty("idTipoTienda", place.idTipoTienda);
                item.addProperty("tipoTienda", place.tipoTienda);
                item.addProperty("sucursal", place.sucursal);
                item.addProperty("direccion", place.direccion);
                item.addProperty("latitud", String.valueOf(place.latitud));
                item.addProperty("longitud", String.valueOf(place.longitud));
                item.addProperty("operaciones", place.operaciones);
                sucursales.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("sucursales", sucursales);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10108", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return PaymentsServices.blocked();
            if (user.otp == null || !user.otp.equals(text(request, "tokenOperacion"))) {
                return ServiceHandler.Answer.error("ERR0012", WRONG_CODE, "OTP que no es el del cliente");
            }
            // The ATM's QR code: its id, then ",$" and the most it pays out, then the suggested amounts.
            String[] qr = String.valueOf(text(request, "codigoQR")).split(",\\$");
            if (!bank.cajeros.contains(qr[0])) {
                return ServiceHandler.Answer.error("ERR0014", "El código QR no corresponde a un cajero", "Cajero " + qr[0]);
            }
            String monto = text(request, "monto");
            ServiceHandler.Answer refused = refusedAmount(user, monto);
            if (refused != null) return refused;
            if (qr.length > 1 && amount(monto).compareTo(amount(qr[1].replace(",", ""))) > 0) {
                return ServiceHandler.Answer.error("ERR0015", "El monto excede el máximo del cajero", "Máximo " + qr[1]);
            }
            String folio = folio();
            debit(user, amount(monto), "Retiro en cajero " + qr[0]);
            JsonObject answer = new JsonObject();
            answer.addProperty("folio", folio);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10121", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.tarjetaDigital == null) return noCard();
            JsonObject answer = new JsonObject();
            answer.addProperty("fechaExp", user.tarjetaDigital.vencimiento);
            answer.addProperty("tarjetaDig", user.tarjetaDigital.numero);
            answer.addProperty("estatus", user.tarjetaDigital.encendida ? CARD_ON : CARD_OFF);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10123", (bank, request) -> {
            Bank.DigitalCard card = card(bank, request);
            if (card == null) return noCard();
            if (!card.encendida) return cardOff();
            card.cvv = String.format(Locale.US, "%03d", RANDOM.nextInt(1000));
            JsonObject answer = new JsonObject();
            answer.addProperty("cvv", card.cvv);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("BAZV10125", (bank, request) -> switchCard(bank, request, false));
        standIn.register("BAZV10126", (bank, request) -> switchCard(bank, request, true));
    }

    /**
     * The counter pays out a pending withdrawal (as a branch's or store's till would): the amount leaves the account and
     * the code is no longer valid. False when no pending withdrawal has that folio or the balance no longer covers it.
     */
    public static synchronized boolean payOut(Bank bank, String folio) {
        for (Bank.User user : bank.users) {
            for (Bank.Withdrawal withdrawal : user.retirosPendientes) {
                if (withdrawal.folio.equals(folio)) {
                    if (amount(withdrawal.monto).compareTo(amount(user.saldo)) > 0) return false;
                    user.retirosPendientes.remove(withdrawal);
                    debit(user, amount(withdrawal.monto),
                            "QR".equals(withdrawal.tipo) ? "Retiro en ventanilla" : "Retiro en tienda");
                    return true;
                }
            }
        }
        return false;
    }

    private static ServiceHandler.Answer switchCard(Bank bank, JsonObject request, boolean on) {
        Bank.DigitalCard card = card(bank, request);
        if (card == null) return noCard();
        if (card.encendida == on) {
            return ServiceHandler.Answer.error("ERR0006", on ? "Tu tarjeta ya está encendida" : "Tu tarjeta ya está apagada",
                    "Sin cambio de estado");
        }
        if (request.get("latitud") == null || request.get("longitud") == null) {
            return ServiceHandler.Answer.error("ERR0001", "No fue posible obtener tu ubicación", "Sin coordenadas");
        }
        card.encendida = on;
        card.cvv = null;
        return ServiceHandler.Answer.ok(new JsonObject());
    }

    /** The signed-in user's digital card, when the request names its number (tarjeta). */
    private static Bank.DigitalCard card(Bank bank, JsonObject request) {
        Bank.User user = MovementsServices.sessionUser(bank, request);
        if (user == null || user.tarjetaDigital == null) return null;
        return user.tarjetaDigital.numero.equals(text(request, "tarjeta")) ? user.tarjetaDigital : null;
    }

    private static ServiceHandler.Answer refusedAmount(Bank.User user, String monto) {
        BigDecimal amount;
        try {
            amount = amount(monto);
        } catch (RuntimeException e) {
            return ServiceHandler.Answer.error("ERR0001", INVALID_AMOUNT, "Monto " + monto);
        }
        if (amount.signum() <= 0) return ServiceHandler.Answer.error("ERR0001", INVALID_AMOUNT, "Monto " + monto);
        if (amount.compareTo(amount(user.saldo)) > 0) {
            return ServiceHandler.Answer.error("ERR0017", NO_FUNDS, "Saldo " + user.saldo + ", monto " + monto);
        }
        return null;
    }

    private static Bank.Withdrawal pending(Bank.User user, String tipo, String monto) {
        Bank.Withdrawal withdrawal = new Bank.Withdrawal();
        withdrawal.folio = folio();
        withdrawal.tipo = tipo;
        withdrawal.monto = amount(monto).toPlainString();
        withdrawal.codigoBarras = "BARRAS".equals(tipo) ? "4" + withdrawal.folio.substring(2) + "1" : null;
        withdrawal.fechaOperacion = LocalDateTime.now().format(OPERATION_DATE);
        user.retirosPendientes.add(withdrawal);
        return withdrawal;
    }

    private static Bank.Withdrawal barcode(Bank.User user) {
        for (Bank.Withdrawal withdrawal : user.retirosPendientes) {
            if ("BARRAS".equals(withdrawal.tipo)) return withdrawal;
        }
        return null;
    }

    private static JsonObject barcodeAnswer(Bank.Withdrawal withdrawal) {
        JsonObject answer = new JsonObject();
        answer.addProperty("codigoBarras", withdrawal.codigoBarras);
        answer.addProperty("fechaOperacion", withdrawal.fechaOperacion);
        answer.addProperty("folioPDD", withdrawal.folio);
        answer.addProperty("monto", withdrawal.monto);
        return answer;
    }

    private static void debit(Bank.User user, BigDecimal amount, String concepto) {
        user.saldo = amount(user.saldo).subtract(amount).toPlainString();
        Bank.Movement movement = new Bank.Movement();
        movement.fecha = LocalDate.now().toString();
        movement.concepto = concepto;
        movement.monto = amount.negate().toPlainString();
        user.movimientos.add(movement);
    }

    private static BigDecimal amount(String text) {
        return new BigDecimal(text.trim()).setScale(2, RoundingMode.UNNECESSARY);
    }

    private static String folio() {
        return String.format(Locale.US, "%012d", (long) (RANDOM.nextDouble() * 1_000_000_000_000L));
    }

    private static Bank.User sessionUserByCode(Bank bank, String codigoSesion) {
        for (Bank.User user : bank.users) {
            if (user.codigoSesion != null && user.codigoSesion.equals(codigoSesion)) return user;
        }
        return null;
    }

    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static ServiceHandler.Answer invalidSession() {
        return ServiceHandler.Answer.error("ERR0002", MovementsServices.INVALID_SESSION, "Sesión no iniciada o vencida");
    }

    private static ServiceHandler.Answer noCard() {
        return ServiceHandler.Answer.error("ERR0004", "No encontramos tu tarjeta digital", "Sin tarjeta digital");
    }

    private static ServiceHandler.Answer cardOff() {
        return ServiceHandler.Answer.error("ERR0018", "Tu tarjeta digital está apagada", "Tarjeta apagada");
    }
}
