/*
 * Each presenter call launches in the lifecycle scope, collects the model's Flow and posts each
 * emission to a LiveData for observers. Frequents arrive as a JSON array string and are parsed
 * into response objects. Unregister results are forwarded unchanged.
 */
package com.dradatro.batransferbazmodule.sendto.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.config.Result2 as Result
import com.dradatro.batransferbazmodule.sendto.BATraBAZSEndToContract
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse
import com.dradatro.batransferbazmodule.sendto.model.BATraBAZSEndToModelImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray

class BATraBAZSEndToPresenterImpl(
    private val scope: LifecycleCoroutineScope
): BATraBAZSEndToContract.BATraBAZSEndToPresenter {

    private var model: BATraBAZSEndToContract.BATraBAZSEndToModel = BATraBAZSEndToModelImpl()

    val dataFrequents = MutableLiveData<Result<List<BATransferBAZFrequentsResponse>>>()
    val dataUnregisterFrequents = MutableLiveData<Result<String>>()

    private fun buildResponse(data: String): MutableList<BATransferBAZFrequentsResponse>{
        val result: MutableList<BATransferBAZFrequentsResponse> = mutableListOf()
        // An empty string yields an empty list and skips JSONArray parsing. Each element needs
        // string fields cuenta and alias, or getString throws.
        if( data.isNotEmpty() ) {
            val array = JSONArray(data)
            // For a two-element array this visits indices 0 and 1. An empty array gives 0..-1,
            // which runs nothing.
            for (i in 0..(array.length() - 1) ) {
                val entry = array.getJSONObject(i)

                val cuenta = entry.getString("cuenta")

                val alias = entry.getString("alias")

                result.add(
                    BATransferBAZFrequentsResponse(
                        cuenta, alias)
                )
            }
        }
        return result
    }

    override fun getFrequents() {
        scope.launch {
            // launchIn starts collection as a separate coroutine in the same scope, so it is
            // cancelled along with the lifecycle.
            model.getFrequents().onEach { response ->
                if (response is Result.Success) {
                    dataFrequents.postValue(Result.Success(buildResponse(response.data)))
                } else if (response is Result.Error) {
                    dataFrequents.postValue(Result.Error(response.message))
                } else if( response == Result.Idle.IDLE){
                    // IDLE is reposted through an unchecked cast to fit the list-typed LiveData.
                    dataFrequents.postValue(Result.Idle.IDLE as Result<List<BATransferBAZFrequentsResponse>>)
                }
            }.launchIn(scope)
        }
    }

    override fun unregisterFrequent(frequent: BATransferBAZFrequentsResponse) {
        scope.launch {
            model.unregisterFrequent(frequent).onEach { response ->
                dataUnregisterFrequents.postValue(response)
            }.launchIn(scope)
        }
    }
}
