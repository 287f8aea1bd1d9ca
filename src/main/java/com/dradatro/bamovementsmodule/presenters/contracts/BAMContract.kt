/*
 * Declares the contracts for the movements and voucher screens. For movements, the presenter
 * starts a request, the model answers through OnFinishedListener callbacks, and the view receives
 * the final list. The voucher part uses coroutines instead, with the model returning a Flow of
 * Result2 values.
 */
package com.dradatro.bamovementsmodule.presenters.contracts

import com.dradatro.bamovementsmodule.models.data.BAMFechaMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMResponseMovements
import com.dradatro.bamovementsmodule.models.data.BAMResponseVoucher

import app.config.Result2

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

interface BAMContract {

    interface OnClarificationListener {
        fun onClarificationListener()
    }

    interface Presenter {
        fun requestMovements()
    }

    interface View {
        fun onMovementsObtained(movements: List<BAMMovimiento>, data: BAMResponseMovements)
        fun onFailure(message: String)
    }

    interface Model {
        /**
         * No value is returned, so the outcome reaches the caller only through the listener's
         * success or failure method.
         */
        fun getMovements(onFinishedListener: OnFinishedListener)

        interface OnFinishedListener {
            // The list here holds BAMFechaMovimiento, while the view's callback takes
            // BAMMovimiento, so the two element types differ.
            fun onMovementsObtained(list: List<BAMFechaMovimiento>, data: BAMResponseMovements)
            fun onFailure(message: String)
        }
    }

    // Voucher
    interface VoucherPresenter {
        suspend fun requestVoucher(movement: BAMMovimiento)
        fun goToClarification(voucher: BAMResponseVoucher)
    }

    interface VoucherModel {
        /**
         * The caller supplies the reflection Type that describes the expected response alongside
         * the movement.
         */
        suspend fun getVoucher(
            movement: BAMMovimiento,
            typeToken: Type
        ): Flow<Result2<BAMResponseVoucher>>
    }

}
