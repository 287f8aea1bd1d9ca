/*
 * Implements the login model as two backend calls through BACUServiceConsume, each returned as a
 * Flow of BACUDataState for the presenter to collect. Both calls use the INICIO_DE_SESION flow key
 * but different service codes.
 */
package com.dradatro.baloginmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.data.model.login.HasTokenRequest
import com.dradatro.baloginmodule.presenter.contract.ContractLogin
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

class ModelLogin : ContractLogin.ModelLogin {

    override suspend fun login(request: BALRequest): Flow<BACUDataState<BALResponse>> {
        // The anonymous TypeToken subclass keeps BALResponse as a reflect Type at runtime, which
        // type erasure would otherwise lose. It is passed as the fourth argument to service.
        val type: Type = object : TypeToken<BALResponse?>() {}.type
        val serviceConsume = BACUServiceConsume<BALResponse>()
        return serviceConsume.service(
            BACUServiceCode.INICIA_SESION_REGISQR_BAZV30010,
            BACUFlowKeys.INICIO_DE_SESION,
            request,
            type
        )
    }

    override suspend fun hasToken(
        uniqueClient: String?,
        phoneNumber: String?,
        matricula: String?
    ): Flow<BACUDataState<Any>> {
        // Null arguments are copied into the request as they are; no check happens here.
        val request = HasTokenRequest(
            uniqueClient = uniqueClient,
            phoneNumber = phoneNumber,
            matricula = matricula,
        )
        // The result is typed Any, and unlike login no Type argument is passed to service.
        val serviceConsume = BACUServiceConsume<Any>()
        return serviceConsume.service(
            BACUServiceCode.ISVALIDTOKEN_BAZV10112,
            BACUFlowKeys.INICIO_DE_SESION,
            request
        )
    }
}
