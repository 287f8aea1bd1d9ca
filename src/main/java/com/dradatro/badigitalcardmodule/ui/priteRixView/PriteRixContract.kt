/*
 * Declares the two layers of the card screen: a Presenter whose suspend calls return nothing, and
 * a Model whose calls each return a Flow of Result2 wrapping the service response.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView

import com.dradatro.badigitalcardmodule.ui.priteRixView.data.response.CardCvvResponse
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.response.PriteRixResponse

import kotlinx.coroutines.flow.Flow

import app.config.Result2

class PriteRixContract {
    interface Presenter {
        suspend fun getPriteRixData()
        suspend fun getPriteRixCvv(
            cardNumber: String
        )
        suspend fun getTunOffDC(
            tarjeta: String,
            location: List<Double>
        )
        suspend fun turnOnDC(
            number: String,
            location: List<Double>
        )
    }

    interface Model{
        suspend fun genPriteRixData(): Flow<Result2<PriteRixResponse>>
        suspend fun genPriteRixCvv(cardNumber: String): Flow<Result2<CardCvvResponse>>
        /**
         * The implementation reads location as latitude at index 0 and longitude at index 1.
         */
        suspend fun TurnOffDC(tarjeta: String, location: List<Double>): Flow<Result2<Any>>
        suspend fun turnOnDC(tarjeta: String, location: List<Double>): Flow<Result2<Any>>
    }
}
