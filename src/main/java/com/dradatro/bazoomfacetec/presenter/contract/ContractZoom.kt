/*
 * Declares a presenter contract and a model contract with the same three suspend operations; the
 * presenter versions return nothing, while each model version returns a Flow of BACUDataState
 * wrapping its own response type.
 */
package com.dradatro.bazoomfacetec.presenter.contract

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.data.domain.response.BAZResponseDEX1100
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import kotlinx.coroutines.flow.Flow

interface ContractZoom {

    interface PresenterZoom{
        suspend fun getLicenseForZoomSession()
        suspend fun obtenerToken()
        /**
         * Takes the same two strings as the model's verifyFaceMap.
         */
        suspend fun verifyFaceMap(faceMap: String, image: String)
    }

    interface ModelZoom{
        suspend fun getLicenseForZoomSession(): Flow<BACUDataState<BAZResponseDEX1103>>
        suspend fun obtenerToken(): Flow<BACUDataState<BAZResponseDEX1102>>
        suspend fun verifyFaceMap(faceMap: String, image: String): Flow<BACUDataState<BAZResponseDEX1100>>
    }
}
