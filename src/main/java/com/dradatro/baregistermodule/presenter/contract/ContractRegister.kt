/*
 * Declares the register screen's contract as two nested interfaces: a presenter whose suspend
 * methods return nothing, and a model whose methods each return a Flow of BACUDataState. Most
 * presenter methods have a model method with the same or a similar name and the same parameters.
 * Results exist only on the model side, as emitted states. A presenter call's outcome therefore
 * cannot come back through its return value.
 */
package com.dradatro.baregistermodule.presenter.contract

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.request.BACUGeoCercaResponse
import com.dradatro.baregistermodule.data.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.data.response.BARResponseRegistro
import com.dradatro.baregistermodule.data.response.BARResponseValidCurp
import com.dradatro.baregistermodule.data.response.ValidaPasswordDatosSalidaResponse
import kotlinx.coroutines.flow.Flow

interface ContractRegister {
    /**
     * Every method here is suspend and returns Unit, so callers must run them inside a coroutine
     * and get nothing back from the call itself.
     */
    interface PresenterRegister{
        suspend fun registerIntent(serverUserData: BARDataUserCurp)
        suspend fun sendCodeConfirm()
        suspend fun userRegistration(coordinates: List<Double>, ip: String?)
        suspend fun savePhotoRegistration()
        suspend fun deletePhotoRegister()
        suspend fun validPassword(psswd: String)
        suspend fun validateDateCURP(curp: String)
        suspend fun validateCodeConfirm(code: String)
        suspend fun getColonies(codePostal: String)
        suspend fun validateGeoCercaRegister()

    }

    /**
     * Names do not always match the presenter's: validateDateCURP sits beside validateDataCURP,
     * sendCodeConfirm beside sendCodeConform, savePhotoRegistration beside
     * savePhotoUserregistration, and validateGeoCercaRegister beside geoCercaRegister.
     */
    interface ModelRegister{
        /**
         * Five methods here emit BACUDataState<Any>: registerIntent, validateCodeConfirm,
         * savePhotoUserregistration, deletePhotoRegister and sendCodeConform. Collectors of these
         * flows get no typed payload and must cast any data themselves.
         */
        suspend fun registerIntent(serverUserData: BARDataUserCurp): Flow<BACUDataState<Any>>
        suspend fun getColonies(codePostal: String): Flow<BACUDataState<BARResponseDirectionCodePostal>>
        suspend fun validPassword(psswd: String): Flow<BACUDataState<ValidaPasswordDatosSalidaResponse>>
        suspend fun validateCodeConfirm(code: String): Flow<BACUDataState<Any>>
        /**
         * ip is nullable, so implementations must handle a missing address; the type of
         * coordinates fixes no list size.
         */
        suspend fun userRegistration(coordinates: List<Double>, ip: String?): Flow<BACUDataState<BARResponseRegistro>>
        suspend fun savePhotoUserregistration(): Flow<BACUDataState<Any>>
        suspend fun deletePhotoRegister(): Flow<BACUDataState<Any>>
        suspend fun validateDataCURP(curp: String): Flow<BACUDataState<BARResponseValidCurp>>
        suspend fun sendCodeConform(): Flow<BACUDataState<Any>>
        suspend fun geoCercaRegister(): Flow<BACUDataState<BACUGeoCercaResponse>>
    }
}
