/*
 * Turns the model's flows into LiveData for a view. Each request method launches a coroutine in
 * the injected scope, collects the model flow and posts every emitted value to a private
 * MutableLiveData, which is exposed read-only. Calls return at once, and observers of the LiveData
 * getters see results later. Cancelling the scope stops any pending collection.
 */
package com.dradatro.bawithdrawcashmodule.presenters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.bawithdrawcashmodule.model.BAWCRetrieveCodeBarModelImpl
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseCheckBar
import com.dradatro.bawithdrawcashmodule.presenters.contract.BAWCRetrieveCodeBarContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BAWCRetrieveCodeBarPresenterImpl(private val scope: CoroutineScope): BAWCRetrieveCodeBarContract.BAWCRetrieveCodeBarPresenter {

    private val _trackData = MutableLiveData<BAWCDataTransaction2?>()
    private val _folioData = MutableLiveData<String?>()
    /**
     * Fed by both getBarCode and checkBarcode, so an observer cannot tell which request a result
     * answers.
     */
    private val _checkBarCodeData = MutableLiveData<Result2<BAWCResponseCheckBar>>()
    private val _cancelBarCodeData = MutableLiveData<Result2<Any>>()

    private val model = BAWCRetrieveCodeBarModelImpl()

    override fun saveFolioPDD(folioPDD: String?) {
        // Fire-and-forget: nothing is posted back, so callers get no signal when saving ends.
        scope.launch { model.saveFolioPDD(folioPDD) }
    }

    override fun getTrackData() {
        // postValue works from any thread, but if several values are posted before the main thread
        // runs, observers see only the last.
        scope.launch { model.getTrackData().collect { data -> _trackData.postValue(data) } }
    }

    override fun getFolioPDD() {
        scope.launch { model.getFolioPDD().collect { data -> _folioData.postValue(data) } }
    }

    override fun getBarCode(coordinates: List<Double>, ip: String) {
        scope.launch {
            model.getBarCode(coordinates, ip).collect { res ->
                _checkBarCodeData.postValue(res)
            }
        }
    }

    override fun checkBarcode(data: BAWCDataTransaction2) {
        scope.launch {
            model.checkBarcode(data).collect { res ->
                _checkBarCodeData.postValue(res)
            }
        }
    }

    override fun cancelBarCode(folioPDD: String) {
        scope.launch {
            model.cancelBarCode(folioPDD).collect { res ->
                _cancelBarCodeData.postValue(res)
            }
        }
    }

    /**
     * Read-only views, so only this presenter can write the backing fields.
     */
    val cancelBarCodeData: LiveData<Result2<Any>>
        get() = _cancelBarCodeData

    val checkBarCodeData: LiveData<Result2<BAWCResponseCheckBar>>
        get() = _checkBarCodeData

    val folioData: LiveData<String?>
        get() = _folioData

    // Own JVM getter name so it does not clash with getTrackData()
    @get:JvmName("getTrackDataLiveData")
    val trackData: LiveData<BAWCDataTransaction2?>
        get() = _trackData

}
