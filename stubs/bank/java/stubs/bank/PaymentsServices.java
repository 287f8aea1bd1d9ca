/*
 * Bank service stand-in (test code, not part of the app): the services of the payments part.
 * - Collect a benefit payment: DEX0009 answers the user's pending payment order (or refuses with the message the checkout
 *   shows as "nothing pending"), BAZV20098 checks the password and credits the order's amount, DEX0023 marks the
 *   message that announced it (the home messages' delete sends the same request: the message leaves the list).
 * - Pay in a store: DEX0050 reads a store's QR code, BAZV30130 checks the password and charges its amount (refused over
 *   the balance); BAZ0048 generates a payment code to show at the till, BAZV20131 tells whether the till charged it
 *   (Bank.chargeReference is the till).
 * - Gift cards and airtime: BAZ0076 lists the gift cards, DEX0096 (a purchase's code, tipoConsumo 2 or 3) issues the
 *   confirmation code kept on the user, BAZV30077 and BAZV20056 check it and charge the card or the top-up;
 *   BAZ0093/94/95 keep the frequent numbers (five at most).
 * Each service checks the session DEX0010 issued; a blocked account (BAZV10141) pays nothing; a wrong input gets the
 * refusal envelope.
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class PaymentsServices {

    static final String NOTHING_PENDING = "Por el momento, no tienes ninguna beca pendiente.";
    static final String WRONG_PASSWORD = "La contraseña es incorrecta";
    static final String NOT_ENOUGH_BALANCE = "Saldo insuficiente";
    static final String WRONG_CODE = "Código incorrecto";
    static final String INVALID_QR = "El código QR es inválido.";
    static final String NOT_CHARGED = "El código aún no ha sido cobrado";
    static final String TOO_MANY_FREQUENTS = "Solo puedes guardar cinco números frecuentes";

    private static final int MAX_FREQUENTS = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int folio = 0;

    private PaymentsServices() {
    }

    static void register(BankServiceStandIn standIn) {
        // Collect a benefit payment (bacheckout)
        standIn.register("DEX0009", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.ordenPago == null || user.ordenPago.cobrada) {
                return ServiceHandler.Answer.error("ERR0004", NOTHING_PENDING, "Sin orden de pago");
            }
            return ServiceHandler.Answer.ok(user.ordenPago);
        });
        standIn.register("BAZV20098", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (!user.password.equals(text(request, "contrasenia"))) return wrongPassword();
            Bank.PaymentOrder order = user.ordenPago;
            if (order == null || order.cobrada || !order.mtcn.equals(text(request, "mtcn"))) {
                return ServiceHandler.Answer.error("ERR0004", NOTHING_PENDING, "Orden " + text(request, "mtcn"));
            }
            order.cobrada = true;
            credit(user, order.montoEnvio, "Cobro de beca");
            JsonObject status = new JsonObject();
            status.addProperty("comision", "0.00");
            status.addProperty("folioPDD", newFolio());
            status.addProperty("iva", "0.00");
            status.addProperty("legales", "Cobro de beca acreditado a tu cuenta");
            status.addProperty("montoCobro", order.montoEnvio);
            status.addProperty("remitente", order.nombreRemitente);
            return ServiceHandler.Answer.ok(status);
        });
        // The home messages' delete and the checkout send the same request: the message (type 1) is attended, it leaves
        // the list and its id is kept; the checkout's call after the home's finds it attended.
        standIn.register("DEX0023", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            String id = text(request, "idNotificacion");
            boolean attended = user.notificaciones.removeIf(n -> n.idNotificacion.equals(id) && "1".equals(n.tipoMensaje));
            if (!attended && !user.notificacionesLeidas.contains(id)) {
                return ServiceHandler.Answer.error("ERR0001", "El mensaje ya no está disponible", "Mensaje " + id);
            }
            if (attended) user.notificacionesLeidas.add(id);
            return ServiceHandler.Answer.ok(new JsonObject());
        });

        // Pay in a store (babuymodule)
        standIn.register("DEX0050", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            Bank.StoreQr qr = bank.codigosQr.get(text(request, "codigoQR"));
            if (qr == null) return ServiceHandler.Answer.error("ERR0004", INVALID_QR, "QR " + text(request, "codigoQR"));
            JsonObject data = new JsonObject();
            data.addProperty("concepto", qr.concepto);
            data.addProperty("monto", qr.monto);
            return ServiceHandler.Answer.ok(data);
        });
        standIn.register("BAZV30130", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return blocked();
            Bank.StoreQr qr = bank.codigosQr.get(text(request, "codigoQR"));
            if (qr == null) return ServiceHandler.Answer.error("ERR0004", INVALID_QR, "QR " + text(request, "codigoQR"));
            if (!user.password.equals(text(request, "contrasenia"))) return wrongPassword();
            if (!charge(user, qr.monto, "Compra en " + qr.concepto)) return notEnoughBalance();
            JsonObject voucher = new JsonObject();
            voucher.addProperty("concepto", qr.concepto);
            voucher.addProperty("fechaHora", now());
            voucher.addProperty("folioPDD", newFolio());
            voucher.addProperty("monto", qr.monto);
            voucher.addProperty("numeroMovimiento", String.valueOf(user.movimientos.size()));
            voucher.addProperty("referencia", text(request, "codigoQR"));
            return ServiceHandler.Answer.ok(voucher);
        });
        standIn.register("BAZ0048", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return blocked();
            if (!user.password.equals(text(request, "contrasenia"))) return wrongPassword();
            Bank.Reference reference = new Bank.Reference();
            reference.codigo = digits(16);
            reference.folioPDD = newFolio();
            reference.nip = digits(4);
            reference.numeroTelefono = user.numeroTelefono;
            synchronized (bank) {
                bank.referencias.add(reference);
            }
            JsonObject data = new JsonObject();
            data.addProperty("codigo", reference.codigo);
            data.addProperty("folioPDD", reference.folioPDD);
            data.addProperty("horaReferencia", now());
            data.addProperty("nip", reference.nip);
            return ServiceHandler.Answer.ok(data);
        });
        standIn.register("BAZV20131", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            synchronized (bank) {
                for (Bank.Reference reference : bank.referencias) {
                    if (!reference.codigo.equals(text(request, "codigo")) || !reference.folioPDD.equals(text(request, "folioPDD"))
                            || !reference.numeroTelefono.equals(user.numeroTelefono)) continue;
                    if (!reference.cobrada) return ServiceHandler.Answer.error("ERR0016", NOT_CHARGED, "Código " + reference.codigo);
                    JsonObject voucher = new JsonObject();
                    voucher.addProperty("concepto", reference.concepto);
                    voucher.addProperty("fechaHora", reference.fechaHora);
                    voucher.addProperty("folioPDD", reference.folioPDD);
                    voucher.addProperty("monto", reference.monto);
                    voucher.addProperty("numeroMovimiento", reference.numeroMovimiento);
                    voucher.addProperty("referencia", reference.codigo);
                    return ServiceHandler.Answer.ok(voucher);
                }
            }
            return ServiceHandler.Answer.error("ERR0004", "Código no encontrado", "Código " + text(request, "codigo"));
        });

        // Gift cards (bagiftcardsmodule) and airtime (bamobileservices)
        standIn.register("BAZ0076", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            return ServiceHandler.Answer.ok(bank.tarjetasRegalo);
        });
        ServiceHandler registerCode = standIn.handler("DEX0096");
        standIn.register("DEX0096", (bank, request) -> {
            // A signed-in user's purchase carries tipoConsumo 2 (top-up) or 3 (gift card); anything else goes to the
            // handler registered before (the registration's code).
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            String kind = text(request, "tipoConsumo");
            if (!(kind.equals("2") || kind.equals("3")) || user == null) {
                return registerCode != null ? registerCode.handle(bank, request)
                        : ServiceHandler.Answer.error("ERR0001", "Por el momento no es posible enviar el código", "Sin registro");
            }
            user.codigoConfirmacion = digits(6);
            JsonObject data = new JsonObject();
            data.addProperty("idWaby", digits(8));
            return ServiceHandler.Answer.ok(data);
        });
        standIn.register("BAZV30077", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return blocked();
            if (!confirmationCode(user, text(request, "codigoConfirmacion"))) return wrongCode();
            for (Bank.GiftCardBrand brand : bank.tarjetasRegalo) {
                for (Bank.GiftCard card : brand.giftCards) {
                    if (!card.id.equals(text(request, "idOperador"))) continue;
                    BigDecimal total = new BigDecimal(card.monto).add(new BigDecimal(card.comision));
                    if (!charge(user, total.toPlainString(), "Tarjeta de regalo " + brand.nombre)) return notEnoughBalance();
                    JsonObject voucher = new JsonObject();
                    voucher.addProperty("comision", card.comision);
                    voucher.addProperty("descuento", "0.00");
                    voucher.addProperty("fechaOperacion", LocalDate.now().toString());
                    voucher.addProperty("monto", card.monto);
                    voucher.addProperty("montoTotal", total.toPlainString());
                    // The card's code, then its brand: the voucher shows them apart
                    voucher.addProperty("nombreOperador", digits(12) + " " + brand.nombre);
                    voucher.addProperty("referencia", newFolio());
                    return ServiceHandler.Answer.ok(voucher);
                }
            }
            return ServiceHandler.Answer.error("ERR0004", "Tarjeta no disponible", "Tarjeta " + text(request, "idOperador"));
        });
        standIn.register("BAZ0094", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            return ServiceHandler.Answer.ok(user.numerosFrecuentes);
        });
        standIn.register("BAZ0093", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            String numero = text(request, "numeroFrecuente");
            if (!numero.matches("\\d{10}")) {
                return ServiceHandler.Answer.error("ERR0004", "Ingrese un número celular válido", "Número " + numero);
            }
            for (Bank.FrequentNumber frequent : user.numerosFrecuentes) {
                if (frequent.numero.equals(numero)) {
                    frequent.alias = text(request, "aliasFrecuente");
                    return ServiceHandler.Answer.ok(null);
                }
            }
            if (user.numerosFrecuentes.size() >= MAX_FREQUENTS) {
                return ServiceHandler.Answer.error("ERR0004", TOO_MANY_FREQUENTS, "Límite de frecuentes");
            }
            Bank.FrequentNumber frequent = new Bank.FrequentNumber();
            frequent.numero = numero;
            frequent.alias = text(request, "aliasFrecuente");
            user.numerosFrecuentes.add(frequent);
            return ServiceHandler.Answer.ok(null);
        });
        standIn.register("BAZ0095", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            String numero = text(request, "numeroFrecuente");
            if (!user.numerosFrecuentes.removeIf(frequent -> frequent.numero.equals(numero))) {
                return ServiceHandler.Answer.error("ERR0004", "El número no está entre tus frecuentes", "Número " + numero);
            }
            return ServiceHandler.Answer.ok(null);
        });
        standIn.register("BAZV20056", (bank, request) -> {
            Bank.User user = MovementsServices.sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return blocked();
            if (!confirmationCode(user, text(request, "codigoConfirmacion"))) return wrongCode();
            String recharge = text(request, "numeroTelefonoRecarga");
            if (!recharge.matches("\\d{10}")) {
                return ServiceHandler.Answer.error("ERR0004", "Ingrese un número celular válido", "Número " + recharge);
            }
            for (Bank.Carrier carrier : bank.operadores) {
                if (!carrier.id.equals(text(request, "idOperador"))) continue;
                String monto = text(request, "monto");
                if (!carrier.montos.contains(monto)) {
                    return ServiceHandler.Answer.error("ERR0004", "Monto no disponible", "Monto " + monto);
                }
                if (!charge(user, monto, "Recarga tiempo aire " + carrier.nombreOperador)) return notEnoughBalance();
                JsonObject voucher = new JsonObject();
                voucher.addProperty("fechaOperacion", now());
                voucher.addProperty("monto", monto);
                voucher.addProperty("nombreOperador", carrier.nombreOperador);
                voucher.addProperty("numeroTelefono", recharge);
                voucher.addProperty("referencia", newFolio());
                voucher.addProperty("name", "");
                return ServiceHandler.Answer.ok(voucher);
            }
            return ServiceHandler.Answer.error("ERR0004", "Seleccione una compañía", "Compañía " + text(request, "idOperador"));
        });
    }

    /** Takes amount off the user's balance as a movement; false (nothing taken) when the balance does not cover it. */
    static synchronized boolean charge(Bank.User user, String amount, String concepto) {
        BigDecimal monto = new BigDecimal(amount);
        BigDecimal saldo = new BigDecimal(user.saldo);
        if (monto.signum() <= 0 || monto.compareTo(saldo) > 0) return false;
        user.saldo = saldo.subtract(monto).setScale(2).toPlainString();
        addMovement(user, concepto, monto.negate());
        return true;
    }

    private static synchronized void credit(Bank.User user, String amount, String concepto) {
        BigDecimal monto = new BigDecimal(amount);
        user.saldo = new BigDecimal(user.saldo).add(monto).setScale(2).toPlainString();
        addMovement(user, concepto, monto);
    }

    private static void addMovement(Bank.User user, String concepto, BigDecimal monto) {
        Bank.Movement movement = new Bank.Movement();
        movement.fecha = LocalDate.now().toString();
        movement.concepto = concepto;
        movement.monto = monto.setScale(2).toPlainString();
        user.movimientos.add(movement);
    }

    /** The code DEX0096 issued, used once. */
    private static boolean confirmationCode(Bank.User user, String code) {
        if (user.codigoConfirmacion == null || !user.codigoConfirmacion.equals(code)) return false;
        user.codigoConfirmacion = null;
        return true;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
    }

    private static synchronized String newFolio() {
        folio++;
        return String.format("PDD%08d", folio);
    }

    private static String digits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) digits.append(RANDOM.nextInt(10));
        return digits.toString();
    }

    private static ServiceHandler.Answer invalidSession() {
        return ServiceHandler.Answer.error("ERR0002", MovementsServices.INVALID_SESSION, "Sesión no iniciada o vencida");
    }

    /** A blocked account moves no money (Bank.User.bloqueado; also transfers and cash), as it signs in no more (DEX0010). */
    static ServiceHandler.Answer blocked() {
        return ServiceHandler.Answer.error("ERR0009", LoginServices.BLOCKED_ACCOUNT, "Cuenta bloqueada");
    }

    private static ServiceHandler.Answer wrongPassword() {
        return ServiceHandler.Answer.error("ERR0005", WRONG_PASSWORD, "Contraseña no válida");
    }

    private static ServiceHandler.Answer notEnoughBalance() {
        return ServiceHandler.Answer.error("ERR0014", NOT_ENOUGH_BALANCE, "El monto supera el saldo");
    }

    private static ServiceHandler.Answer wrongCode() {
        return ServiceHandler.Answer.error("ERR0012", WRONG_CODE, "Código de confirmación no válido");
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
