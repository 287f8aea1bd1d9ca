/*
 * Presenter that collects the model's flows and republishes each emitted Result2 into LiveData
 * fields for observers. Each method starts collection with launchIn on GlobalScope, so the suspend
 * function returns once collection starts, and collection is not bound to any lifecycle. Fetch
 * results pass through unchanged, while on/off results are mapped to a PriteRixState.
 */
package com.dradatro.bamovementsmodule.presenters.priterix

import androidx.lifecycle.MutableLiveData

import com.dradatro.bamovementsmodule.models.data.priterix.BAMPriteRixResponse
import com.dradatro.bamovementsmodule.models.priterix.PriteRixModelImpl
import com.dradatro.bamovementsmodule.presenters.contracts.priterix.PriteRixContract

import app.config.Result2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/*
    Implementa la interfaz Presenter y crea una instancia del modelo
 */
class PriteRixPresenterImpl : PriteRixContract.PriteRixPresenter {

    /**
     * Each presenter constructs its own PriteRixModelImpl, and there is no way to supply a
     * different model.
     */
    private val priteRixModel: PriteRixContract.PriteRixModel = PriteRixModelImpl()

    val priteRixData = MutableLiveData<Result2<BAMPriteRixResponse>>()
    /**
     * Both the on and off calls write here, so it holds whichever outcome was posted last.
     * LiveData may also drop intermediate posted values that arrive before the main thread
     * dispatches.
     */
    val turnOnOffDCData = MutableLiveData<Result2<PriteRixState>>()

    override suspend fun fetchPriteRix() {

        priteRixModel.fetchPriteRix().onEach {

            // postValue is used because collection can run off the main thread, and it may be
            // called from any thread.
            priteRixData.postValue( it )

        }.launchIn( GlobalScope )

    }

    override suspend fun turnOffPriteRix(card: String, location: List<Double>) {

        priteRixModel.turnOffPriteRix( card, location ).onEach {

            when( it ) {

                is Result2.Success -> {
                    // The model's success payload is discarded, and only the OFF state is
                    // published.
                    turnOnOffDCData.postValue( Result2.Success( PriteRixState.OFF ) )
                }
                is Result2.Error -> {
                    turnOnOffDCData.postValue( Result2.Error( it.message ) )
                }
                Result2.Idle.IDLE -> {
                    // Idle is forwarded unchanged, cast to the state-typed Result2 because it
                    // carries no payload.
                    turnOnOffDCData.postValue(Result2.Idle.IDLE as Result2<PriteRixState>)
                }

            }

        }.launchIn( GlobalScope )

    }

    override suspend fun turnOnPriteRix(card: String, location: List<Double>) {

        priteRixModel.turnOnPriteRix( card, location ).onEach {

            when( it ) {

                is Result2.Success -> {
                    // Mirrors the off path but publishes ON on success.
                    turnOnOffDCData.postValue( Result2.Success( PriteRixState.ON ) )
                }
                is Result2.Error -> {
                    turnOnOffDCData.postValue( Result2.Error( it.message ) )
                }
                Result2.Idle.IDLE -> {
                    turnOnOffDCData.postValue(Result2.Idle.IDLE as Result2<PriteRixState>)
                }

            }

        }.launchIn( GlobalScope )

    }


}
