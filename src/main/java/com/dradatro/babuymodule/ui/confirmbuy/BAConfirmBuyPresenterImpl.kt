/*
 * Drives purchase confirmation. It reads the session code, phone number and account from the
 * encrypted security store when constructed, and gives the view a masked account, the amount and
 * the concept to display. starPay sends one payment request. Its callback either reports a
 * failure, with a Firebase analytics event, or builds a voucher, flags balance and movements, and
 * hands the voucher JSON to the view.
 */
package com.dradatro.babuymodule.ui.confirmbuy

import android.os.Bundle

import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.data.domain.request.BABPayRequest
import com.dradatro.babuymodule.data.domain.response.BABPayResponse
import com.dradatro.babuymodule.data.model.BABDataPay
import com.dradatro.babuymodule.data.model.BABVoucher
import com.dradatro.babuymodule.data.repository.BABServiceDataSource
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import app.config.AppConfig
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule

class BAConfirmBuyPresenterImpl(
    private val view: BAConfirmBuyContract.View,
    private val service: BABServiceDataSource,
    private val dataPay: BABDataPay
): BAConfirmBuyContract.Presenter {

    /**
     * These three values are read once at construction, so later changes in the store are not seen
     * by this presenter.
     */
    private var cdSesion: String =
        BACUAppInit.getBACUSecurity().getData(
            PrefKey.CODE_SESSION.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
    private var numPhone: String =
        BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    private var numCuenta: String =
        BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    /**
     * Shows only the last four characters. For example, "0123456789" gives initN 6 and " Cuenta
     * Ejemplo ***6789". An account shorter than four characters makes substring throw.
     */
    override fun getCuentaRetiro(): String {
        val endN = numCuenta.length
        val initN = endN - 4
        return StringBuilder()
            .append(" Cuenta Ejemplo ***")
            .append(numCuenta.substring(initN, endN))
            .toString()
    }

    override fun getMonto(): String {
        return dataPay.monto
    }

    override fun getSucursalName(): String {
        return dataPay.concepto
    }

    /**
     * Logs a system-error event with the buy-in-stores flow and a fixed message, both lowercased.
     * It is called from both failure callbacks of starPay.
     */
    fun sendSystemError(){
        // Firebase
        val flow = FlowModule.BUY_IN_STORES.flowName
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
        val eventType: String = AnalyticsParam.SYSTEM_ERROR.lower
        val error = "tu compra no se pudo completar"
        val parametros = Bundle()
        parametros.putString(AnalyticsParam.FLOW.lower, flow.lowercase(Locale.getDefault()))
        parametros.putString(AnalyticsParam.ERROR_MESSAGE.lower, error.lowercase(Locale.getDefault()))
        mFirebaseAnalytics.logEvent(eventType, parametros)
    }

    override fun starPay(password: String, coordinates: List<Double>) {
        // The password dialog is hidden before the request goes out, so each outcome is reported
        // only through the callbacks below.
        view.hiddenDialogPass()
        // A coordinates list with fewer than two entries throws before any request is sent, and
        // the country id is always "1".
        service.realizaPagos(BABPayRequest(
            idPais = 1.toString(),
            idCanal = AppConfig.channelId.toString(),
            codigoSesion = cdSesion,
            numeroTelefono = numPhone,
            codigoQR = dataPay.cdQR,
            contrasenia = password,
            idAgente = dataPay.idAgente,
            subsidiaria = dataPay.subsidiaria,
            latitud = coordinates[0].toString(),
            longitud = coordinates[1].toString()
        ), object: BACUBaseCallback<BABPayResponse>{
            override fun onCancel() {
                sendSystemError()
                view.showDialogError("Por el momento no es posible realizar la operación, inténtelo más tarde.")
            }

            override fun onError(exception: BACException) {
                view.showLottieLoad("", false)
                sendSystemError()
                // Error code 5 closes the module instead of showing a dialog.
                if (exception.code.code == 5){
                    view.onFinishedModule()
                    return
                }
                // If the stored AUTHB value is "1", the generic message replaces the server text.
                // Otherwise exception.message is shown and must not be null.
                val authB: String =
                    BACUAppInit.getBACUSecurity().getData(PrefKey.AUTHB.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
                if (authB == "1"){
                    view.showDialogError("Por el momento no es posible realizar la operación, inténtelo más tarde.")
                }else{
                    view.showDialogError(exception.message!!)
                }
            }

            override fun onSuccess(response: BABPayResponse) {
                // Keeps the last five characters behind a single star. For example, "0123456789"
                // becomes "*56789", one more digit than getCuentaRetiro shows.
                var accountBuy = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
                accountBuy = accountBuy.replaceRange(0, (accountBuy.length - 5), "*").toString()

                // Every listed response field is asserted non-null, so a missing one throws
                // instead of producing a partial voucher.
                val voucher = BABVoucher(
                    concepto = response.concepto!!,
                    fechaHora = response.fechaHora!!,
                    monto = response.monto!!,
                    numeroMovimiento = response.numeroMovimiento!!,
                    referencia = response.referencia!!,
                    numCuenta = accountBuy,
                    folioPDD = response.folioPDD!!,
                )

                // The stored interval must be an Int, or the cast throws.
                val interval = BACUAppInit.getBACUSecurity().getData(
                    PrefKey.LAPSE_RECALL.name,
                    BACUTypeObjectEncrypted.INT_OBJECT) as Int
                val timeRestar = BACUDatesUtils.getDateMoreSeconds(interval)
                // Balance and movements both get a true flag and the same timestamp, keeping them
                // in step.
                BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_FLAG.name, true)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_TIMESTAMP.name, timeRestar)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, timeRestar)
                // Serialized with the SDK's shared Gson instance.
                view.changedView(BABInitSDK.babApp.gson.toJson(voucher))
            }

        })

    }

}
