/*
 * Groups the model and presenter interfaces for PriteRix. The model returns Flows of Result2,
 * while the matching presenter methods return nothing and must publish their results some other
 * way.
 */
package com.dradatro.bamovementsmodule.presenters.contracts.priterix

import com.dradatro.bamovementsmodule.models.data.priterix.BAMPriteRixResponse

import app.config.Result2

import kotlinx.coroutines.flow.Flow

/*
    Define las interfaces del modelo y del presentador de PriteRix
 */
class PriteRixContract {

    interface PriteRixModel {

        suspend fun fetchPriteRix(): Flow<Result2<BAMPriteRixResponse>>
        /**
         * On and off take the same card string and location list, and nothing here constrains the
         * list's length.
         */
        suspend fun turnOffPriteRix(card: String, location: List<Double>): Flow<Result2<Any>>
        suspend fun turnOnPriteRix(card: String, location: List<Double>): Flow<Result2<Any>>

    }

    interface PriteRixPresenter {

        suspend fun fetchPriteRix()
        suspend fun turnOffPriteRix(card: String, location: List<Double>)
        suspend fun turnOnPriteRix(card: String, location: List<Double>)

    }



}
