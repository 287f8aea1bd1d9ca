/*
 * Posts Idle, waits two seconds, then posts the balance string that fetchBalanceCollector cached
 * under DATA_SALDO, so the repository is not called.
 */
package app.home.presenter.balance

import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import kotlinx.coroutines.delay

internal suspend fun RemoteBalanceResponse.fetchBalanceDelay() {
    presenter.resourceState.postValue(Result2.Idle.IDLE as Result2<String>)
    delay(2000)
    presenter.resourceState.postValue(
        with(BACUAppInit.getBACUSecurity()) {
            Result2.Success(
                getData(PrefKey.DATA_SALDO.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT,
                ) as String
            )
        }
    )
}
