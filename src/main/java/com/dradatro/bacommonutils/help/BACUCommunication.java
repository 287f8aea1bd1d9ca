package com.dradatro.bacommonutils.help;

/**
 * Permite la comunicación entre controladores de distintos módulos a través de un listener.
 *
 * El controlador container debe asignar el listener para recibir las solicitudes de apertura de módulos:
 *
 * <pre>{@code
 *             BACUCommunication.listener = model -> {
 *                 ...
 *             };
 *  }</pre>
**/
public class BACUCommunication {

    /**
     * One global slot: assigning replaces any previous listener, and the static field keeps it
     * referenced until set back to null.
     */
    public static communication listener;

    /**
     * Solicita al listener registrado abrir el módulo indicado en el modelo. Si no hay listener no hace nada.
     * */
    public static void goToOpen(BACUCommunicationModel model) {
        if (listener != null) {
            // Runs synchronously on the caller's thread.
            listener.openModule(model);
        }
    }

    /**
     * Interface que debe implementar el controlador container (activity o fragment).
     * */
    public interface communication {
        /**
         * Determina el cambio de activity o fragment de acuerdo al modelo recibido.
         * */
        void openModule(BACUCommunicationModel model);
    }
}
