/*
 * Runs the registration step that sends the password and then the user's record to remote
 * services, keeping the view's loading indicator and error dialogs in step. Password checks go to
 * the model, and its answers come back through the DataListener methods, which pass them on to the
 * view. Registration stores the encrypted password first, uploads the locally saved photo if there
 * is one, and then submits the user request. That request combines the form data with the
 * validation result saved in secure storage. Success clears the local photo and saved data and
 * moves on, while failure asks the server to delete the photo and shows an error.
 */
package com.dradatro.baregistermodule.ui.importantDocs

import android.content.Context
import android.graphics.Bitmap
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.baregistermodule.application.commons.BARConstants
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestPhoto
import com.dradatro.baregistermodule.domain.request.BARRequestPhotoDelete
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterUser
import com.dradatro.baregistermodule.domain.response.BARResponseRegistro
import com.dradatro.baregistermodule.domain.response.BARResponseValidCurp
import com.dradatro.baregistermodule.utils.BARUtilsConverter
import com.dradatro.baregistermodule.utils.BARUtilsStorageLocalManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit

/**
 * Serves as the view's presenter and also as the model's listener, because the model is built with
 * this instance.
 */
class URImportantDocsPresenter(private val importantDocsView: URImportantDocsContract.View,
                               private val context: Context) :
    URImportantDocsContract.Presenter, URImportantDocsContract.DataListener {
    private val TAG: String = URImportantDocsPresenter::class.java.simpleName
    private val retrofit: Retrofit
    private val model: URImportantDocsContract.Model

    /**
     * Empty until sendUserRegistration sets it; builtRequestSaveUser copies it into contrasenia,
     * so it must be assigned before saveUser runs.
     */
    private var pEncripted = ""

    init {
        // One Retrofit instance, with its base URL deciphered once, is shared by every service
        // object created for photo upload, photo delete and user save.
        retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
        model = URImportantDocsModel(this, context)
    }

    /**
     * Each !! field throws if that BARDataUser value is null, and coordinates needs at least two
     * entries: index 0 becomes latitud and index 1 becomes longitud.
     */
    private fun builtRequestSaveUser(dataUser: BARDataUser, coordinates: List<Double>, ip: String): BARRequestRegisterUser {
        // Reads the validation JSON saved under PARAM_DATA_VALID; the unchecked cast throws if
        // getData returns anything other than a String.
        val dataValid = BACUAppInit.getBACUSecurity().getData(BARParameterSend.PARAM_DATA_VALID.valueStr,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String

        // Birth state, gender, identification ids, municipality and program fields all come from
        // this parsed validation result rather than from the form.
        val jsonValid = Gson().fromJson<Any>(dataValid, object: TypeToken<BARResponseValidCurp>() {}.type) as BARResponseValidCurp

        val requestRegisterUser = BARRequestRegisterUser().apply {
            apMaterno = dataUser.surname!!
            apOtro = ""
            apPaterno = dataUser.paternalSurname!!
            avisoPrivacidad = dataUser.noticePrivate!!
            calle = dataUser.street!!
            codigoPostal = dataUser.cdPostal!!
            colonia = dataUser.colony!!
            contrasenia = pEncripted
            curp = dataUser.curp!!
            email = dataUser.email!!
            estado = dataUser.state!!
            estadoNacimiento = jsonValid.estado
            fechaNacimiento = dataUser.birthDayDDMMYYYY!!
            folioDex = ""
            folioIdentifica = jsonValid.folioIdentificacion
            genero = jsonValid.sexo
            idCanal = AppConfig.channelId.toString()
            idPais = BARConstants.CODE_COUNTRY_MEXICO.toString()
            identificacion = jsonValid.identificacionId
            identificacionEscolar = 1.toString()
            this.ip = ip
            matriculaGob = jsonValid.matricula
            municipio = jsonValid.municipio
            nickName = dataUser.name!!
            nombre = dataUser.name!!
            numExterior = dataUser.numberStreet!!
            // The interior number is the only optional address part; a null becomes an empty
            // string instead of throwing.
            numInterior = dataUser.numberIn ?: ""
            numeroTelefono = dataUser.cellular!!
            rfc = ""
            segundoNombre = ""
            avisoPrivacidadDradaTro = 1.toString()
            // Each checkbox flag becomes "1" when checked and "0" otherwise, so an unchecked
            // electronic-banking box sends "0".
            bancaElectronica = if (dataUser.isCheckedBanca) { "1" } else { "0" }
            cartaTerminosCondicionesPlataforma = 1.toString()
            contratoBanco = if (dataUser.isCheckedContract) { "1" } else { "0" }
            solicitudApertura = if (dataUser.isCheckedRequest) { 1.toString() } else { "0" }
            terminosCondiciones = dataUser.noticeTermsConditions!!
            programa = jsonValid.programa
            subPrograma = jsonValid.subPrograma
            otp = dataUser.codeConfirmNum!!
            // For example, coordinates [19.4, -99.1] produce latitud "19.4" and longitud "-99.1".
            latitud = coordinates[0].toString()
            longitud = coordinates[1].toString()
        }

        return requestRegisterUser
    }

    /**
     * The delete request is identified by channel, country code and cellular number, and all three
     * callbacks discard the outcome.
     */
    private fun deletePhoto(dataUser: BARDataUser) {
        val service = BARServicesRemoteDataSource(retrofit, Gson(), context)
        service.deletePhotoUser(BARRequestPhotoDelete(
            AppConfig.channelId, BARConstants.CODE_COUNTRY_MEXICO.toString(), dataUser.cellular!!
        ),
            object : BACUBaseCallback<String> {
                override fun onSuccess(response: String) {
                }

                override fun onError(baseException: BACException) {
                    baseException.message
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * A null result means no photo, and sendUserRegistration uses that to skip the upload.
     */
    private fun getBitMapShared(): Bitmap? {
        val fileSh = BACUAppInit.getBACUSecurity().getData("file_photo", BACUTypeObjectEncrypted.STRING_OBJECT) as String
        return BARUtilsStorageLocalManager.loadImageFromStorage(fileSh,
            "file_photo.png")
    }

    /**
     * The !! on getBitMapShared depends on sendUserRegistration having already seen a non-null
     * bitmap.
     */
    private fun savePhoto(dataUser: BARDataUser, coordinates: List<Double>, ip: String) {
        val service = BARServicesRemoteDataSource(retrofit, Gson(), context)
        // The Base64 text is also kept on dataUser, so it stays set when saveUser runs.
        dataUser.base64Photo = BARUtilsConverter.encodeTobase64(getBitMapShared()!!)!!
        service.savePhotoUser(BARRequestPhoto(
            AppConfig.channelId, BARConstants.CODE_COUNTRY_MEXICO.toString(), dataUser.base64Photo!!, dataUser.cellular!!
        ),
            object : BACUBaseCallback<String> {
                // Success, error and cancel all go on to saveUser, so a failed photo upload never
                // blocks registration.
                override fun onSuccess(response: String) {
                    saveUser(dataUser, coordinates, ip)
                }

                override fun onError(baseException: BACException) {
                    baseException.message
                    baseException.printStackTrace()
                    saveUser(dataUser, coordinates, ip)
                }

                override fun onCancel() {
                    saveUser(dataUser, coordinates, ip)
                }
            })
    }

    /**
     * Builds the request at call time, which means it reads pEncripted and the stored validation
     * data as they are now.
     */
    private fun saveUser(dataUser: BARDataUser, coordinates: List<Double>, ip: String) {
        val service = BARServicesRemoteDataSource(retrofit, Gson(), context)
        service.saveDataUser(builtRequestSaveUser(dataUser, coordinates, ip),
            object : BACUBaseCallback<BARResponseRegistro> {
                override fun onSuccess(response: BARResponseRegistro) {
                    // Local cleanup runs only after success, so a failed attempt keeps the photo
                    // and validation data for a retry.
                    val path = BACUAppInit.getBACUSecurity().getData("file_photo", BACUTypeObjectEncrypted.STRING_OBJECT) as String
                    BARUtilsStorageLocalManager.deleteFileLocalStorage(path, "file_photo.png")
                    BACUAppInit.getBACUSecurity().remove("file_photo")
                    BACUAppInit.getBACUSecurity().remove(BARParameterSend.PARAM_DATA_VALID.valueStr)

                    // Hides the loader shown by sendUserRegistration before leaving the screen
                    // with the returned alias.
                    importantDocsView.showLottieLoad("", false)
                    importantDocsView.goToFinishRegisterSuccess(response.alias!!, dataUser.cellular!!, dataUser.email!!)
                }

                override fun onError(baseException: BACException) {
                    // The delete request runs on every registration error, even when no photo was
                    // uploaded first.
                    deletePhoto(dataUser)
                    importantDocsView.showLottieLoad("", false)
                    // Uses the exception text when present and falls back to the default message
                    // otherwise.
                    if (baseException.message != null)  {
                        importantDocsView.showDialogError(baseException.message!!)
                    } else {
                        importantDocsView.showDialogError(BARMessage.MSG_DEFAULT.message)
                    }
                }

                override fun onCancel() {
                    importantDocsView.showLottieLoad("", false)
                    // Cancellation shows a fixed retry message instead of an exception text.
                    importantDocsView.showDialogError("La solicitud no pudo ser completada, por favor intente de nuevo.")
                }
            })
    }

    /**
     * Model errors reach the view unchanged; hiding the loader is left to the view.
     */
    override fun error(message: String) {
        importantDocsView.error(message)
    }

    override fun respuestaValidaPassword(passwordEncripted: String) {
        importantDocsView.respuestaValidaPassword(passwordEncripted)
    }

    /**
     * Shows the loader, which this presenter does not hide; the model's answer arrives later
     * through respuestaValidaPassword or error.
     */
    override fun sendPassword(value: String) {
        importantDocsView.showLottieLoad("Cargando...", true)
        model.validaPassword(value)
    }

    /**
     * The password is stored before either branch, since both end in saveUser, which reads it.
     */
    override fun sendUserRegistration(dataUser: BARDataUser, pEncripted: String, coordinates: List<Double>, ip: String) {
        importantDocsView.showLottieLoad("Cargando...", true)
        this.pEncripted = pEncripted
        if (getBitMapShared() == null) {
            saveUser(dataUser, coordinates, ip)
        } else {
            savePhoto(dataUser, coordinates, ip)
        }
    }
}
