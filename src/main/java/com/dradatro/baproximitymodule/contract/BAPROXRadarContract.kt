/*
 * Groups the interfaces for the radar flow. The presenter starts the work and receives a lifecycle
 * coroutine scope, while the model and the data source declare the same two suspend calls that
 * return flows, so a model can pass data-source flows straight through.
 */
package com.dradatro.baproximitymodule.contract

import androidx.lifecycle.LifecycleCoroutineScope
import app.config.Result2
import com.dradatro.baproximitymodule.data.BAProxomityValidateAccountResponse
import com.dradatro.baproximitymodule.ui.BAAirbazDataAccount
import kotlinx.coroutines.flow.Flow

class BAPROXRadarContract {

    interface BAPROXRadarPresenter {
        fun getAccount()
        fun validateAccountRemote(account: String, lifecycleCoroutineScope: LifecycleCoroutineScope)
    }

    interface BAPROXRadarModel {
        suspend fun getAccount(): Flow<BAAirbazDataAccount>
        suspend fun validateAccountRemote(account: String): Flow<Result2<BAProxomityValidateAccountResponse>>
    }

    interface BAPROXRadarDataSource {
        suspend fun getAccount(): Flow<BAAirbazDataAccount>
        suspend fun validateAccountRemote(account: String): Flow<Result2<BAProxomityValidateAccountResponse>>
    }
}
