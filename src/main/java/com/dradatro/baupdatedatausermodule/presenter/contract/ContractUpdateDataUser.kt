/*
 * Declares the two-layer contract for the update-user-data flow. The model side exposes each step
 * as a suspend function returning a Flow of BACUDataState. The presenter side mirrors the same
 * steps with identical parameters but returns nothing. A presenter implementation can therefore
 * collect the model's flow for each step and pass the Loading, Success or Error states on through
 * its own channel.
 */
package com.dradatro.baupdatedatausermodule.presenter.contract

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions
import com.dradatro.baupdatedatausermodule.data.response.UDGenDoubleFactResponse
import com.dradatro.baupdatedatausermodule.data.response.UDValidateStatusResponse
import kotlinx.coroutines.flow.Flow

interface ContractUpdateDataUser {

    /**
     * Each step emits its states through the returned Flow. Steps typed as Any? carry no typed
     * payload, while getSecurityQuestions, validateStatus and generaDobleFactor return typed
     * responses.
     */
    interface ModelUpdateDataUser {
        suspend fun validatePhoneNumber(): Flow<BACUDataState<Any?>>
        suspend fun getSecurityQuestions(): Flow<BACUDataState<List<SecurityQuestions>?>>
        suspend fun validateSecurityQuestions(
            respuesta1: String ,
            respuesta2: String ,
            idPregunta1: String ,
            idPregunta2: String
        ): Flow<BACUDataState<Any?>>
        suspend fun validateCode(code: String): Flow<BACUDataState<Any?>>
        suspend fun validateStatus(code: String): Flow<BACUDataState<UDValidateStatusResponse?>>
        suspend fun validateAddress(
            codigoPostal: String ,
            colonia: String
        ): Flow<BACUDataState<Any?>>
        suspend fun saveUpdateData(
            latitud: String ,
            longitud: String ,
            code: String
        ): Flow<BACUDataState<Any?>>
        suspend fun generateMail(
            tramaExito: String ,
            tramaError: String
        ): Flow<BACUDataState<Any?>>
        suspend fun generaDobleFactor(): Flow<BACUDataState<UDGenDoubleFactResponse?>>
    }

    /**
     * These are the same steps as the model, with matching parameters. Results are not returned,
     * so callers must observe the state elsewhere.
     */
    interface PresenterModelUpdateDataUser {
        suspend fun validatePhoneNumber()
        suspend fun getSecurityQuestions()
        suspend fun validateSecurityQuestions(
            respuesta1: String ,
            respuesta2: String ,
            idPregunta1: String ,
            idPregunta2: String
        )
        suspend fun validateCode(code: String)
        suspend fun validateStatus(code: String)
        suspend fun validateAddress(
            codigoPostal: String ,
            colonia: String
        )
        suspend fun saveUpdateData(
            latitud: String ,
            longitud: String ,
            code: String
        )
        suspend fun generateMail(
            tramaExito: String ,
            tramaError: String
        )
        suspend fun generaDobleFactor()

    }
}
