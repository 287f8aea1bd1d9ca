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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** A point on the map, in degrees. */
    public static final class Position {
        public double latitud;
        public double longitud;
    }

    public static final class User {
        /** The user name typed at login (upper case, as the login screen sends it). */
        public String usuario;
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
        /**
         * The user's security token: the 6-digit code (firmaDigital) set when the token is created (BAZV10113), checked
         * by BAZV10116; null while the user has none. tokenEstatus is ACTIVO, CANCELADO or BLOQUEADO, as BAZV10112
         * reports it ("TOKEN ACTIVO", ...). otp is the last one-time code BAZV10118 issued, null until then.
         */
        public String token;
        public String tokenEstatus;
        public String otp;
        /** Where the user may operate (the branch the location check BAZV10134 measures from); null: not registered. */
        public Position ubicacion;
        public String cuenta;
        public String clabe;
        public String saldo;
        public List<Movement> movimientos = new ArrayList<>();
        /** Login profile flags, as DEX0010 answers them (estatusCurp 1: contract to sign; tienePreguntas 2: questions pending). */
        public String clienteUnico;
        public int tienePreguntas;
        public int tieneTutor;
        public int estatusCurp;
        public int estatusOtp;
        /** The session code DEX0010 issued at the last sign-in; null until then. */
        public String codigoSesion;
        /** Password recovery: true once DEX0046 accepted the SMS code, until BAZV20029 changes the password. */
        public boolean recuperacionValidada;

        /**
         * Security part: the alternate phone (BAZ0087) and the two answered security questions (BAZ0085), which the
         * reset-key flow checks (BAZ0088, BAZ0089); codigoSms is the last SMS code BAZ0091 sent, null once used.
         */
        public String telefonoAlterno;
        public List<SecurityAnswer> preguntas = new ArrayList<>();
        public String codigoSms;
        /** Set by BAZV10141 (block account): a blocked user can neither sign in nor pay. */
        public boolean bloqueado;
        /** unreached: the e-mail check of a new device (BAZV10168), null until one is asked for. */
        public MailCheck verificacionCorreo;
        /** The account statements DEX0033 sent: the e-mail and the period ("24-05"). */
        public List<Statement> estadosEnviados = new ArrayList<>();
        /** The disputes DEX0053 and BAZV10109 filed. */
        public List<Dispute> aclaraciones = new ArrayList<>();
    }

    /** One answered security question: the question's id in preguntasSeguridad and the user's answer. */
    public static final class SecurityAnswer {
        public int idPregunta;
        public String respuesta;
    }

    /**
     * unreached: an e-mail check of a new device: its folio, the two links the e-mail carries (the enciphered frames the
     * app sends, one to confirm, one to refuse) once it is sent, and its status (3 waiting, 1 confirmed, 2 refused).
     */
    public static final class MailCheck {
        public String folio;
        public String correo;
        public String enlaceConfirmar;
        public String enlaceRechazar;
        public int estatus = 3;
    }

    public static final class Statement {
        public String correo;
        public String periodo;
    }

    public static final class Dispute {
        public String folio;
        public String numeroOperacion;
        public String idTipoAclaracion;
        public String correo;
        public String fechaVencimiento;
        /** Airtime disputes only: the carrier and the number topped up. */
        public String operador;
        public String numeroRecarga;
    }

    /** A dispute reason DEX0054 offers, for the movements whose concept holds one of tipoOperaciones. */
    public static final class DisputeType {
        public String idTipoAclaracion;
        public String descripcion;
        public boolean cancelaTarjeta;
        public boolean corresponsal;
        public String servicio;
        public List<String> tipoOperaciones = new ArrayList<>();
    }

    /** A phone carrier DEX0055 lists. */
    public static final class Carrier {
        public String id;
        public String nombreOperador;
        public String formatoNumeroTelefono;
        public String comision;
        public List<String> montos = new ArrayList<>();
    }

    /** The app's own channel: what its remote configuration hands it as BASIC_U / BASIC_P. */
    public Credentials channel;
    /** The face-scan channel: ZOOM_USER / ZOOM_PASS. */
    public Credentials faceScanChannel;
    public List<User> users = new ArrayList<>();
    /** The position of each public IP address the IP location service (BAZV10107) knows. */
    public Map<String, Position> ubicacionesIp = new HashMap<>();
    /** The six security questions a user picks two of, by id (1-6, the app's QuestionId values). */
    public Map<String, String> preguntasSeguridad = new HashMap<>();
    /** The dispute reasons (DEX0054) and the phone carriers (DEX0055). */
    public List<DisputeType> tiposAclaracion = new ArrayList<>();
    public List<Carrier> operadores = new ArrayList<>();

    /** The user whose login name is usuario (compared without case), or null. */
    public User userByLogin(String usuario) {
        for (User user : users) {
            if (user.usuario != null && user.usuario.equalsIgnoreCase(usuario)) return user;
        }
        return null;
    }

    /** The user with this phone number, or null. */
    public User userByPhone(String numeroTelefono) {
        for (User user : users) {
            if (user.numeroTelefono.equals(numeroTelefono)) return user;
        }
        return null;
    }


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
