/*
 * Builds a payment order request from an order chosen earlier and sends it, or sends a
 * notification update, through BACPaymentSummaryModel. Results are posted to public LiveData
 * fields that the view observes. Both calls run in the lifecycle scope passed to the constructor,
 * so collection stops when that lifecycle ends. Because postValue delivers on the main thread,
 * several quick emissions may collapse into only the last one.
 */
package com.dradatro.bacheckout.ui.paymentSummary.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.config.Result2 as Result
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.dradatro.bacheckout.ui.paymentSummary.BACPaymentSummaryContract
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderRequest
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderStatusResponse
import com.dradatro.bacheckout.ui.paymentSummary.data.BACUpdNotifRequest
import com.dradatro.bacheckout.ui.paymentSummary.model.BACPaymentSummaryModel
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BACPaymentSummaryPresenterImpl(
    private val scope: LifecycleCoroutineScope
): BACPaymentSummaryContract.Presenter {

    private val model = BACPaymentSummaryModel()

    /**
     * Only sendPaymentOrder writes to this field, and it does so with a rewrapped copy of each
     * Result it keeps.
     */
    val paymentOrderStatus = MutableLiveData<Result<BACPaymentOrderStatusResponse>>()
    val updateNotifications = MutableLiveData<Result<String>>()

    override fun sendPaymentOrder(
        paymentOrder: BACPaymentOrderResponse,
        p4ssw0rd: String,
        ip: String,
        coordinates: List<Double>
    ) {
        // Most fields are copied from paymentOrder. contrasenia, ip and the coordinates come from
        // the caller, mac is read from the device at call time, and dominio and equipo are fixed.
        // coordinates needs at least two entries, latitude first and then longitude, or indexing
        // throws before any request is sent.
        val paymentOrderRequest = BACPaymentOrderRequest(
            agenteDispersion =  paymentOrder.agenteDispersion,
            apMaternoRemitente = paymentOrder.apMaternoRemitente,
            apPaternoRemitente = paymentOrder.apPaternoRemitente,
            conceptoCaja = paymentOrder.conceptoCaja,
            contrasenia = p4ssw0rd,
            dominio = "BienestarAzteca.web",
            fechaEnvio = paymentOrder.fechaEnvio,
            equipo = "Android",
            folioIdentificacion = paymentOrder.folioIdentificacion,
            folio = "",
            idCliente = paymentOrder.clienteId,
            idDispersion = paymentOrder.idDispersion,
            idPrograma = paymentOrder.idProgramaGob,
            ip = ip,
            latitud = coordinates[0],
            longitud = coordinates[1],
            mac = BACUDataDeviceManager.getMacAddressDevice(BACUAppInit.getAppContext()),
            monto = paymentOrder.montoEnvio,
            mtcn = paymentOrder.mtcn,
            nombrePaisOrigen = paymentOrder.nombrePaisOrigen,
            nombreRemitente = paymentOrder.nombreRemitente,
            numeroIntentos = paymentOrder.numeroIntentos,
            periodo = paymentOrder.periodo,
            remitenteId = paymentOrder.remitenteId,
            subsidiariaDispersion = paymentOrder.subsidiariaDispersion,
            tipoIdentificacion = paymentOrder.tipoIdentificacion,
            topCaja = paymentOrder.topCaja,
            uid = paymentOrder.uId,
            hexadecimal = ""
        )

        // The request is built on the calling thread, and only the service call and its collection
        // run inside the coroutine.
        scope.launch {
            model.requestPaymentOrder(paymentOrderRequest).collect{
                // A Success is rewrapped with the same data. An Error keeps only its message.
                // Idle.IDLE is cast to fit this LiveData type, and any other Result is dropped, so
                // the last posted value stays.
                if(it is Result.Success) paymentOrderStatus.postValue( Result.Success(it.data) )
                else{
                    when(it){
                        is Result.Error -> {
                            paymentOrderStatus.postValue( Result.Error(it.message) )
                        }
                        Result.Idle.IDLE -> {
                            paymentOrderStatus.postValue( Result.Idle.IDLE as Result<BACPaymentOrderStatusResponse> )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun updateNotifications(
        idNotification: String
    ) {
        scope.launch {
            val updateNotification = BACUpdNotifRequest( idNotificacion = idNotification )
            model.updateNotification( updateNotification ).collect{
                // Unlike sendPaymentOrder, this forwards every emission unchanged, whatever its
                // kind.
                updateNotifications.postValue( it )
            }
        }
    }

}
