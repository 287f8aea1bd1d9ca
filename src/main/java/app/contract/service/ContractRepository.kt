/*
 * Builds the requests for three remote operations and hands each one to a new ServiceConsume2,
 * which returns a Flow of Result2. Each method pairs a string service code with a
 * default-constructed request body and the type of a TypeToken. The confirmation and close-session
 * calls type the flow as Any, while the data update keeps BACDataUpdateResponse.
 */
package app.contract.service

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bacontractmodule.newAccountDone.data.BACConfirmationDataRequest
import com.dradatro.bacontractmodule.terminos.data.BACCloseSessionRequest
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateRequest
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

class ContractRepository {
    suspend fun confirmationDataService(): Flow<Result2<Any>> {
        // type of response
        val token = ConfirmationDataTypeToken()
        // data to request
        val bodyRequest: BACConfirmationDataRequest = BACConfirmationDataRequest()
        // service request
        val service = ServiceConsume2<Any>()
        // consume service
        return service.service("BAZV10139", bodyRequest, token.type  )
    }

    suspend fun closeSessionService(): Flow<Result2<Any>> {
        // type of result data
        val token = CloseSessionTypeToken()
        // data to request
        val bodyRequest: BACCloseSessionRequest = BACCloseSessionRequest()
        // service request
        val service = ServiceConsume2<Any>()
        return service.service("DEX0011", bodyRequest, token.type  )
    }

    /**
     * Unlike the other two methods, this one types ServiceConsume2 with the response class, so
     * collectors receive a typed Result2 instead of Any.
     */
    suspend fun dataUpdateService(): Flow<Result2<BACDataUpdateResponse>> {
        // type of result data
        val token = DataUpdateTypeToken()
        //request
        val bodyRequest: BACDataUpdateRequest = BACDataUpdateRequest()
        val dataRest: String = Gson().toJson(bodyRequest)

        // service request
        val service = ServiceConsume2<BACDataUpdateResponse>()
        return service.service("BAZV10140", bodyRequest, token.type  )
    }
}
