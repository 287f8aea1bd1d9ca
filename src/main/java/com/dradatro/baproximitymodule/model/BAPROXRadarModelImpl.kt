/*
 * Passes account loading and remote account validation straight through to a data source that it
 * creates itself. It returns that source's flows unchanged and keeps no state or caching of its
 * own.
 */
package com.dradatro.baproximitymodule.model

import app.config.Result2
import com.dradatro.baproximitymodule.contract.BAPROXRadarContract
import com.dradatro.baproximitymodule.data.BAPROXRadarDataSourceImpl
import com.dradatro.baproximitymodule.data.BAProxomityValidateAccountResponse
import com.dradatro.baproximitymodule.ui.BAAirbazDataAccount
import kotlinx.coroutines.flow.Flow

class BAPROXRadarModelImpl : BAPROXRadarContract.BAPROXRadarModel {

    /**
     * Created once for each model instance rather than injected, so each model has its own data
     * source.
     */
    private val dataSource = BAPROXRadarDataSourceImpl()

    override suspend fun getAccount(): Flow<BAAirbazDataAccount> {
        return dataSource.getAccount()
    }

    override suspend fun validateAccountRemote(account: String): Flow<Result2<BAProxomityValidateAccountResponse>> {
        return dataSource.validateAccountRemote(account)
    }

}
