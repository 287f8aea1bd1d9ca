/*
 * Loads the list of telephone operators and checks the user's operator choice, posting each
 * outcome to LiveData. fetchTelephony runs service "DEX0055" through ServiceConsume2 and forwards
 * every emitted Result2 to companiesLiveData. validateTelephony makes no call and posts its
 * verdict to validationLiveData.
 */
package telephony.presenter

import androidx.lifecycle.MutableLiveData
import app.clarification.telephony.data.TelephonyRemoteSource
import app.clarification.telephony.data.TelephonyTypeToken
import app.clarification.telephony.model.BACLFetchTelephonyRequest
import app.clarification.telephony.model.TelephonyOperator
import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.baclarificationmodule.addtelephony.BACLAddTelephonyContract.BACLAddTelephonyPresenter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TelephonyPresenterImpl : BACLAddTelephonyPresenter {

    val repository = TelephonyRemoteSource()
    val companiesLiveData: MutableLiveData<Result2<List<TelephonyOperator>>> =
        MutableLiveData<Result2<List<TelephonyOperator>>>()
    val validationLiveData: MutableLiveData<Result2<TelephonyOperator>> =
        MutableLiveData<Result2<TelephonyOperator>>()


    override suspend fun fetchTelephony() {
        // The type token keeps the generic List<TelephonyOperator> type that erasure would drop,
        // so the response can be parsed as a list.
        val type = TelephonyTypeToken().type
        ServiceConsume2<List<TelephonyOperator>>().service(
            "DEX0055",
            BACLFetchTelephonyRequest(),
            type
        ).onEach {
            // Collection runs in GlobalScope, so the function returns once the flow is launched.
            // postValue then delivers each result to observers on the main thread.
            companiesLiveData.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateTelephony(telephonyOperator: TelephonyOperator?) {
        when {
            telephonyOperator == null
            -> validationLiveData.postValue(Result2.Error("Seleccione una compañía"))

            // A null choice and a name containing "Selecciona" in any letter case post the same
            // error. For example, "SELECCIONA una" fails, while every other operator is posted as
            // Success.
            telephonyOperator.operatorName.contains("Selecciona", true)
            -> validationLiveData.postValue(Result2.Error("Seleccione una compañía"))

            else -> validationLiveData.postValue(Result2.Success(telephonyOperator))
        }
    }
}
