/*
 * Bank service stand-in (test code, not part of the app): the small bank the stand-in server keeps in memory, seeded from
 * stubs/bank/data/bank-seed.json. The real bank's data and servers cannot be had here.
 */
package stubs.bank;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
        /** Set by BAZV10141 (block account): a blocked user can neither sign in nor move money. */
        public boolean bloqueado;
        /** unreached: the e-mail check of a new device (BAZV10168), null until one is asked for. */
        public MailCheck verificacionCorreo;
        /**
         * Payments part: a benefit payment waiting to be collected (DEX0009, BAZV20098), the notifications DEX0023 marked,
         * the last confirmation code DEX0096 sent for a purchase (gift card, top-up), null once used, and the frequent
         * numbers of the top-up (BAZ0093/94/95).
         */
        public PaymentOrder ordenPago;
        public List<String> notificacionesLeidas = new ArrayList<>();
        public String codigoConfirmacion;
        public List<FrequentNumber> numerosFrecuentes = new ArrayList<>();
        /** The account statements DEX0033 sent: the e-mail and the period ("24-05"). */
        public List<Statement> estadosEnviados = new ArrayList<>();
        /** The disputes DEX0053 and BAZV10109 filed. */
        public List<Dispute> aclaraciones = new ArrayList<>();
        /** Shell part: the client's messages (DEX0024), the money-transfer references still unpaid (BAZ0090) and the
         *  contracts accepted (BAZ0030). */
        public List<Notification> notificaciones = new ArrayList<>();
        public List<String> referenciasMtcn = new ArrayList<>();
        public List<ContractAcceptance> contratosAceptados = new ArrayList<>();
        /** Transfer part: the frequent recipients (BAZV10131-33). */
        public List<Frequent> frecuentes = new ArrayList<>();
        /** Transfer part: the beneficiaries as saved (DEX0035, at most three, the app's fields) and the four-digit code
         *  DEX0096 last sent for saving them, null once used. */
        public List<JsonObject> beneficiarios = new ArrayList<>();
        public String codigoBeneficiarios;
        /** Cash part: the digital card (BAZV10121..10126) and the cardless withdrawals issued and not yet paid out. */
        public DigitalCard tarjetaDigital;
        public List<Withdrawal> retirosPendientes = new ArrayList<>();
        /** Recovery part: the folio that gives access to the account (BAZV10104, BAZV10105) and the address the
         *  unblock flow checks (BAZ0075). */
        public String folioRecuperacion;
        public String codigoPostal;
        public String colonia;

        /**
         * Data part: the birth place and sex the contract shows (the registered address above is also what the update
         * of phone or e-mail checks), the civil data change waiting for the user to accept the updated contract
         * (BAZV10140, BAZV10139; null: none) and the guardian BAZ0096 stored (null: none yet).
         */
        public String lugarNacimiento;
        public String sexo;
        public CivilData cambioDatos;
        public Guardian tutor;
    }

    /** A message to the client: type 1 a benefit to release (asunto holds the amount), 2 and 3 contracts to accept. */
    public static final class Notification {
        public String idNotificacion;
        public String asunto;
        public String tipoMensaje;
        public String mensaje;
    }

    /** The acceptance of the contracts of one message, with where the client accepted them. */
    public static final class ContractAcceptance {
        public String idNotificacion;
        public String latitud;
        public String longitud;
    }

    /** A frequent recipient: an account (or CLABE, or phone) and the alias the user gave it. */
    public static final class Frequent {
        public String cuenta;
        public String alias;
    }

    /** Data part: new civil data (the names as one text, the first word being the first name). */
    public static final class CivilData {
        public String nombre;
        public String apellidoPaterno;
        public String apellidoMaterno;
        public String curp;
        public String fechaNacimiento;
        public String lugarNacimiento;
        public String sexo;
        public String fechaRegistro;
    }

    /** Data part: a minor's guardian, as BAZ0096 receives it. */
    public static final class Guardian {
        public String nombre;
        public String segundoNombre;
        public String apPaterno;
        public String apMaterno;
        public String fechaNacimiento;
        public String genero;
        public String entidadNacimiento;
        public String numeroTelefonoTutor;
        public String email;
        public String calle;
        public String numExterior;
        public String numInterior;
        public String codigoPostal;
        public String colonia;
        public String municipio;
        public String estado;
    }

    /** Data part: a state of birth, as BAZ0097 lists them. */
    public static final class State {
        public String id;
        public String nombre;
    }

    /** One answered security question: the question's id in preguntasSeguridad and the user's answer. */
    public static final class SecurityAnswer {
        public int idPregunta;
        public String respuesta;
    }

    /** A digital card: its number, expiry ("MM-yy"), whether it is on, and the last CVV BAZV10123 issued. */
    public static final class DigitalCard {
        public String numero;
        public String vencimiento;
        public boolean encendida = true;
        public String cvv;
    }

    /** A cardless withdrawal code (QR at a branch counter, barcode at a partner store's checkout) not yet paid out. */
    public static final class Withdrawal {
        public String folio;
        public String tipo;
        public String monto;
        public String codigoBarras;
        public String fechaOperacion;
    }

    /** A branch or partner store (DEX0057): idTipoTienda 1000 branch, 1001 store. */
    public static final class Place {
        public String idSucursal;
        public String idTienda;
        public String tienda;
        public String idTipoTienda;
        public String tipoTienda;
        public String sucursal;
        public String direccion;
        public double latitud;
        public double longitud;
        public String operaciones;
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

    /** Payments part: a benefit payment order, with the fields DEX0009 answers; cobrada once BAZV20098 collected it. */
    public static final class PaymentOrder {
        public String mtcn;
        public String montoEnvio;
        public String agenteDispersion;
        public String apMaternoRemitente;
        public String apPaternoRemitente;
        public String clienteId;
        public String conceptoCaja;
        public String fechaEnvio;
        public String folioIdentificacion;
        public String idDispersion;
        public String idProgramaGob;
        public String matricula;
        public String nombrePaisOrigen;
        public String nombreRemitente;
        public String numeroIntentos;
        public String periodo;
        public String remitenteId;
        public String statusMTCN;
        public String subsidiariaDispersion;
        public String tipoIdentificacion;
        public String topCaja;
        public String uId;
        public boolean cobrada;
    }

    public static final class FrequentNumber {
        public String numero;
        public String alias;
    }

    /** Payments part: what a store's QR code holds (DEX0050). */
    public static final class StoreQr {
        public String concepto;
        public String monto;
    }

    /** Payments part: a brand of gift cards and its denominations (BAZ0076). */
    public static final class GiftCardBrand {
        public String nombre;
        public List<GiftCard> giftCards = new ArrayList<>();
    }

    public static final class GiftCard {
        public String id;
        public String nombreOperador;
        public String comision;
        public String monto;
    }

    /**
     * Payments part: a payment code BAZ0048 generated for a user to show at a store's till; cobrada once the till
     * charged it (chargeReference), with what it charged.
     */
    public static final class Reference {
        public String codigo;
        public String folioPDD;
        public String nip;
        public String numeroTelefono;
        public boolean cobrada;
        public String concepto;
        public String monto;
        public String fechaHora;
        public String numeroMovimiento;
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
    /** Cash part: the branches and partner stores (DEX0057) and the ATMs whose QR code a withdrawal may name (BAZV10108). */
    public List<Place> establecimientos = new ArrayList<>();
    public List<String> cajeros = new ArrayList<>();
    /** Payments part: the stores' QR codes, the gift cards on sale and the payment codes generated so far. */
    public Map<String, StoreQr> codigosQr = new HashMap<>();
    public List<GiftCardBrand> tarjetasRegalo = new ArrayList<>();
    public List<Reference> referencias = new ArrayList<>();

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
    /** data: the states of birth (BAZ0097). */
    public List<State> entidades = new ArrayList<>();
    public java.util.Map<String, PostalCode> codigosPostales = new java.util.HashMap<>();

    /**
     * A store's till charges a payment code the user shows (what the cashier does): the amount leaves the user's balance
     * as a movement with the store's name. Refused (null) for an unknown or already charged code, a blocked account or an
     * amount over the balance.
     */
    public synchronized Reference chargeReference(String codigo, String monto, String concepto) {
        for (Reference reference : referencias) {
            if (!reference.codigo.equals(codigo) || reference.cobrada) continue;
            User user = userByPhone(reference.numeroTelefono);
            if (user == null || user.bloqueado || !PaymentsServices.charge(user, monto, concepto)) return null;
            reference.cobrada = true;
            reference.concepto = concepto;
            reference.monto = monto;
            reference.fechaHora = PaymentsServices.now();
            reference.numeroMovimiento = String.valueOf(user.movimientos.size());
            return reference;
        }
        return null;
    }

    public static Bank seeded() {
        try (Reader reader = new InputStreamReader(
                Bank.class.getResourceAsStream("/bank-seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Bank.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("bank-seed.json cannot be read", e);
        }
    }
}
