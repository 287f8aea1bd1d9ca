package com.dradatro.bacommonutils.common.tags.methods

import android.content.Context
import protection.strings.StringDecoder
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.application.BACUAppsFlyerConstants
import android.util.Log

object BACUAFTagMethod {

    /**
     * Both values are read once, on the first access to this object, and are reused by every later
     * call.
     */
    private val appsFlyerInstance = BACUAppInit.getAppsFlyerInstance()
    private val appContext = BACUAppInit.getAppContext()


    fun getAFInstance(): AppsFlyerLib = appsFlyerInstance

    fun getAppContext(): Context = appContext

    /**
     *Método para enviar un evento a AF con el que se mida la cantidad de veces que el cliente
     @param eventName: enviar el nombre con el que mediras el evento, puedes agregar cualquier
     evento que quieras medir.
     */
    fun logEventAF(eventName: String){

        // No event values are attached (null). The listener only writes to the log, so a failed
        // send is neither retried nor reported to the caller.
        appsFlyerInstance.logEvent(
            appContext,
            eventName,
            null,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d(BACUAppsFlyerConstants.BAAF_TAG,"$eventName${StringDecoder.decode("19220")}")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(BACUAppsFlyerConstants.BAAF_TAG,"$eventName${StringDecoder.decode("19218")}${StringDecoder.decode("19219")}$errorCode\nError description: $errorDesc")
                }
            })
    }

    /**
     *Método para enviar un evento de inicio de un flujo
     @param flow: flujo al que pertenece el evento
     */
    fun startFlow(flow: String){
        // The name is a decoded prefix, then the flow, then "_start". The flow is neither
        // lowercased nor checked.
        val eventName = "${StringDecoder.decode("19229")}${flow}_start"
        logEventAF(eventName)
    }

    /**
     *Método para enviar un evento de finalizacion de un flujo
     @param flow: flujo al que pertenece el evento
     */
    fun flowSuccess(flow: String){
        val eventName = "${StringDecoder.decode("19222")}${flow}_success"
        logEventAF(eventName)
    }

    /**
     *Método para enviar un evento de finalizacion de un flujo con dos parametros ademas del flujo
     @param flow: flujo al que pertenece el evento
     @param amount: monto
     @param product: producto
     */
    fun flowSuccessAP(flow: String, amount: String, product: String){
        // Product and amount become part of the event name itself. For example, two different
        // amounts for the same flow and product give two distinct event names.
        val eventName = "${StringDecoder.decode("19226")}${flow}_success_${product}_$amount"
        logEventAF(eventName)
    }

    /**
     *Método para enviar un evento tal cual se desea, no tiene logica detras, asi,
     *como llegue se enviará a analytics, formato, tamaño de caracteres, etc
     @param eventName: enviar el nombre con el que mediras el evento, puedes agregar cualquier
     evento que quieras medir.
     */
    fun logEventbyName(eventName: String){
        // The name is passed through unchanged.
        logEventAF(eventName)
    }
}
