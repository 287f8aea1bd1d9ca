/*
 * Exposes card results from PriteRixModelImpl as LiveData. Each method launches the model's flow
 * in GlobalScope and posts every emitted Result to one of the four MutableLiveData fields, which
 * the view observes. The CVV and card-data results are mapped from response objects before
 * posting, while the off/on results are posted unchanged. Because postValue is used, observers
 * receive values asynchronously on the main thread.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView

import androidx.lifecycle.MutableLiveData
import app.config.Result2 as Result
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRixData
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.response.CardCvvResponse
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.response.PriteRixResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PriteRixPresenterImpl: PriteRixContract.Presenter {

    private val model = PriteRixModelImpl()

    val cardCvv = MutableLiveData<Result<String>>()

    val cardData = MutableLiveData<Result<PriteRixData>>()

    val successOffDc = MutableLiveData<Result<Any>>()

    val successONDc = MutableLiveData<Result<Any>>()

    /**
     * Returns as soon as collection is launched; the CVV arrives later through cardCvv, and each
     * call starts another collection.
     */
    override suspend fun getPriteRixCvv(cardNumber:String) {
        model.genPriteRixCvv(cardNumber).onEach { it ->
            when (it) {
                is Result.Success -> cardCvv.postValue(Result.Success((it.data as CardCvvResponse).cvv))
                is Result.Error -> cardCvv.postValue(Result.Error(it.message))
                // The idle marker is cast so it fits the Result<String> type of cardCvv.
                Result.Idle.IDLE -> cardCvv.postValue(Result.Idle.IDLE as Result<String>)
            }
        }.launchIn(GlobalScope)
    }

    override suspend fun getPriteRixData() {
        // Success data must be a PriteRixResponse. Only fechaExp, tarjetaDig and estatus are
        // copied into PriteRixData.
        model.genPriteRixData().onEach { it ->
            when (it) {
                is Result.Success -> cardData.postValue(Result.Success(PriteRixData(
                    (it.data as PriteRixResponse).fechaExp,
                    (it.data as PriteRixResponse).tarjetaDig,
                    (it.data as PriteRixResponse).estatus)))
                is Result.Error -> cardData.postValue(Result.Error(it.message))
                Result.Idle.IDLE -> cardData.postValue(Result.Idle.IDLE as Result<PriteRixData>)
            }
        }.launchIn(GlobalScope)
    }

    /**
     * Each Result from the model, including errors and idle, goes to successOffDc as emitted.
     */
    override suspend fun getTunOffDC(tarjeta: String, location: List<Double>) {
        model.TurnOffDC(tarjeta, location).onEach {
            successOffDc.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun turnOnDC(number: String, location: List<Double>) {
        model.turnOnDC(number, location).onEach {
            successONDc.postValue(it)
        }.launchIn(GlobalScope)
    }
}
