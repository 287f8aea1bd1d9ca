/*
 * Sends a default-built digtalizaDocumento request through BACUServiceConsume under the
 * DIGITALIZA_DOCUMENTO_01_BAZV10172_01 service code and DASHBOARD flow key, returning the Flow of
 * data states that the presenter collects.
 */
package com.dradatro.bienestarazteca.ui.midebito

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bienestarazteca.data.model.digtalizaDocumento
import kotlinx.coroutines.flow.Flow

class ModelObfuscatedImpl: ContractObfuscatedImpl.Model {
    override suspend fun getMiDebito(): Flow<BACUDataState<Any>> {
        val request = digtalizaDocumento()
        return BACUServiceConsume<Any>().service(
                BACUServiceCode.DIGITALIZA_DOCUMENTO_01_BAZV10172_01,
                BACUFlowKeys.DASHBOARD, request)
    }
}
