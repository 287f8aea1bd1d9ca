/*
 * Requests three remote services through BACUServiceConsume, one per method, each under the ZOOM
 * flow key and its own BACUServiceCode. Every method builds its request object with
 * Utils.PLATAFORMA and captures its response class in a Gson TypeToken. It then returns the
 * resulting Flow of BACUDataState unchanged, so callers collect that flow to observe the call's
 * state and result.
 */
package com.dradatro.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bazoomfacetec.presenter.contract.ContractZoom
import com.dradatro.bazoomfacetec.utils.Utils
import com.dradatro.data.domain.request.BAZRequestDEX1100
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1100
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class ModelZoom: ContractZoom.ModelZoom {
    override suspend fun getLicenseForZoomSession(): Flow<BACUDataState<BAZResponseDEX1103>> {
        val dataRequest = BAZRequestDEX1103(Utils.PLATAFORMA)
        // The anonymous subclass hands Gson the exact Type to deserialize into; it must name the
        // same class as the Flow's type argument or parsing targets the wrong model.
        val typeToken = object : TypeToken<BAZResponseDEX1103>(){}.type
        return BACUServiceConsume<BAZResponseDEX1103>().service(
            BACUServiceCode.GENERATELOICENSE_DEX1103,
            BACUFlowKeys.ZOOM,
            dataRequest,
            typeToken
        )
    }
    override suspend fun obtenerToken(): Flow<BACUDataState<BAZResponseDEX1102>> {
        val dataRequest = BAZRequestDEX1102(Utils.PLATAFORMA)
        val typeToken = object : TypeToken<BAZResponseDEX1102>(){}.type
        return BACUServiceConsume<BAZResponseDEX1102>().service(
            BACUServiceCode.GENERATETOKE_DEX1102,
            BACUFlowKeys.ZOOM,
            dataRequest,
            typeToken
        )
    }

    /**
     * Unlike the other two methods, this one carries caller data: faceMap goes into mapeoFacial
     * and image into imagenAuditoria, passed through as given with no check for empty strings.
     */
    override suspend fun verifyFaceMap(
        faceMap: String,
        image: String
    ): Flow<BACUDataState<BAZResponseDEX1100>> {
        val dataRequest = BAZRequestDEX1100(
            plataforma = Utils.PLATAFORMA,
            mapeoFacial = faceMap,
            imagenAuditoria = image
        )
        val typeToken = object : TypeToken<BAZResponseDEX1100>(){}.type
        return BACUServiceConsume<BAZResponseDEX1100>().service(
            BACUServiceCode.VERIFYFACIALMAP_DEX1100,
            BACUFlowKeys.ZOOM,
            dataRequest,
            typeToken
        )
    }

}
