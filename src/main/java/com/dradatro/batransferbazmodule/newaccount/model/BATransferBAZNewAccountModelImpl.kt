/*
 * Wraps the account number in a validate-account request and hands it, with a fixed service code
 * and the expected response type, to ServiceConsume2. It returns the Flow of Result2 values that
 * the service call produces, leaving collection to the caller.
 */
package com.dradatro.batransferbazmodule.newaccount.model

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.batransferbazmodule.newaccount.BATransferBAZNewAccountContract
import com.dradatro.batransferbazmodule.newaccount.data.BATransferValidateAccountRequest
import com.dradatro.batransferbazmodule.newaccount.data.BATransferValidateAccountResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

class BATransferBAZNewAccountModelImpl :BATransferBAZNewAccountContract.BATransferBAZNewAccountModel {
    override suspend fun validateAccountRemote(account: String): Flow<Result2<BATransferValidateAccountResponse>> {
        // The anonymous TypeToken subclass keeps the generic response type at runtime, so the
        // service can deserialize the reply into BATransferValidateAccountResponse.
        val responseType: Type = object : TypeToken<BATransferValidateAccountResponse>() {}.type
        val peticion = ServiceConsume2<BATransferValidateAccountResponse>()
        val dato = BATransferValidateAccountRequest(account = account)

        return peticion.service("BAZV10127", dato, responseType)
    }
}
