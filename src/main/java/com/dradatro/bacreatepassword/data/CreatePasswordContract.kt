/*
 * Declares the contract between the two layers of the create-password flow. Model methods return a
 * Flow of BACUDataState for user validation, password ciphering and password update. Presenter
 * methods take the same inputs but return nothing, so their results must reach callers some other
 * way.
 */
package com.dradatro.bacreatepassword.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacreatepassword.data.response.CipherPasswordResponse
import com.dradatro.bacreatepassword.data.response.ValidateUserResponse

import kotlinx.coroutines.flow.Flow

class CreatePasswordContract {

   interface Model {
        suspend fun validateUser(
            user: String,
            date: String
        ): Flow<BACUDataState<ValidateUserResponse>>

        suspend fun cipherPassword(
            password: String
        ): Flow<BACUDataState<CipherPasswordResponse>>

        /**
         * Latitude and longitude are passed as strings, not numbers.
         */
        suspend fun updatePassword(password: String, latitud: String, longitud: String)
                : Flow<BACUDataState<Any>>
    }

    interface Presenter {
        suspend fun validateUser(user: String, date: String)
        suspend fun cipherPassword(password: String)
        suspend fun updatePassword(password: String, latitud: String, longitud: String)
    }
}
