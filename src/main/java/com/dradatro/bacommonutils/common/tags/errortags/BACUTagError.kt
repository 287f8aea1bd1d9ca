package com.dradatro.bacommonutils.common.tags.errortags

import android.os.Bundle
import app.config.flow.AnalyticsParam as BACUTags
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod

/**
 * Every helper builds a new Bundle per call and sends it through the shared Firebase Analytics
 * instance. String values go through lowercase(), which ignores the device locale, so
 * "Login_Error" and "LOGIN_ERROR" are both sent as "login_error".
 */
object BACUTagError {

    /**
     * Método para enviar evento de usuario cuando se detonó un error de usuario; se usa en caso de que se pueda agregar el paso dentro de la funnel
     * @param flow: funnel al que pertenece el paso
     * @param error_message: descripcion breve del error
     * @param step: paso de la funnel (llave secuencial)
     *              *Empezar la secuencia (paso 0-> pantalla inicial o de login, terminar paso 5 pantalla final).
     */
    fun userErrorTag(flow: String, error_message: String, step: Int){

        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        val eventName = BACUTags.USER_ERROR.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.FLOW.lower,flow.lowercase())
        bundle.putString(BACUTags.ERROR_MESSAGE.lower,error_message.lowercase())
        // Step is sent as an integer parameter. Unlike the strings, it is not lowercased or
        // range-checked, so any Int, including a negative one, is sent as given.
        bundle.putInt(BACUTags.STEP.lower,step)

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de usuario cuando se detonó un error de usuario.
     * Función para uso general, los valores del paso en la llave, deben ser intuitivos (Distinguir donde se presenta el error).
     * Usar variante de función userErrorTag(String flow, String error_message, int step) siempre que sea posible.
     * @param flow: funnel al que pertenece el paso
     * @param error_message: descripcion breve del error
     */
    fun userErrorTag(flow: String, error_message: String){

        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        val eventName = BACUTags.USER_ERROR.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.FLOW.lower,flow.lowercase())
        // This uses the same event name as the step overload but omits the STEP key. Events from
        // the two overloads differ only in whether that parameter is present.
        bundle.putString(BACUTags.ERROR_MESSAGE.lower,error_message.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de usuario cuando se detonó un error de sistema
     * @param flow: funnel al que pertenece el paso
     * @param error_message: descripcion breve del error
     */
    fun systemErrorTag(flow: String, error_message: String){

        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        // The only difference from the user-error helpers is the event name. The parameter keys
        // are the same.
        val eventName = BACUTags.SYSTEM_ERROR.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.FLOW.lower,flow.lowercase())
        bundle.putString(BACUTags.ERROR_MESSAGE.lower,error_message.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de timer inactivo, sin actividad en app
     * @param flow: funnel al que pertenece el paso
     * @param label: detalle del proceso y donde se encontraba
     */
    fun errorTimerFinishTag(flow: String, label: String){

        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        // The event name is TIMER_RESET, and the detail goes under LABEL rather than
        // ERROR_MESSAGE.
        val eventName = BACUTags.TIMER_RESET.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.FLOW.lower,flow.lowercase())
        bundle.putString(BACUTags.LABEL.lower,label.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de interacción de usuario cuando detona un error que el mismo genera; se usa en caso de que se pueda agregar el paso dentro de la funnel
     * @param action: tipo de interaccion de usuario
     * @param error_type: alerta, error, advertencia
     * @param flow: funnel al que pertenece el paso
     * @param step: paso de la funnel (llave secuencial)
     *              *Empezar la secuencia (paso 0-> pantalla inicial o de login, terminar paso 5 pantalla final).
     * @param label: detalle del proceso y donde se encontraba
     */
    fun errorInteractionTag(action: String, error_type: String, flow: String, step: Int, label: String){

        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        val eventName = BACUTags.ERROR_INTERACTION.lower
        val bundle = Bundle()
        // The action value is stored under the CLICK key.
        bundle.putString(BACUTags.CLICK.lower, action.lowercase())
        bundle.putString(BACUTags.ERROR_TYPE.lower,error_type.lowercase())
        bundle.putString(BACUTags.FLOW.lower, flow.lowercase())
        bundle.putInt(BACUTags.STEP.lower,step)
        bundle.putString(BACUTags.LABEL.lower, label.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de interacción de usuario cuando detona un error de sistema
     * @param error_type: alerta, error, advertencia
     * @param flow: funnel al que pertenece el paso
     * @param error_message: descripcion breve del error
     * @param label: detalle del proceso y donde se encontraba
     */
    fun errorInteractionTag(error_type: String, flow: String, error_message: String, label: String){

        // All three errorInteractionTag overloads share one event name. This one sends neither
        // CLICK nor STEP, so the variants can only be told apart by which keys the event carries.
        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        val eventName = BACUTags.ERROR_INTERACTION.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.ERROR_TYPE.lower,error_type.lowercase())
        bundle.putString(BACUTags.FLOW.lower, flow.lowercase())
        bundle.putString(BACUTags.ERROR_MESSAGE.lower, error_message.lowercase())
        bundle.putString(BACUTags.LABEL.lower, label.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de interacción de usuario cuando detona un error de sistema
     * @param action: tipo de interaccion de usuario
     * @param error_type: alerta, error, advertencia
     * @param flow: funnel al que pertenece el paso
     * @param error_message: descripcion breve del error
     * @param label: detalle del proceso y donde se encontraba
     */
    fun errorInteractionTag(action: String, error_type: String, flow: String, error_message: String, label: String){

        // The fourth argument's type picks the overload: an Int step selects the five-argument
        // version above, and a String message selects this one. This version adds CLICK to the
        // four-argument version.
        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        val eventName = BACUTags.ERROR_INTERACTION.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.CLICK.lower, action.lowercase())
        bundle.putString(BACUTags.ERROR_TYPE.lower,error_type.lowercase())
        bundle.putString(BACUTags.FLOW.lower, flow.lowercase())
        bundle.putString(BACUTags.ERROR_MESSAGE.lower, error_message.lowercase())
        bundle.putString(BACUTags.LABEL.lower, label.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }

    /**
     * Método para enviar evento de timer inactivo, sin actividad en app.
     * @param flow: funnel al que pertenece el paso
     * @param step: paso en la funnel (llave secuencial),(valor entero de 1 a value_max),
     *               0 es reservado para primera pantalla o login,
     *               value_max es el número total de pantallas en el flujo, es decir el último paso.
     * @param label: detalle del proceso y donde se encontraba
     */
    fun errorTimerFinishTag(flow: String, step: Int, label: String) {

        val firebaseAnalytics = BACUTagMethod.firebaseAnalyticsInstance()
        val eventName = BACUTags.TIMER_RESET.lower
        val bundle = Bundle()
        bundle.putString(BACUTags.FLOW.lower,flow.lowercase())
        // This has the same event name as the label-only timer helper, plus an integer STEP. The
        // step is not validated against the documented 0 to value_max range.
        bundle.putInt(BACUTags.STEP.lower,step)
        bundle.putString(BACUTags.LABEL.lower,label.lowercase())

        firebaseAnalytics.logEvent(eventName,bundle)
    }
}
