package com.dradatro.baupdatedatausermodule.data.model

import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUValidateOTPRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUValidatePhoneNumberRequest
import com.dradatro.baupdatedatausermodule.ui.otp.BAUOTPContract
import app.config.AppConfig

class BAUOTPModel(

    private val dataListener: BAUOTPContract.Model.DataListener

) : BAUOTPContract.Model {
    /**
     * Method to validate received OTP
     *
     * @param matricula user's matricula
     * @param codigoConfirmacion received OTP code
     * @param numeroTelefono user's phone number
     */
    override fun validateOTP(matricula: String, codigoConfirmacion: String, numeroTelefono: String) {

        // Sends the typed code with the phone number it was sent to, so both must match the
        // earlier request.
        ServiceConsume.service(
            CodeServices.BAZ0092_VALIDATE_OTP.code,
            BAUValidateOTPRequest(
                idCanal = AppConfig.channelId,
                idPais = 1,
                matricula = matricula,
                codigoConfirmacion = codigoConfirmacion,
                numeroTelefono = numeroTelefono
            )
        ) { error, message ->
            if (error) {
                // An error result must carry a message, since a null one throws here.
                dataListener.onError(message!!)
            } else {
                dataListener.onSuccess()
            }
        }
    }

    /**
     * Method to request to send OTP code over a phone number
     *
     * @param matricula user's matricula
     * @param apMaterno user's mother last name
     * @param apPaterno user's last name
     * @param nombre user's primer or middle name
     * @param segundoNombre user's middle or second name
     * @param email user's email
     * @param numeroTelefono user's phone number
     */
    override fun validatePhoneNumber(matricula: String, apMaterno: String?, apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String) {

        // Null name parts are sent as empty strings, and the matricula goes out as identificador.
        ServiceConsume.service(
            CodeServices.BAZ0091_VALIDATE_PHONE.code,
            BAUValidatePhoneNumberRequest(
                idPais = 1,
                idCanal = AppConfig.channelId,
                nombre = nombre,
                segundoNombre = segundoNombre ?: "",
                apPaterno = apPaterno ?: "",
                apMaterno = apMaterno ?: "",
                email = email,
                numeroTelefono = numeroTelefono,
                matricula = matricula
            )
        ) { error, message ->
            if (error) {
                dataListener.onError(message!!)
            } else {
                // A successful phone validation is reported as onSuccessResend, not onSuccess, so
                // the screen can tell a code was sent.
                dataListener.onSuccessResend()
            }
        }
    }
}
