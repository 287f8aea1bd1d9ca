/*
 * Forwards each buy-flow request to a BuyModelImpl and reposts every value the model's flows emit
 * into a matching MutableLiveData that the UI can observe. Each suspend method starts collection
 * with launchIn(GlobalScope) and returns at once without waiting for any emission, and that
 * collection is not tied to a screen's lifecycle. validateAmount is the one method with its own
 * logic: it checks a QR amount against the user's limit and a global maximum, posting a formatted
 * update first and then a final success or error.
 */
package com.dradatro.babuymodule.data

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData

import com.dradatro.babuymodule.data.request.BABRequestGenerateReference
import com.dradatro.babuymodule.data.response.BABDAPPInformationResponse
import com.dradatro.babuymodule.data.response.BABPayResponse
import com.dradatro.babuymodule.data.response.BABPaymentDAPPResponse
import com.dradatro.babuymodule.data.response.BABPaymentServiceResponse
import com.dradatro.babuymodule.data.response.BABResponseConsulting
import com.dradatro.babuymodule.data.response.BABResponseGenerateReference
import com.dradatro.babuymodule.data.response.BABStaticResponse
import com.dradatro.babuymodule.data.response.BADataQRScannerResponse
import com.dradatro.babuymodule.ui.amount.DataState
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.common.BACUDataState

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BuyPresenterImpl : BuyContract.PresenterBuy {

    /**
     * Each presenter instance creates and owns its own model, so calls through different
     * presenters do not share a model object.
     */
    private val model = BuyModelImpl()

    /**
     * These fields are var, so assigning a new MutableLiveData leaves observers attached to the
     * old instance, which then receives no further posts.
     */
    var getDataScannerQR = MutableLiveData<BACUDataState<BADataQRScannerResponse>>()
    var payment = MutableLiveData<BACUDataState<BABPaymentServiceResponse>>()
    var getQRStatic = MutableLiveData<BACUDataState<BABStaticResponse>>()
    var getReference = MutableLiveData<BACUDataState<BABResponseGenerateReference>>()
    var getConsultingCode = MutableLiveData<BACUDataState<BABResponseConsulting>>()
    val dappInformation: MutableLiveData<BACUDataState<BABDAPPInformationResponse>> = MutableLiveData()
    val paymentDapp: MutableLiveData<BACUDataState<BABPaymentDAPPResponse>> = MutableLiveData()
    val dataAmount = MutableLiveData<DataState<String>>()
    val dataStarPay = MutableLiveData<BACUDataState<BABPayResponse>>()

    override suspend fun getDataQRScanner(codeQR: String) {
        model.getDataQRScanner(codeQR).onEach {
            // postValue is used because GlobalScope collection runs off the main thread; if
            // several values arrive before the main thread runs, observers receive only the last
            // one.
            getDataScannerQR.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun payment(qrCode: String, operationToken: String) {
        model.payment(qrCode,operationToken).onEach {
            payment.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getStaticQRCode(staticCode: String) {
        model.getStaticQRCode(staticCode).onEach {
            getQRStatic.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun generateReference(request: BABRequestGenerateReference) {
        model.generateReference(request).onEach {
            getReference.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getConsultingReference() {
        model.getConsultingReference().onEach {
            getConsultingCode.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun dappInformation(qrCode: String) {
        model.dappInformation(qrCode).onEach {
            dappInformation.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun paymentDapp(
        agentId: String,
        subsidiaryId: String,
        storeId: String,
        branchId: String,
        idCaja: String,
        terminalId: String,
        dappCode: String,
        acountNumber: String,
        referenceNumber: String,
        description: String,
        amount: String,
        montoCompra: String,
        montoRetiro: String,
        codigoMoneda: String,
        operationToken: String
    ) {


        // Arguments go through positionally in the model's order, so reordering any of these
        // identical String parameters would silently swap fields.
        model.paymentDapp(
            agentId,
            subsidiaryId,
            storeId,
            branchId,
            idCaja,
            terminalId,
            dappCode,
            acountNumber,
            referenceNumber,
            description,
            amount,
            montoCompra,
            montoRetiro,
            codigoMoneda,
            operationToken
        ).onEach {
            paymentDapp.postValue(it)
        }.launchIn(GlobalScope)
    }

    /**
     * Runs in the caller's lifecycle scope, so the check is cancelled with that lifecycle, unlike
     * the GlobalScope collections above.
     */
    override fun validateAmount(amount: String, userAmount: String, scope: LifecycleCoroutineScope) {
        scope.launch {
            // Both amount strings must parse as doubles before anything is posted.
            val amountQR = amount.toDouble()
            val amountFormatted = Utils.moneyFormat(amountQR.toString(), 1)
            dataAmount.postValue(DataState.Update(amountFormatted))
            // The pause keeps the Update from being overwritten by the next postValue before the
            // main thread delivers it.
            delay(100)
            // For amount "150" and userAmount "100", 150 > 100 posts AMOUNT_MAX_USER and stops;
            // equal values pass on.
            if (amountQR > userAmount.toDouble()) {
                dataAmount.postValue(DataState.Error(Utils.ErrorType.AMOUNT_MAX_USER))
                return@launch
            }

            // A maximum of zero means no limit applies
            val maxAmountDapp = Utils.MAX_AMOUNT_DAPP
            // With a maximum of 500, an amount of 600 posts AMOUNT_MAX, while 500 itself passes
            // because the comparison is strict.
            if (amountQR > maxAmountDapp && maxAmountDapp != 0.0) {
                dataAmount.postValue(DataState.Error(Utils.ErrorType.AMOUNT_MAX))
                return@launch
            }
            // Success carries the same formatted string already sent in the Update.
            dataAmount.postValue(DataState.Success(amountFormatted))
        }
    }

    override suspend fun starPay(pwd: String, coordinates: List<Double>) {
        // Password and coordinates go to the model unchanged; results reach observers only through
        // dataStarPay.
        model.starPay(pwd,coordinates).onEach {
            dataStarPay.postValue(it)
        }.launchIn(GlobalScope)
    }

}
