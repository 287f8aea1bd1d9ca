/*
 * Validates MTCNs through the repository and, on success, overwrites MTCN_DATA with the
 * space-stripped missing references. An empty result or any non-success leaves the stored value
 * unchanged.
 */
package app.home.presenter.balance

import app.config.Result2
import app.config.PrefKey
import com.dradatro.bacommonutils.BACUSecurity
import kotlinx.coroutines.flow.collect

internal suspend fun RemoteBalanceResponse.validateMtcnCollector(
    security: BACUSecurity,
    mtcns: String
) = presenter.repository.validateMTCN(mtcns).collect {
    if (it is Result2.Success) {
        security.run {
            val missings = it.data.referenciasFaltantes.replace(" ", "")
            if (missings.isNotEmpty()) saveData(PrefKey.MTCN_DATA.name, missings)
        }
    }
}
