/*
 * Reads and writes the shared BAWCRetrieveQRState instance and calls remote services through
 * ServiceConsume2 for the barcode withdrawal flow. Track data and the folio come from that
 * instance, so whatever QRRepositoryImpl saved earlier is what these methods see. checkBarcode and
 * getBarCode go through serviceErrorCode and parse replies into BAWCResponseCheckBar via a Gson
 * TypeToken, while cancelBarCode uses service without a type.
 */
package bawc.repository.impl

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCRequestB
import com.dradatro.bawithdrawcashmodule.model.data.BAWCRequestCancel
import com.dradatro.bawithdrawcashmodule.model.data.BAWCRequestCheckBar
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseCheckBar
import com.dradatro.bawithdrawcashmodule.presenters.contract.BAWCRetrieveCodeBarContract.BAWCRetrieveCodeBarRepository
import com.dradatro.bawithdrawcashmodule.ui.view.state.BAWCRetrieveQRState
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CodeBarRepositoryImpl : BAWCRetrieveCodeBarRepository {
    val stateCompanion = BAWCRetrieveQRState.Companion


    override suspend fun getTrackData(): Flow<BAWCDataTransaction2?> {
        // The flow is cold, so trackData is read when a collector starts, not when getTrackData is
        // called.
        return flow {
            emit(stateCompanion.instance.trackData)
        }
    }

    override suspend fun checkBarcode(transaction: BAWCDataTransaction2): Flow<Result2<BAWCResponseCheckBar>> {
        val typeToken = object : TypeToken<BAWCResponseCheckBar>() {}.type
        return ServiceConsume2<BAWCResponseCheckBar>().serviceErrorCode(
            serviceCode = "DEX0026",
            request = BAWCRequestCheckBar(),
            type = typeToken
        )
    }

    override suspend fun getFolioPDD(): Flow<String?> {
        return flow {
            emit(stateCompanion.instance.folioPDD)
        }
    }

    override suspend fun saveFolioPDD(folioPDD: String?) {
        stateCompanion.instance.folioPDD = folioPDD
    }

    override suspend fun getBarCode(
        coordinates: List<Double>,
        ip: String
    ): Flow<Result2<BAWCResponseCheckBar>> {
        val typeToken = object : TypeToken<BAWCResponseCheckBar>() {}.type
        val trackData = stateCompanion.instance.trackData
        // Missing track data or quantity falls back to "0", which the last branch turns into
        // "0.00".
        var quantity = trackData?.quantity ?: "0"
        // Normalize the amount to two decimal places
        if (quantity.contains(".") && quantity.length - quantity.indexOf('.') >= 3) {
            // Two or more digits already follow the point, as in "150.25", so the string is kept;
            // longer fractions such as "150.255" also pass unchanged.
            quantity = quantity
        } else if (quantity.contains(".")) {
            // One digit after the point, as in "150.5", gives "150.50".
            quantity += "0"
        } else {
            // No point at all, as in "150", gives "150.00".
            quantity += ".00"
        }
        // coordinates must hold at least two values, index 0 sent as latitude and index 1 as
        // longitude; a shorter list throws IndexOutOfBoundsException.
        return ServiceConsume2<BAWCResponseCheckBar>().serviceErrorCode(
            serviceCode = "DEX0027",
            request = BAWCRequestB(
                ip = ip,
                latitud = coordinates[0],
                longitud = coordinates[1],
                montoOperacion = quantity
            ),
            type = typeToken
        )
    }

    override suspend fun cancelBarCode(folio: String): Flow<Result2<Any>> {
        // Unlike the other calls, no type token is passed, so the result is typed as Result2<Any>.
        return ServiceConsume2<Any>().service(
            serviceCode = "DEX0028",
            request = BAWCRequestCancel(
                folioPDD = folio
            )
        )
    }
}
