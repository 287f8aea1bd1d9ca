/*
 * Bank service stand-in (test code, not part of the app): the services of the registration (opening a new account)
 * that com.dradatro.baregistermodule calls. The bank's onboarding backend and its SMS gateway cannot be had: this
 * stand-in checks the CURP against the grants register it is seeded with (padron) and against the users it holds,
 * answers postal codes from its seed, issues SMS codes and keeps them (a test reads them with smsCode, as the user reads
 * their phone), keeps photos, and creates the user (with the password DEX0037, LoginServices, enciphered).
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class RegisterServices {

    private static final String GENERIC = "Por el momento no es posible realizar esta operación";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The SMS codes issued per phone number (DEX0096), and the phones whose code was confirmed (DEX0002). */
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> confirmed = new HashMap<>();
    /** The photos saved per phone number (DEX0041), removed by DEX0043. */
    private static final Map<String, String> photos = new HashMap<>();

    private RegisterServices() {
    }

    /** The SMS code last sent to this phone number, or null: what the user reads on their phone. */
    public static synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("DEX0005", RegisterServices::validateCurp);
        standIn.register("DEX0066", RegisterServices::registerIntent);
        standIn.register("DEX0025", RegisterServices::postalCode);
        standIn.register("DEX0096", RegisterServices::sendCode);
        standIn.register("DEX0002", RegisterServices::checkCode);
        standIn.register("DEX0041", RegisterServices::savePhoto);
        standIn.register("DEX0043", RegisterServices::deletePhoto);
        standIn.register("DEX0095", RegisterServices::saveUser);
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static Bank.User userByCurp(Bank bank, String curp) {
        for (Bank.User user : bank.users) {
            if (curp.equalsIgnoreCase(user.curp)) return user;
        }
        return null;
    }

    private static Bank.User userByPhone(Bank bank, String phone) {
        for (Bank.User user : bank.users) {
            if (phone.equals(user.numeroTelefono)) return user;
        }
        return null;
    }

    private static Bank.Person person(Bank bank, String curp) {
        for (Bank.Person person : bank.padron) {
            if (curp.equalsIgnoreCase(person.curp)) return person;
        }
        return null;
    }

    /** The CURP must be in the grants register and must not belong to a user yet. */
    private static ServiceHandler.Answer curpRefusal(Bank bank, String curp) {
        if (curp.isEmpty()) {
            return ServiceHandler.Answer.error("ERR0001", GENERIC, "Falta la CURP");
        }
        if (userByCurp(bank, curp) != null) {
            return ServiceHandler.Answer.error("ERR0008", "La CURP ya tiene una cuenta registrada",
                    "CURP registrada: " + curp);
        }
        if (person(bank, curp) == null) {
            return ServiceHandler.Answer.error("ERR0009", "La CURP no está en el padrón de becarios",
                    "CURP sin registro en el padrón: " + curp);
        }
        return null;
    }

    /** DEX0005: valor is the CURP; the answer is the person's data as the register holds it. */
    private static ServiceHandler.Answer validateCurp(Bank bank, JsonObject request) {
        String curp = text(request, "valor");
        ServiceHandler.Answer refusal = curpRefusal(bank, curp);
        if (refusal != null) return refusal;
        Bank.Person p = person(bank, curp);
        JsonObject out = new JsonObject();
        out.addProperty("apMaterno", p.apMaterno);
        out.addProperty("apPaterno", p.apPaterno);
        out.addProperty("calle", p.calle);
        out.addProperty("codigoPostal", p.codigoPostal);
        out.addProperty("colonia", p.colonia);
        out.addProperty("correo", "");
        out.addProperty("curp", p.curp);
        out.addProperty("estado", p.estado);
        out.addProperty("fechaNacimiento", p.fechaNacimiento);
        out.addProperty("folioIdentificacion", p.folioIdentificacion);
        out.addProperty("identificacionId", p.identificacionId);
        out.addProperty("matricula", p.matricula);
        out.addProperty("municipio", p.municipio);
        out.addProperty("nombre", p.nombre);
        out.addProperty("numeroExterior", "");
        out.addProperty("numeroInterior", "");
        out.addProperty("segundoNombre", p.segundoNombre);
        out.addProperty("sexo", p.sexo);
        out.addProperty("telefono", "");
        out.addProperty("telefonoCasa", "");
        out.addProperty("programa", p.programa);
        out.addProperty("subPrograma", p.subPrograma);
        return ServiceHandler.Answer.ok(out);
    }

    /** DEX0066: the intent to register, with the person's names as the register holds them. */
    private static ServiceHandler.Answer registerIntent(Bank bank, JsonObject request) {
        String curp = text(request, "curp");
        ServiceHandler.Answer refusal = curpRefusal(bank, curp);
        if (refusal != null) return refusal;
        Bank.Person p = person(bank, curp);
        if (!p.apPaterno.equalsIgnoreCase(text(request, "apPaterno"))) {
            return ServiceHandler.Answer.error("ERR0002", "Tus datos no coinciden con el padrón", "Apellido distinto");
        }
        return ServiceHandler.Answer.ok(null);
    }

    /** DEX0025: the state, municipality and neighbourhoods of a postal code. */
    private static ServiceHandler.Answer postalCode(Bank bank, JsonObject request) {
        Bank.PostalCode code = bank.codigosPostales.get(text(request, "codigoPostal"));
        if (code == null) {
            return ServiceHandler.Answer.error("ERR0002", "El código postal no existe",
                    "Código postal desconocido: " + text(request, "codigoPostal"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("estado", code.estado);
        out.addProperty("municipio", code.municipio);
        com.google.gson.JsonArray colonias = new com.google.gson.JsonArray();
        for (String colonia : code.colonias) {
            JsonObject c = new JsonObject();
            c.addProperty("descripcion", colonia);
            colonias.add(c);
        }
        out.add("colonias", colonias);
        return ServiceHandler.Answer.ok(out);
    }

    /** DEX0096: sends (keeps) a new six-digit code for a ten-digit phone that no user has yet. */
    private static ServiceHandler.Answer sendCode(Bank bank, JsonObject request) {
        String phone = text(request, "numeroTelefono");
        if (!phone.matches("\\d{10}")) {
            return ServiceHandler.Answer.error("ERR0001", GENERIC, "Número de teléfono no válido");
        }
        if (userByPhone(bank, phone) != null) {
            return ServiceHandler.Answer.error("ERR0015", "El número de celular ya está registrado", phone);
        }
        synchronized (RegisterServices.class) {
            codes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            confirmed.remove(phone);
        }
        return ServiceHandler.Answer.ok(null);
    }

    /** DEX0002: the code typed must be the last one sent to that phone. */
    private static ServiceHandler.Answer checkCode(Bank bank, JsonObject request) {
        String phone = text(request, "numeroTelefono");
        String typed = text(request, "codigoConfirmacion");
        synchronized (RegisterServices.class) {
            String issued = codes.get(phone);
            if (issued == null) {
                return ServiceHandler.Answer.error("ERR0008", GENERIC, "Sin código para " + phone);
            }
            if (!issued.equals(typed)) {
                return ServiceHandler.Answer.error("ERR0012", GENERIC, "El código no coincide");
            }
            confirmed.put(phone, issued);
        }
        return ServiceHandler.Answer.ok(null);
    }

    /** DEX0041: keeps the photo (Base64) of the phone being registered. */
    private static ServiceHandler.Answer savePhoto(Bank bank, JsonObject request) {
        String phone = text(request, "numeroTelefono");
        String image = text(request, "imagen");
        if (phone.isEmpty() || image.isEmpty()) {
            return ServiceHandler.Answer.error("ERR0001", GENERIC, "Falta la imagen o el teléfono");
        }
        synchronized (RegisterServices.class) {
            photos.put(phone, image);
        }
        return ServiceHandler.Answer.ok(null);
    }

    /** DEX0043: removes the photo kept for a phone. */
    private static ServiceHandler.Answer deletePhoto(Bank bank, JsonObject request) {
        synchronized (RegisterServices.class) {
            photos.remove(text(request, "numeroTelefono"));
        }
        return ServiceHandler.Answer.ok(null);
    }

    /**
     * DEX0095: creates the user. The CURP must be in the register and free, the phone's SMS code confirmed and sent
     * again as otp, and the password as DEX0037 enciphered it. A new account and CLABE are opened with no funds.
     */
    private static ServiceHandler.Answer saveUser(Bank bank, JsonObject request) {
        String curp = text(request, "curp");
        ServiceHandler.Answer refusal = curpRefusal(bank, curp);
        if (refusal != null) return refusal;
        String phone = text(request, "numeroTelefono");
        String password;
        synchronized (RegisterServices.class) {
            String code = confirmed.get(phone);
            if (code == null || !code.equals(text(request, "otp"))) {
                return ServiceHandler.Answer.error("ERR0012", GENERIC, "El teléfono no fue confirmado");
            }
        }
        try {
            password = com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA.Companion
                    .decipherAlgorithmRSA(text(request, "contrasenia"));
        } catch (RuntimeException e) {
            return ServiceHandler.Answer.error("ERR0016", GENERIC, "Contraseña no cifrada por el banco");
        }
        if (userByPhone(bank, phone) != null) {
            return ServiceHandler.Answer.error("ERR0015", "El número de celular ya está registrado", phone);
        }
        Bank.User user = new Bank.User();
        // The new user signs in with the phone number they registered; security questions are still to be set (2).
        user.usuario = phone;
        user.clienteUnico = "CU" + String.format("%04d", bank.users.size() + 1);
        user.tienePreguntas = 2;
        user.numeroTelefono = phone;
        user.password = password;
        user.curp = curp;
        user.nombre = text(request, "nombre");
        user.segundoNombre = text(request, "segundoNombre");
        user.apellidoPaterno = text(request, "apPaterno");
        user.apellidoMaterno = text(request, "apMaterno");
        user.correo = text(request, "email");
        user.fechaNacimiento = text(request, "fechaNacimiento");
        user.matricula = text(request, "matriculaGob");
        user.cuenta = String.format("%014d", Math.abs(RANDOM.nextLong()) % 100_000_000_000_000L);
        user.clabe = "127180" + user.cuenta.substring(3) + (user.cuenta.charAt(0) - '0' + 1) % 10;
        user.saldo = "0.00";
        bank.users.add(user);
        synchronized (RegisterServices.class) {
            confirmed.remove(phone);
            codes.remove(phone);
        }
        JsonObject out = new JsonObject();
        out.addProperty("clienteNuevo", user.cuenta);
        out.addProperty("alias", user.nombre);
        return ServiceHandler.Answer.ok("INFORMACION", out);
    }
}
