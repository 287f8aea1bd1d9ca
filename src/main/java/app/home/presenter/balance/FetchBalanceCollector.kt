/*
 * Collects the repository's balance flow and turns each result into state. On success it caches
 * the balance and refresh timestamps in the security store and posts the formatted balance to
 * resourceState. It then starts MTCN validation when stored MTCN data is non-blank, and fetches
 * notifications. Error and idle results are forwarded, and any other result is ignored.
 */
package app.home.presenter.balance

import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal suspend fun RemoteBalanceResponse.fetchBalanceCollector() =
    presenter.repository.fetchBalance().collect {
        when(it) {
            is Result2.Success -> {
                val saldo = it.data.balance
                // A single deadline, built from the stored LAPSE_RECALL seconds, is written for
                // both the balance and the movements timestamps.
                val lapse = BACUAppInit.getBACUSecurity().run {
                    BACUDatesUtils.getDateMoreSeconds(
                        getData(PrefKey.LAPSE_RECALL.name,
                            BACUTypeObjectEncrypted.INT_OBJECT
                        ) as Int
                    )
                }
                BACUAppInit.getBACUSecurity().run {
                    saveData(PrefKey.SALDO_FLAG.name, false)
                    saveData(PrefKey.MOVEMENTS_FLAG.name, false)
                    saveData(PrefKey.SALDO_TIMESTAMP.name, lapse)
                    saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, lapse)
                    // The formatted string cached here is what fetchBalanceDelay later posts
                    // without calling the repository.
                    saveData(PrefKey.DATA_SALDO.name, BACUNumberUtils.formatSaldoToCurrencyInteger(saldo)
                    )
                    BACUAppInit.getBACUSecurity().saveData(PrefKey.MONEY_USER.name, saldo)

                }
                // postValue can be called off the main thread, and observers receive the value
                // later on the main thread.
                presenter.resourceState.postValue(
                    Result2.Success(BACUNumberUtils.formatSaldoToCurrencyInteger(it.data.balance))
                )
                presenter.run {
                    val mtusListing = BACUAppInit.getBACUSecurity().getData(PrefKey.MTCN_DATA.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
                    // Spaces are stripped before the check, so a value of only spaces skips
                    // validation, and "A B" is sent as "AB".
                    if (mtusListing.replace(" ", "").isNotEmpty()){
                        // This runs in a separate coroutine, so fetchNotifications does not wait
                        // for validation to finish.
                        scope.launch {
                            validateMtcnCollector(BACUAppInit.getBACUSecurity(), mtcns = mtusListing.replace(" ", ""))
                        }
                    }
                }
                presenter.fetchNotifications()
            }
            is Result2.Error -> presenter.resourceState.postValue(Result2.Error(it.message))
            is Result2.Idle -> presenter.resourceState.postValue(Result2.Idle.IDLE as Result2<String>)
            else -> {}
        }
    }
