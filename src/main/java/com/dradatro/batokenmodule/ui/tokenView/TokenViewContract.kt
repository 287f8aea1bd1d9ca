/*
 * Defines the contract for creating or reactivating a token and closing the session. Create and
 * reactivate report back through DataListener, while closeSession returns a Flow of Result2 values
 * instead.
 */
package com.dradatro.batokenmodule.ui.tokenView

import app.config.Result2
import kotlinx.coroutines.flow.Flow

interface TokenViewContract {
    interface Model {
        fun createToken(code: String)
        fun reactivateToken(code: String)
        suspend fun closeSession(): Flow<Result2<String>>

        interface DataListener {
            fun onSuccess()
            fun onError(message: String)
        }
    }

    interface View {
        fun onSuccess()
        fun onError(message: String)
        fun showLottie(bool: Boolean, message: String? = null)
    }

    interface Presenter {
        fun createToken(code: String)
        fun reactivateToken(code: String)
        suspend fun closeSession()
    }
}
