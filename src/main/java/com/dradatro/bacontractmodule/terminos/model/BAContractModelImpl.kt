/*
 * Fetches contract-flow data by routing each of three calls through BACUServiceConsume, each with
 * its own service code and request object, all under the CONTRACT flow key. Each call returns the
 * consumer's Flow of BACUDataState directly, so callers collect the states themselves.
 */
package com.dradatro.bacontractmodule.terminos.model

import android.util.Log

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacontractmodule.newAccountDone.data.BACConfirmationDataRequest
import com.dradatro.bacontractmodule.terminos.data.BACCloseSessionRequest
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateRequest
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.ui.BAContractContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class BAContractModelImpl: BAContractContract.Model {

  override suspend fun dataUpdate(): Flow<BACUDataState<BACDataUpdateResponse>> {
    // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can parse the
    // reply into BACDataUpdateResponse.
    val gsonType = object : TypeToken<BACDataUpdateResponse>() {}.type
    val request: BACDataUpdateRequest = BACDataUpdateRequest()
    val json = Gson().toJson(request)
    // Logs a marker just before the service call, without the request body.
    Log.e(StringDecoder.decode("21744"), StringDecoder.decode("21743"))
    return BACUServiceConsume<BACDataUpdateResponse>()
      .service(
        BACUServiceCode.DATAUPDATE_BAZV10140,
        BACUFlowKeys.CONTRACT,
        BACDataUpdateRequest(),
        gsonType
      )
  }

  /**
   * Same call shape as dataUpdate, but with the confirmation service code and a
   * BACConfirmationDataRequest; the result Flow is typed Any.
   */
  override suspend fun confirmationData(): Flow<BACUDataState<Any>> {
    val gsonType = object : TypeToken<BACDataUpdateResponse>() {}.type
    return BACUServiceConsume<Any>()
      .service(
        BACUServiceCode.CONFIRMATIONDATA_BAZV10139,
        BACUFlowKeys.CONTRACT,
        BACConfirmationDataRequest(),
        gsonType
      )
  }

  /**
   * Same shape again for closing the session, sending a BACCloseSessionRequest under the DEX0011
   * service code.
   */
  override suspend fun closesession(): Flow<BACUDataState<Any>> {
    val gsonType = object : TypeToken<BACDataUpdateResponse>() {}.type
    return BACUServiceConsume<Any>()
      .service(
        BACUServiceCode.CLOSESESSION_DEX0011,
        BACUFlowKeys.CONTRACT,
        BACCloseSessionRequest(),
        gsonType
      )
  }

}
