/*
 * Bank service stand-in (test code, not part of the app): one service of the dispatcher, chosen by the service code the
 * envelope carries. Each module's services register with BankServiceStandIn.register.
 */
package stubs.bank;

import com.google.gson.JsonObject;

public interface ServiceHandler {

    /** request is the envelope's datosPeticion, deciphered and parsed. */
    Answer handle(Bank bank, JsonObject request);

    /** What goes into the envelope's respuesta. */
    final class Answer {
        public static final int SUCCESS = 1;
        public static final int ERROR = 0;

        final int codigoOperacion;
        final String tipoMensaje;
        final String mensaje;
        final String detalleMensaje;
        /** The payload, serialized to JSON text as datosSalida; null on an error. */
        final Object datosSalida;

        private Answer(int codigoOperacion, String tipoMensaje, String mensaje, String detalleMensaje, Object datosSalida) {
            this.codigoOperacion = codigoOperacion;
            this.tipoMensaje = tipoMensaje;
            this.mensaje = mensaje;
            this.detalleMensaje = detalleMensaje;
            this.datosSalida = datosSalida;
        }

        public static Answer ok(Object datosSalida) {
            return new Answer(SUCCESS, "EXITO", "Operación exitosa", "", datosSalida);
        }

        /** A success whose tipoMensaje is not the usual one (some services answer INFORMACION). */
        public static Answer ok(String tipoMensaje, Object datosSalida) {
            return new Answer(SUCCESS, tipoMensaje, "Operación exitosa", "", datosSalida);
        }

        public static Answer ok(String tipoMensaje, String mensaje, Object datosSalida) {
            return new Answer(SUCCESS, tipoMensaje, mensaje, "", datosSalida);
        }

        public static Answer error(String tipoMensaje, String mensaje, String detalleMensaje) {
            return new Answer(ERROR, tipoMensaje, mensaje, detalleMensaje, null);
        }
    }
}
