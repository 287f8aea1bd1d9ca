/*
 * Relays results from BAPSModelImpl to observers: each call gets a flow from the model and posts
 * every emitted BACUDataState into its own LiveData field. Collection runs in GlobalScope, so the
 * suspend methods return once it starts, not when the flow ends.
 */
package com.dradatro.bapayofservicemodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bapayofservicemodule.data.BAPSContract
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSPagarResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse
import com.dradatro.bapayofservicemodule.model.BAPSModelImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BAPSPresenterImpl : BAPSContract.Presenter {

    private val model = BAPSModelImpl()

    var getInfoOperadores = MutableLiveData<BACUDataState<BAPSConsultaOpResponse>>()

    var responsePago = MutableLiveData<BACUDataState<BAPSPagarResponse>>()

    var responseValidaRef = MutableLiveData<BACUDataState<BAPSValidaRefResponse>>()

    override suspend fun consultaOperadores() {
        model.consultaOperadores()
            .onEach {
                // postValue hands the value to the main thread, so it can be called from the
                // GlobalScope coroutine; if several values arrive before that thread runs, only
                // the latest is delivered.
                getInfoOperadores.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun pagarServicio(referencia: String,
                                       token: String) {
        model.pagarServicio(referencia, token)
            .onEach {
                responsePago.postValue(it)
            }
            .launchIn(GlobalScope)
    }


    override suspend fun validaReferencia(referencia: String, monto: String?) {
        model.validaReferencia(referencia, monto)
            .onEach {
                responseValidaRef.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    fun clearLiveDataValida(){
        // Swaps in a new empty instance rather than clearing the value, so observers must
        // subscribe to the new object to see later validation results.
        responseValidaRef = MutableLiveData()
    }

}
