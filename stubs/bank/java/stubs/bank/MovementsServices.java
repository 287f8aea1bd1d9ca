/*
 * Bank service stand-in (test code, not part of the app): the services of the movements part. The movement history
 * (DEX0012) and a movement's receipt (DEX0031) are read from the user's movements, which other parts' transfers and
 * payments add to; the account status (BAZV10144) and block (BAZV10141) keep the user's blocked flag; the statements
 * (DEX0032 periods, DEX0033 send) are the months of the user's movements and are only sent to the stored e-mail; the
 * disputes (DEX0054 reasons, DEX0053 and BAZV10109 filing, DEX0055 carriers) are checked against the movement and kept.
 * Each service checks the session DEX0010 issued (DEX0032/33 carry no session code: they check the phone number), and a
 * wrong input gets the refusal envelope.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

final class MovementsServices {

    static final String INVALID_SESSION = "Sesión inválida";
    static final String UNKNOWN_MOVEMENT = "No encontramos el movimiento";
    static final String ALREADY_BLOCKED = "Tu cuenta ya está bloqueada";
    static final String WRONG_EMAIL = "El correo no es el que tienes registrado";
    static final String INVALID_EMAIL = "Ingresa un correo electrónico válido";
    static final String ALREADY_DISPUTED = "Ya existe una aclaración para este movimiento";

    /** Disputes are answered within this many days. */
    private static final int DISPUTE_DAYS = 45;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private MovementsServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("DEX0012", (bank, request) -> {
            Bank.User user = sessionUser(bank, request);
            if (user == null) return invalidSession();
            JsonArray list = new JsonArray();
            for (int i = 0; i < user.movimientos.size(); i++) list.add(movement(user, i));
            JsonObject answer = new JsonObject();
            answer.add("movimientos", list);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("DEX0031", (bank, request) -> {
            Bank.User user = sessionUser(bank, request);
            if (user == null) return invalidSession();
            int index = movementIndex(user, text(request, "numeroOperacion"));
            if (index < 0 || !user.movimientos.get(index).fecha.equals(text(request, "fechaOperacion"))) {
                return ServiceHandler.Answer.error("ERR0004", UNKNOWN_MOVEMENT, "Operación " + text(request, "numeroOperacion"));
            }
            return ServiceHandler.Answer.ok(receipt(user, index));
        });
        standIn.register("BAZV10144", (bank, request) -> {
            Bank.User user = sessionUser(bank, request);
            if (user == null) return invalidSession();
            JsonObject status = new JsonObject();
            status.addProperty("estatus", user.bloqueado ? 1 : 2);
            status.addProperty("descripcion", user.bloqueado ? "Cuenta bloqueada" : "Cuenta activa");
            return ServiceHandler.Answer.ok(status);
        });
        standIn.register("BAZV10141", (bank, request) -> {
            Bank.User user = sessionUser(bank, request);
            if (user == null) return invalidSession();
            if (user.bloqueado) return ServiceHandler.Answer.error("ERR0006", ALREADY_BLOCKED, "Cuenta bloqueada");
            user.bloqueado = true;
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("DEX0032", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (user == null) return invalidSession();
            TreeSet<String> months = periods(user);
            if (months.isEmpty()) {
                return ServiceHandler.Answer.error("ERR0004", "No hay estados de cuenta disponibles", "Sin movimientos");
            }
            JsonArray periodos = new JsonArray();
            for (String month : months) {
                JsonObject periodo = new JsonObject();
                periodo.addProperty("anio", month.substring(0, 4));
                periodo.addProperty("mes", month.substring(5, 7));
                periodos.add(periodo);
            }
            JsonObject answer = new JsonObject();
            answer.add("periodos", periodos);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("DEX0033", (bank, request) -> {
            Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
            if (user == null) return invalidSession();
            if (!user.correo.equalsIgnoreCase(text(request, "email"))) {
                return ServiceHandler.Answer.error("ERR0007", WRONG_EMAIL, "Correo no registrado");
            }
            // The app sends a period as "yy-MM"; the months are kept as "yyyy-MM".
            String periodo = text(request, "periodo");
            if (periodo.length() != 5 || !periods(user).contains("20" + periodo)) {
                return ServiceHandler.Answer.error("ERR0004", "No hay estado de cuenta de ese periodo", "Periodo " + periodo);
            }
            Bank.Statement sent = new Bank.Statement();
            sent.correo = user.correo;
            sent.periodo = periodo;
            user.estadosEnviados.add(sent);
            return ServiceHandler.Answer.ok(new JsonObject());
        });
        standIn.register("DEX0054", (bank, request) -> {
            Bank.User user = sessionUser(bank, request);
            if (user == null) return invalidSession();
            String operation = text(request, "concepto") + " " + text(request, "descripcion");
            JsonArray clasificaciones = new JsonArray();
            String tipo = null;
            for (Bank.DisputeType type : bank.tiposAclaracion) {
                String matched = matchedOperation(type, operation);
                if (matched == null) continue;
                if (tipo == null) tipo = matched;
                JsonObject item = new JsonObject();
                item.addProperty("idTipoAclaracion", type.idTipoAclaracion);
                item.addProperty("descripcion", type.descripcion);
                item.addProperty("cancelaTarjeta", type.cancelaTarjeta);
                item.addProperty("corresponsal", type.corresponsal);
                item.addProperty("servicio", type.servicio);
                JsonArray operaciones = new JsonArray();
                for (String op : type.tipoOperaciones) operaciones.add(op);
                item.add("tipoOperaciones", operaciones);
                clasificaciones.add(item);
            }
            if (tipo == null) {
                return ServiceHandler.Answer.error("ERR0004", "Este movimiento no se puede aclarar", operation.trim());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("descripcion", "Motivos de aclaración");
            answer.addProperty("tipo", tipo);
            answer.add("clasificaciones", clasificaciones);
            return ServiceHandler.Answer.ok(answer);
        });
        standIn.register("DEX0053", (bank, request) -> fileDispute(bank, request, null, null));
        standIn.register("BAZV10109", (bank, request) -> {
            String recharge = text(request, "numeroRecarga");
            if (!recharge.matches("\\d{10}")) {
                return ServiceHandler.Answer.error("ERR0004", "Ingrese un número celular válido", "Número " + recharge);
            }
            String carrier = text(request, "companiaTelefonica");
            for (Bank.Carrier known : bank.operadores) {
                if (known.nombreOperador.equalsIgnoreCase(carrier)) return fileDispute(bank, request, carrier, recharge);
            }
            return ServiceHandler.Answer.error("ERR0004", "Seleccione una compañía", "Compañía " + carrier);
        });
        standIn.register("DEX0055", (bank, request) -> {
            Bank.User user = sessionUser(bank, request);
            if (user == null) return invalidSession();
            JsonArray carriers = new JsonArray();
            for (Bank.Carrier carrier : bank.operadores) {
                JsonObject item = new JsonObject();
                item.addProperty("id", carrier.id);
                item.addProperty("nombreOperador", carrier.nombreOperador);
                item.addProperty("formatoNumeroTelefono", carrier.formatoNumeroTelefono);
                item.addProperty("comision", carrier.comision);
                JsonArray montos = new JsonArray();
                for (String monto : carrier.montos) montos.add(monto);
                item.add("montos", montos);
                carriers.add(item);
            }
            return ServiceHandler.Answer.ok(carriers);
        });
    }

    private static ServiceHandler.Answer fileDispute(Bank bank, JsonObject request, String carrier, String recharge) {
        Bank.User user = sessionUser(bank, request);
        if (user == null) return invalidSession();
        String numero = text(request, "numeroOperacion");
        if (movementIndex(user, numero) < 0) {
            return ServiceHandler.Answer.error("ERR0004", UNKNOWN_MOVEMENT, "Operación " + numero);
        }
        String email = text(request, "email");
        if (!EMAIL.matcher(email).matches()) return ServiceHandler.Answer.error("ERR0004", INVALID_EMAIL, email);
        Bank.DisputeType type = null;
        for (Bank.DisputeType known : bank.tiposAclaracion) {
            if (known.idTipoAclaracion.equals(text(request, "idTipoAclaracion"))) type = known;
        }
        if (type == null) return ServiceHandler.Answer.error("ERR0004", "Elige un motivo de aclaración", "Sin motivo");
        for (Bank.Dispute filed : user.aclaraciones) {
            if (filed.numeroOperacion.equals(numero)) return ServiceHandler.Answer.error("ERR0008", ALREADY_DISPUTED, filed.folio);
        }
        Bank.Dispute dispute = new Bank.Dispute();
        dispute.folio = String.format(Locale.ROOT, "AC%06d", totalDisputes(bank) + 1);
        dispute.numeroOperacion = numero;
        dispute.idTipoAclaracion = type.idTipoAclaracion;
        dispute.correo = email;
        dispute.fechaVencimiento = LocalDate.now().plusDays(DISPUTE_DAYS).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        dispute.operador = carrier;
        dispute.numeroRecarga = recharge;
        user.aclaraciones.add(dispute);
        JsonObject answer = new JsonObject();
        answer.addProperty("folioAclaracion", dispute.folio);
        answer.addProperty("fechaVencimiento", dispute.fechaVencimiento);
        return ServiceHandler.Answer.ok(answer);
    }

    /** The user the request's phone number names, when its session code is the one DEX0010 issued; else null. */
    static Bank.User sessionUser(Bank bank, JsonObject request) {
        Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
        if (user == null || user.codigoSesion == null || !user.codigoSesion.equals(text(request, "codigoSesion"))) return null;
        return user;
    }

    private static ServiceHandler.Answer invalidSession() {
        return ServiceHandler.Answer.error("ERR0002", INVALID_SESSION, "Sesión no iniciada o vencida");
    }

    /** A movement's operation number is its place in the user's movements, counted from 1. */
    private static int movementIndex(Bank.User user, String numeroOperacion) {
        try {
            int index = Integer.parseInt(numeroOperacion) - 1;
            return index >= 0 && index < user.movimientos.size() ? index : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String folio(Bank.User user, int index) {
        return user.cuenta.substring(user.cuenta.length() - 4) + String.format(Locale.ROOT, "%06d", index + 1);
    }

    /** The balance right after the movement: today's balance less the later movements. */
    private static String balanceAfter(Bank.User user, int index) {
        double balance = Double.parseDouble(user.saldo);
        for (int i = index + 1; i < user.movimientos.size(); i++) balance -= Double.parseDouble(user.movimientos.get(i).monto);
        return String.format(Locale.ROOT, "%.2f", balance);
    }

    private static JsonObject movement(Bank.User user, int index) {
        Bank.Movement m = user.movimientos.get(index);
        JsonObject item = new JsonObject();
        item.addProperty("conceptoOperacion", m.concepto);
        item.addProperty("divisaOriginal", "MXN");
        item.addProperty("fechaOperacion", m.fecha);
        item.addProperty("fechaValidacion", m.fecha);
        item.addProperty("folioRastreo", folio(user, index));
        item.addProperty("montoOperacion", m.monto);
        item.addProperty("montoOriginal", m.monto);
        item.addProperty("numeroOperacion", String.valueOf(index + 1));
        item.addProperty("saldoCuenta", balanceAfter(user, index));
        return item;
    }

    /** The receipt's fields (BAMResponseVoucher), from the movement and the user's account. */
    private static JsonObject receipt(Bank.User user, int index) {
        Bank.Movement m = user.movimientos.get(index);
        String amount = m.monto.startsWith("-") ? m.monto.substring(1) : m.monto;
        JsonObject receipt = new JsonObject();
        receipt.addProperty("bancoBeneficiario", "");
        receipt.addProperty("bancoOrdenante", "");
        receipt.addProperty("comisionOperacion", "0.00");
        receipt.addProperty("conceptoPago", m.concepto);
        receipt.addProperty("descripcion", m.concepto);
        receipt.addProperty("divisaOperaciones", "MXN");
        receipt.addProperty("estadoOperacion", "Aplicada");
        receipt.addProperty("fechaDevolucion", "");
        receipt.addProperty("fechaOperacion", m.fecha);
        receipt.addProperty("folioRastreo", folio(user, index));
        receipt.addProperty("horaAutenticacion", "");
        receipt.addProperty("horaEnvio", "");
        receipt.addProperty("ivaBenficiario", "0.00");
        receipt.addProperty("ivaComision", "0.00");
        receipt.addProperty("ivaOrdenante", "0.00");
        receipt.addProperty("montoDevolucion", "0.00");
        receipt.addProperty("montoOperacion", amount);
        receipt.addProperty("nombreBeneficiario", "");
        receipt.addProperty("nombreOperante", user.nombre + " " + user.apellidoPaterno);
        receipt.addProperty("numeroOpeMov", String.valueOf(index + 1));
        receipt.addProperty("numeroOperacion", String.valueOf(index + 1));
        receipt.addProperty("numeroSalida", "");
        receipt.addProperty("rfcBeneficiario", "");
        receipt.addProperty("rfcOrdenante", "");
        receipt.addProperty("totalOperacion", amount);
        receipt.addProperty("codigoProducto", "");
        receipt.addProperty("nombreProducto", "");
        receipt.addProperty("cajero", "");
        return receipt;
    }

    /** The months ("yyyy-MM") in which the user has movements. */
    private static TreeSet<String> periods(Bank.User user) {
        TreeSet<String> months = new TreeSet<>();
        for (Bank.Movement m : user.movimientos) months.add(m.fecha.substring(0, 7));
        return months;
    }

    /** The first of the type's operations that the movement's concept or description holds, or null. */
    private static String matchedOperation(Bank.DisputeType type, String operation) {
        String lower = operation.toLowerCase(Locale.ROOT);
        for (String op : type.tipoOperaciones) {
            if (lower.contains(op.toLowerCase(Locale.ROOT))) return op;
        }
        return null;
    }

    private static int totalDisputes(Bank bank) {
        int total = 0;
        for (Bank.User user : bank.users) total += user.aclaraciones.size();
        return total;
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
