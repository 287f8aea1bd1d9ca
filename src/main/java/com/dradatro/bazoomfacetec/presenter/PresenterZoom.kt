/*
 * Presenter that runs the model's license, token and face-verification flows and pushes each
 * emitted state into a matching LiveData. Each call starts collection in GlobalScope and returns
 * at once, so callers see results only by observing these fields.
 */
package com.dradatro.bazoomfacetec.presenter

import androidx.lifecycle.MutableLiveData

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bazoomfacetec.presenter.contract.ContractZoom
import com.dradatro.data.ModelZoom
import com.dradatro.data.domain.response.BAZResponseDEX1100
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterZoom:ContractZoom.PresenterZoom {

    private val model: ModelZoom = ModelZoom()

    var getLicense : MutableLiveData<BACUDataState<BAZResponseDEX1103>> = MutableLiveData()
    var getToken : MutableLiveData<BACUDataState<BAZResponseDEX1102>> = MutableLiveData()
    var verifyFace : MutableLiveData<BACUDataState<BAZResponseDEX1100>> = MutableLiveData()

    override suspend fun getLicenseForZoomSession() {
        // postValue is needed because GlobalScope collects off the main thread. Quick successive
        // emissions may merge, so observers see only the latest.
        model.getLicenseForZoomSession().onEach { getLicense.postValue(it) }.launchIn(GlobalScope)
    }

    override suspend fun obtenerToken() {
        model.obtenerToken().onEach { getToken.postValue(it) }.launchIn(GlobalScope)
    }

    override suspend fun verifyFaceMap(faceMap:String?, image:String?) {
        model.verifyFaceMap(faceMap,image).onEach { verifyFace.postValue(it) }.launchIn(GlobalScope)
    }
}
