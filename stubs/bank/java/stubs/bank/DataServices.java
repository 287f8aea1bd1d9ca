/*
 * Bank service stand-in (test code, not part of the app): the services of the data part. The update of phone or e-mail
 * without signing in (baupdatedatausermodule) identifies the user by CURP and names (BAZ0073), then changes the phone
 * and/or e-mail (BAZV20074); its CURP check (DEX0005), questions (BAZ0088, BAZ0089), address (BAZ0075) and SMS code
 * (BAZ0091, BAZ0092) are the register, security, recovery and login parts' services. The guardian's data
 * (batutordata) lists the states of birth (BAZ0097) and stores the guardian on the signed-in user (BAZ0096); its postal
 * codes are DEX0025. The updated contract (app.contract) answers the civil data change waiting for the signed-in user
 * (BAZV10140) and applies it once accepted (BAZV10139).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DataServices {

    private static final String NOT_THE_CLIENT = "La información proporcionada no coincide con el cliente";

    private DataServices() {
    }

    static void register(BankServiceStandIn standIn) {
        standIn.register("BAZ0073", DataServices::personalData);
        standIn.register("BAZV20074", DataServices::saveContact);
        standIn.register("BAZ0097", DataServices::states);
        standIn.register("BAZ0096", DataServices::saveGuardian);
        standIn.register("BAZV10140", DataServices::dataChange);
        standIn.register("BAZV10139", DataServices::acceptDataChange);
    }

    /** BAZ0073: the user holding the CURP, when the names typed are the user's (blanks and case aside). */
    private static ServiceHandler.Answer personalData(Bank bank, JsonObject request) {
        Bank.User user = byCurp(bank, text(request, "curp"));
        if (user == null || !same(fullName(user), text(request, "nombre"))
                || !same(user.apellidoPaterno, text(request, "apPaterno"))
                || !same(user.apellidoMaterno, text(request, "apMaterno"))) {
            return ServiceHandler.Answer.error("ERR0009", NOT_THE_CLIENT, "La CURP y el nombre no son de un cliente");
        }
        JsonObject out = new JsonObject();
        out.addProperty("matricula", user.matricula);
        out.addProperty("tienePreguntas", user.preguntas.isEmpty() ? "2" : "1");
        out.addProperty("correo", user.correo);
        out.addProperty("celular", user.numeroTelefono);
        return ServiceHandler.Answer.ok(out);
    }

    /** BAZV20074: the new phone (ten digits no other user has) and/or e-mail of the user named by enrolment and CURP. */
    private static ServiceHandler.Answer saveContact(Bank bank, JsonObject request) {
        Bank.User user = byMatricula(bank, text(request, "matricula"));
        if (user == null || !user.curp.equalsIgnoreCase(text(request, "curp"))) {
            return ServiceHandler.Answer.error("ERR0009", NOT_THE_CLIENT, "Matrícula y CURP de otro cliente");
        }
        String phone = text(request, "celular");
        String mail = text(request, "correo");
        if (phone.isEmpty() && mail.isEmpty()) {
            return ServiceHandler.Answer.error("ERR0002", "Escribe tu celular o tu correo nuevo", "Sin datos nuevos");
        }
        if (!phone.isEmpty()) {
            Bank.User holder = bank.userByPhone(phone);
            if (!phone.matches("\\d{10}") || (holder != null && holder != user)) {
                return ServiceHandler.Answer.error("ERR0015", "El número de celular no es válido o ya está registrado", phone);
            }
        }
        if (!mail.isEmpty() && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return ServiceHandler.Answer.error("ERR0002", "El correo no es válido", mail);
        }
        if (!phone.isEmpty()) user.numeroTelefono = phone;
        if (!mail.isEmpty()) user.correo = mail;
        return ServiceHandler.Answer.ok(new JsonObject());
    }

    /** BAZ0097: the states of birth, for the user named by phone and enrolment. */
    private static ServiceHandler.Answer states(Bank bank, JsonObject request) {
        Bank.User user = bank.userByPhone(text(request, "numeroTelefono"));
        if (user == null || !user.matricula.equals(text(request, "matricula"))) {
            return ServiceHandler.Answer.error("ERR0009", NOT_THE_CLIENT, "Teléfono o matrícula de otro cliente");
        }
        JsonArray states = new JsonArray();
        for (Bank.State state : bank.entidades) {
            JsonObject item = new JsonObject();
            item.addProperty("id", state.id);
            item.addProperty("nombre", state.nombre);
            states.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("entidades", states);
        return ServiceHandler.Answer.ok(out);
    }

    /**
     * BAZ0096: the signed-in user's guardian. Every field but the second name and the interior number is needed, the
     * phone has ten digits, the state of birth is one BAZ0097 lists and the neighbourhood belongs to the postal code.
     * A user whose guardian is already stored gets ERR0008.
     */
    private static ServiceHandler.Answer saveGuardian(Bank bank, JsonObject request) {
        Bank.User user = bySession(bank, request);
        if (user == null) return invalidSession();
        if (user.tutor != null) {
            return ServiceHandler.Answer.error("ERR0008", "Ya registraste los datos de tu tutor", "Tutor registrado");
        }
        Bank.Guardian guardian = new Bank.Guardian();
        guardian.nombre = text(request, "nombre");
        guardian.segundoNombre = text(request, "segundoNombre");
        guardian.apPaterno = text(request, "apPaterno");
        guardian.apMaterno = text(request, "apMaterno");
        guardian.fechaNacimiento = text(request, "fechaNacimiento");
        guardian.genero = text(request, "genero");
        guardian.entidadNacimiento = text(request, "entidadNacimiento");
        guardian.numeroTelefonoTutor = text(request, "numeroTelefonoTutor");
        guardian.email = text(request, "email");
        guardian.calle = text(request, "calle");
        guardian.numExterior = text(request, "numExterior");
        guardian.numInterior = text(request, "numInterior");
        guardian.codigoPostal = text(request, "codigoPostal");
        guardian.colonia = text(request, "colonia");
        guardian.municipio = text(request, "municipio");
        guardian.estado = text(request, "estado");
        Bank.PostalCode code = bank.codigosPostales.get(guardian.codigoPostal);
        boolean knownState = false;
        for (Bank.State state : bank.entidades) knownState |= state.nombre.equals(guardian.entidadNacimiento);
        if (guardian.nombre.isEmpty() || guardian.apPaterno.isEmpty() || guardian.apMaterno.isEmpty()
                || guardian.fechaNacimiento.isEmpty() || guardian.genero.isEmpty() || guardian.email.isEmpty()
                || guardian.calle.isEmpty() || guardian.numExterior.isEmpty() || !knownState
                || !guardian.numeroTelefonoTutor.matches("\\d{10}")
                || code == null || !code.colonias.contains(guardian.colonia)) {
            return ServiceHandler.Answer.error("ERR0002", "Revisa los datos de tu tutor", "Datos del tutor incompletos");
        }
        user.tutor = guardian;
        user.tieneTutor = 1;
        return ServiceHandler.Answer.ok(new JsonObject());
    }

    /** BAZV10140: the signed-in user's data as the bank holds them and the change waiting for the contract. */
    private static ServiceHandler.Answer dataChange(Bank bank, JsonObject request) {
        Bank.User user = bySession(bank, request);
        if (user == null) return invalidSession();
        Bank.CivilData change = user.cambioDatos;
        if (change == null) {
            return ServiceHandler.Answer.error("ERR0008", "No tienes cambios de datos por aceptar", "Sin cambios");
        }
        JsonObject out = new JsonObject();
        out.addProperty("matricula", user.matricula);
        out.addProperty("nombre", fullName(user));
        out.addProperty("apellidoPaterno", user.apellidoPaterno);
        out.addProperty("apellidoMaterno", user.apellidoMaterno);
        out.addProperty("curp", user.curp);
        out.addProperty("fechaNacimiento", user.fechaNacimiento);
        out.addProperty("lugarNacimiento", user.lugarNacimiento);
        out.addProperty("sexo", user.sexo);
        out.addProperty("nombreNuevo", change.nombre);
        out.addProperty("apellidoPaternoNuevo", change.apellidoPaterno);
        out.addProperty("apellidoMaternoNuevo", change.apellidoMaterno);
        out.addProperty("curpNuevo", change.curp);
        out.addProperty("fechaNacimientoNuevo", change.fechaNacimiento);
        out.addProperty("lugarNacimientoNuevo", change.lugarNacimiento);
        out.addProperty("sexoNuevo", change.sexo);
        out.addProperty("fechaRegistro", change.fechaRegistro);
        return ServiceHandler.Answer.ok(out);
    }

    /** BAZV10139: the signed-in user accepts the contract; the waiting change becomes the user's data. */
    private static ServiceHandler.Answer acceptDataChange(Bank bank, JsonObject request) {
        Bank.User user = bySession(bank, request);
        if (user == null) return invalidSession();
        Bank.CivilData change = user.cambioDatos;
        if (change == null) {
            return ServiceHandler.Answer.error("ERR0008", "No tienes cambios de datos por aceptar", "Sin cambios");
        }
        String[] names = change.nombre.trim().split("\\s+", 2);
        user.nombre = names[0];
        user.segundoNombre = names.length > 1 ? names[1] : "";
        user.apellidoPaterno = change.apellidoPaterno;
        user.apellidoMaterno = change.apellidoMaterno;
        user.curp = change.curp;
        user.fechaNacimiento = change.fechaNacimiento;
        user.lugarNacimiento = change.lugarNacimiento;
        user.sexo = change.sexo;
        user.cambioDatos = null;
        user.estatusCurp = 0;
        return ServiceHandler.Answer.ok(new JsonObject());
    }

    /** The user whose session (DEX0010) the request carries, with that user's phone; null when none matches. */
    private static Bank.User bySession(Bank bank, JsonObject request) {
        String session = text(request, "codigoSesion");
        for (Bank.User user : bank.users) {
            if (user.codigoSesion != null && user.codigoSesion.equals(session)
                    && user.numeroTelefono.equals(text(request, "numeroTelefono"))) {
                return user;
            }
        }
        return null;
    }

    private static Bank.User byCurp(Bank bank, String curp) {
        for (Bank.User user : bank.users) {
            if (curp.equalsIgnoreCase(user.curp)) return user;
        }
        return null;
    }

    private static Bank.User byMatricula(Bank bank, String matricula) {
        for (Bank.User user : bank.users) {
            if (!matricula.isEmpty() && matricula.equals(user.matricula)) return user;
        }
        return null;
    }

    private static String fullName(Bank.User user) {
        return (user.nombre + " " + (user.segundoNombre == null ? "" : user.segundoNombre)).trim();
    }

    private static boolean same(String registered, String typed) {
        return registered != null && registered.trim().replaceAll("\\s+", " ").equalsIgnoreCase(typed.trim());
    }

    private static ServiceHandler.Answer invalidSession() {
        return ServiceHandler.Answer.error("ERR0045", "Sesion invalida", "El código de sesión no es el vigente");
    }

    /** A field as text, trimmed; "" when the request lacks it. */
    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }
}
