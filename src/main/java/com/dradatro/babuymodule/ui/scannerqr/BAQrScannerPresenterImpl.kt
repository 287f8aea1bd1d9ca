/*
 * Sends a scanned QR code to the service, together with a session code and phone number read from
 * encrypted storage, and routes the outcome to the view. On success, the response amount and
 * concept are packed with the code, agent id and subsidiary into a payment object. That object is
 * handed to the view as JSON. On error or cancellation, the Lottie view is hidden, then the module
 * either ends or an error dialog opens.
 */
package com.dradatro.babuymodule.ui.scannerqr

import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.data.domain.request.BABRequestGetDataQR
import com.dradatro.babuymodule.data.domain.response.BABResponseGetDataQR
import com.dradatro.babuymodule.data.model.BABDataPay
import com.dradatro.babuymodule.data.repository.BABServiceDataSource
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import app.config.AppConfig
import app.config.PrefKey

class BAQrScannerPresenterImpl(
    private val view: BAQrScannerContract.View,
    private val service: BABServiceDataSource
) : BAQrScannerContract.Presenter {

    /**
     * Both values are read once when the presenter is built and reused for every request.
     */
    private var cdSesion = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    private var numPhone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    override fun getDataScannerQR(code: String, idAgente: String, subsidiaria: String) {
        // The country id is fixed at "1", and the channel id comes from AppConfig.
        service.obtieneDatosQR(
            request = BABRequestGetDataQR(
                idPais = 1.toString(),
                idCanal = AppConfig.channelId.toString(),
                codigoSesion = cdSesion ,
                numeroTelefono = numPhone,
                codigoQR = code
            ),
            callback = object : BACUBaseCallback<BABResponseGetDataQR>{
                override fun onSuccess(response: BABResponseGetDataQR) {
                    // Null fields get defaults: a response with no amount and no concept yields
                    // monto "0" and concepto "--".
                    val monto = response.monto ?: "0"
                    val concepto = response.concepto ?: "--"
                    val dataPay = BABDataPay(concepto = concepto, monto = monto, cdQR = code, idAgente = idAgente, subsidiaria = subsidiaria)
                    // Serialized with the SDK-wide Gson instance so the next view receives a plain
                    // string.
                    val jsonData = BABInitSDK.babApp.gson.toJson(dataPay)
                    view.changedNextView(jsonData = jsonData)
                }

                override fun onError(exception: BACException) {
                    // On both failure branches, the Lottie view is hidden before the module ends
                    // or the dialog opens.
                    view.hideLottie()
                    // Error code 5 ends the module instead of showing a dialog
                    if (exception.code.code == 5){
                        view.onFinishedModule()
                    } else {
                        val messageError = exception.message!!
                        view.showDialogErrorCodeQR(messageError)
                    }
                }

                override fun onCancel() {
                    view.hideLottie()
                    // Cancellation always shows this fixed message instead of any server text.
                    view.showDialogErrorCodeQR("Por el momento no es posible realizar la operación, inténtelo más tarde.")
                }

            }
            )
    }
}
