/*
 * Implements the Model by wrapping each call's arguments in a request object and passing it to a
 * new BACUServiceConsume. Each operation has its own service code, but all three share the
 * REC_CONTRA flow key. A TypeToken supplies the response Type used to parse the reply, and
 * updatePassword passes none, so its Flow carries Any.
 */
package com.dradatro.bacreatepassword.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacreatepassword.data.request.CipherPasswordRequest
import com.dradatro.bacreatepassword.data.request.UpdatePasswordRequest
import com.dradatro.bacreatepassword.data.request.ValidateUserRequest
import com.dradatro.bacreatepassword.data.response.CipherPasswordResponse
import com.dradatro.bacreatepassword.data.response.ValidateUserResponse

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class CreatePasswordModelImpl : CreatePasswordContract.Model{

    override suspend fun validateUser(user: String, date: String)
            : Flow<BACUDataState<ValidateUserResponse>> {
        // The arguments are positional and go in date-then-user order, the reverse of this
        // method's parameters; swapping them would fill the wrong request fields.
        val request = ValidateUserRequest(date,user)
        // The anonymous TypeToken subclass yields a java.lang.reflect.Type for
        // ValidateUserResponse, which the service uses to parse the reply.
        val type = object : TypeToken<ValidateUserResponse>(){}.type
        return BACUServiceConsume().service(
            key = BACUServiceCode.VALIDATEUSER_DEX0045,
            flowKey = BACUFlowKeys.REC_CONTRA,
            body = request,
            type = type
        )
    }

    override suspend fun cipherPassword(password: String)
            : Flow<BACUDataState<CipherPasswordResponse>> {
        val request = CipherPasswordRequest(password)
        val type = object : TypeToken<CipherPasswordResponse>(){}.type

        return BACUServiceConsume().service(
            key = BACUServiceCode.CIPHERPASSWORD_DEX0037,
            flowKey = BACUFlowKeys.REC_CONTRA,
            body = request,
            type = type
        )
    }

    override suspend fun updatePassword(password: String, latitud: String, longitud: String)
            : Flow<BACUDataState<Any>> {
        // Named arguments keep the two coordinate strings from being swapped by accident.
        val request = UpdatePasswordRequest(
            password = password,
            latitud = latitud,
            longitud = longitud
        )
        // Unlike the other two calls, no response type is given here, so the result is not parsed
        // into a specific class.
        return BACUServiceConsume().service(
            key = BACUServiceCode.UPDATEPASSWORDV2_BAZV20029,
            flowKey = BACUFlowKeys.REC_CONTRA,
            body = request
        )
    }
}
