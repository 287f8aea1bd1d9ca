/*
 * Carries out the registration model contract, where each suspend method maps one registration
 * step to one backend service call. Every method builds a request, creates a new
 * BACUServiceConsume, and returns its Flow of BACUDataState, tagged with a BACUServiceCode and the
 * REGISTRO flow key. Methods that pass a Gson TypeToken get a typed response, while the others
 * return Any. The user-registration and photo-save steps read state from the register module's
 * Utils, so that state must be set before they are called, or the non-null assertions throw
 * NullPointerException.
 */
package com.dradatro.baregistermodule.data

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.request.BACUGeoCercaRequest
import com.dradatro.baregistermodule.data.request.BACUGeoCercaResponse
import com.dradatro.baregistermodule.data.request.BARRequestCdPostal
import com.dradatro.baregistermodule.data.request.BARRequestDataValid
import com.dradatro.baregistermodule.data.request.BARRequestPhoto
import com.dradatro.baregistermodule.data.request.BARRequestPhotoDelete
import com.dradatro.baregistermodule.data.request.BARRequestRegisterIntent
import com.dradatro.baregistermodule.data.request.URGenerateConfirmationCodeRequest
import com.dradatro.baregistermodule.data.request.URValidaPasswordRequest
import com.dradatro.baregistermodule.data.request.URValidateConfirmationCode
import com.dradatro.baregistermodule.data.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.data.response.BARResponseRegistro
import com.dradatro.baregistermodule.data.response.BARResponseValidCurp
import com.dradatro.baregistermodule.data.response.ValidaPasswordDatosSalidaResponse
import com.dradatro.baregistermodule.presenter.contract.ContractRegister
import com.dradatro.baregistermodule.utils.BARUtilsConverter
import com.dradatro.baregistermodule.utils.Utils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

internal class ModelRegister : ContractRegister.ModelRegister {
    override suspend fun validateDataCURP(curp: String): Flow<BACUDataState<BARResponseValidCurp>> {
        // A fresh consumer per call, so no request state is shared between methods.
        return BACUServiceConsume().service(
            request = BARRequestDataValid(curp = curp),
            typeResult = object: TypeToken<BARResponseValidCurp>(){}.type,
            service = BACUServiceCode.VALIDCURP_DEX0005,
            flow = BACUFlowKeys.REGISTRO
        )
    }

    /**
     * Takes no input: BACUGeoCercaRequest is built with its default constructor.
     */
    override suspend fun geoCercaRegister(): Flow<BACUDataState<BACUGeoCercaResponse>> {
        return BACUServiceConsume().service(
            request = BACUGeoCercaRequest(),
            typeResult = object: TypeToken<BACUGeoCercaResponse>(){}.type,
            service = BACUServiceCode.GEOCERCAREGISTER_BAZV10151,
            flow = BACUFlowKeys.REGISTRO
        )
    }

    /**
     * Maps the CURP data fields onto the service's request names; gender and folio come from
     * decoded constants rather than from serverUserData.
     */
    override suspend fun registerIntent(serverUserData: BARDataUserCurp): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            request = BARRequestRegisterIntent(
                pnam_first_surname = serverUserData.apPaterno,
                pnam_second_surname = serverUserData.apMaterno,
                pnam_user_registering = "${serverUserData.nombre}${StringDecoder.decode("28489")}${serverUserData.segundoNombre}".trim(),
                pnam_user_curp = serverUserData.curp,
                pdt_user_birthdate = serverUserData.fechaNacimiento,
                plg_gender = StringDecoder.decode("28491"),
                pfol_folio = StringDecoder.decode("28492"),
                ptip_document = 1,
                pnnum_user_number = 2,
                pnam_user_terminal = BACUDataDeviceManager.ipDevice,
                pnum_user_record= serverUserData.matricula
            ),
            service = BACUServiceCode.REGISTERINTENT_DEX0066,
            flow = BACUFlowKeys.REGISTRO
        )
    }

    /**
     * The postal code is passed as-is; the request does no format check here.
     */
    override suspend fun getColonies(codePostal: String): Flow<BACUDataState<BARResponseDirectionCodePostal>> {
        return BACUServiceConsume().service(
            request = BARRequestCdPostal(codePostal),
            service = BACUServiceCode.CODEPOSTAL_DEX0025,
            typeResult = object: TypeToken<BARResponseDirectionCodePostal>(){}.type,
            flow = BACUFlowKeys.REGISTRO
        )
    }

    /**
     * With no typeResult, the caller gets an untyped Any payload.
     */
    override suspend fun sendCodeConform(): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            request = URGenerateConfirmationCodeRequest(),
            service = BACUServiceCode.GETCODE_DEX0096,
            flow = BACUFlowKeys.REGISTRO
        )
    }

    /**
     * The user's code goes into the codigo_ver field of the validation request.
     */
    override suspend fun validateCodeConfirm(code: String): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            request = URValidateConfirmationCode(codigo_ver = code),
            service = BACUServiceCode.VALIDATECODECONFIRM_DEX0002,
            flow = BACUFlowKeys.REGISTRO,
        )
    }

    /**
     * The password is sent to the CIPHERPASSWORD service, and the typed response comes back as
     * ValidaPasswordDatosSalidaResponse.
     */
    override suspend fun validPassword(psswd: String): Flow<BACUDataState<ValidaPasswordDatosSalidaResponse>> =
        BACUServiceConsume().service(
            request = URValidaPasswordRequest(pass = psswd),
            service = BACUServiceCode.CIPHERPASSWORD_DEX0037,
            flow = BACUFlowKeys.REGISTRO,
            typeResult = object : TypeToken<ValidaPasswordDatosSalidaResponse>() {}.type
        )

    /**
     * The request is built by the shared registerUser from the given coordinates and IP; a null
     * registerUser throws before any call is made.
     */
    override suspend fun userRegistration(
        coordinates: List<Double>,
        ip: String
    ): Flow<BACUDataState<BARResponseRegistro>> = BACUServiceConsume().service(
        request = Utils.registerUser!!.buildUserRegistrationRequest(coordinates, ip),
        service = BACUServiceCode.SAVEUSER_DEX0095,
        flow = BACUFlowKeys.REGISTRO,
        typeResult = object : TypeToken<BARResponseRegistro>() {}.type
    )

    override suspend fun savePhotoUserregistration(): Flow<BACUDataState<Any>> {
        // The base64 photo is written onto the shared personal data before sending, so it stays on
        // registerUser after this returns; bitMapShared, registerUser and personalDataUser must
        // all be non-null.
        Utils.registerUser!!.personalDataUser!!.base64Photo = BARUtilsConverter.encodeTobase64(Utils.bitMapShared!!)
        return BACUServiceConsume().service(
            request = BARRequestPhoto(
                img_archivo = Utils.registerUser!!.personalDataUser!!.base64Photo!!
            ),
            service = BACUServiceCode.SAVEPHOTO_DEX0041,
            flow = BACUFlowKeys.REGISTRO
        )
    }

    /**
     * The delete request is built without arguments, so it names no photo explicitly.
     */
    override suspend fun deletePhotoRegister(): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            request = BARRequestPhotoDelete(),
            service = BACUServiceCode.DELETEPHOTO_DEX0043,
            flow = BACUFlowKeys.REGISTRO
        )
    }
}
