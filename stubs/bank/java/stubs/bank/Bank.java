/*
 * Bank service stand-in (test code, not part of the app): the small bank the stand-in server keeps in memory, seeded from
 * stubs/bank/data/bank-seed.json. The real bank's data and servers cannot be had here.
 */
package stubs.bank;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Bank {

    /** A user name and password pair, as a channel presents it in a Basic authorization header. */
    public static final class Credentials {
        public String user;
        public String password;

        public boolean matches(String user, String password) {
            return this.user.equals(user) && this.password.equals(password);
        }
    }

    public static final class Movement {
        public String fecha;
        public String concepto;
        public String monto;
    }

    public static final class User {
        public String numeroTelefono;
        public String password;
        public String curp;
        public String nombre;
        public String segundoNombre;
        public String apellidoPaterno;
        public String apellidoMaterno;
        public String correo;
        public String fechaNacimiento;
        public String matricula;
        public String cuenta;
        public String clabe;
        public String saldo;
        public List<Movement> movimientos = new ArrayList<>();
    }

    /** The app's own channel: what its remote configuration hands it as BASIC_U / BASIC_P. */
    public Credentials channel;
    /** The face-scan channel: ZOOM_USER / ZOOM_PASS. */
    public Credentials faceScanChannel;
    public List<User> users = new ArrayList<>();

    /** register: a person of the grants register whom the bank may open an account for (DEX0005 answers with them). */
    public static final class Person {
        public String curp;
        public String nombre;
        public String segundoNombre;
        public String apPaterno;
        public String apMaterno;
        public String sexo;
        public String fechaNacimiento;
        public String estado;
        public String municipio;
        public String colonia;
        public String codigoPostal;
        public String calle;
        public String matricula;
        public String folioIdentificacion;
        public String identificacionId;
        public String programa;
        public String subPrograma;
    }

    /** register: the neighbourhoods of one postal code (DEX0025). */
    public static final class PostalCode {
        public String estado;
        public String municipio;
        public List<String> colonias = new ArrayList<>();
    }

    /** register: the grants register, by CURP, and the postal codes the bank knows. */
    public List<Person> padron = new ArrayList<>();
    public java.util.Map<String, PostalCode> codigosPostales = new java.util.HashMap<>();

    public static Bank seeded() {
        try (Reader reader = new InputStreamReader(
                Bank.class.getResourceAsStream("/bank-seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Bank.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("bank-seed.json cannot be read", e);
        }
    }
}
