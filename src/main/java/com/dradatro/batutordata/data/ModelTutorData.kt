/*
 * Implements the tutor data model contract by turning each call into a request object and passing
 * it to a new BACUServiceConsume service call, whose flow of BACUDataState is returned as is. All
 * three calls use the REG_TUTOR flow key and differ only in service code, request body and
 * expected response type.
 */
package com.dradatro.batutordata.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.batutordata.data.request.BATDRequestCdPostal
import com.dradatro.batutordata.data.request.BATDRequestTutorData
import com.dradatro.batutordata.data.request.BATDStatesRequest
import com.dradatro.batutordata.data.response.BATDResponseDirectionCodePostal
import com.dradatro.batutordata.data.response.BATDStatesResponse
import com.dradatro.batutordata.presenter.contractor.ContractTutorData

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

class ModelTutorData : ContractTutorData.ModelTutorData {

    override suspend fun getStates(
    ): Flow<BACUDataState<Map<String, List<BATDStatesResponse>>>> {
        val requestStates = BATDStatesRequest()
        // The anonymous TypeToken subclass keeps the full generic type, a map from string to lists
        // of states, which a plain class literal would lose to erasure.
        val typeState: Type = object : TypeToken<Map<String, List<BATDStatesResponse>>>() {}.type

        return BACUServiceConsume()
            .service(
                serviceCod = BACUServiceCode.GETSTATES_BAZ0097_BAZ0097,
                keyFlow = BACUFlowKeys.REG_TUTOR,
                data = requestStates,
                typeOf = typeState
            )
    }

    override suspend fun getColonies(
        cp: String
    ): Flow<BACUDataState<BATDResponseDirectionCodePostal>> {
        val cdPostal = BATDRequestCdPostal(codigoPostal = cp)
        // The postal code is the only caller input, and the request supplies its own country id
        // default.
        val typePostal: Type = object : TypeToken<BATDResponseDirectionCodePostal>() {}.type
        return BACUServiceConsume()
            .service(
                serviceCod = BACUServiceCode.CODEPOSTAL_DEX0025,
                keyFlow = BACUFlowKeys.REG_TUTOR,
                data = cdPostal,
                typeOf = typePostal
            )
    }

    override suspend fun saveData(
    ): Flow<BACUDataState<Any>> {
        // Unlike the other calls, no typeOf is passed, and the request is built with no arguments.
        val data = BATDRequestTutorData()
        return BACUServiceConsume()
            .service(
                serviceCod = BACUServiceCode.UP_TUTOR_BAZ0096,
                keyFlow = BACUFlowKeys.REG_TUTOR,
                data = data
            )
    }
}
