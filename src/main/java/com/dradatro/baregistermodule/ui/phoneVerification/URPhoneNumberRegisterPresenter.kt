/*
 * Handles the phone step's logic for its View: it checks the typed number and requests a
 * confirmation code from the server. validatePhone enables continue only for input of at least ten
 * characters that are all digits. sendCodeConfirm builds an authenticated Retrofit client and
 * sends the user's data with the chosen phone number. In every callback it hides the loader before
 * reporting an error or moving on to code verification.
 */
package com.dradatro.baregistermodule.ui.phoneVerification

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.baregistermodule.application.commons.BARConstants
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestSendCodeConfirm
import com.dradatro.baregistermodule.domain.response.BARResponseSendCodeConfirm
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson

class URPhoneNumberRegisterPresenter(
    private val phoneNumberRegisterView: URPhoneNumberRegisterContract.View,
    private val context: Context
) : URPhoneNumberRegisterContract.Presenter {

    override fun sendCodeConfirm(dataUser: BARDataUser) {

        phoneNumberRegisterView.showLottieLoad("Cargando...", true)

        // AppConfig.baseUrl is passed through the RSA decipher helper to obtain the base URL for
        // the client.
        val retrofit = BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl),
        )
        // Each field marked !! must be set: a null one throws NullPointerException before the
        // request is sent, leaving the loader shown.
        BARServicesRemoteDataSource(retrofit, Gson(), context)
            .sendCodeConfirm(
                BARRequestSendCodeConfirm(
                    dataUser.alternativePhone!!,
                    BARConstants.CODE_COUNTRY_MEXICO.toString(),
                    AppConfig.channelId.toString(),
                    dataUser.name!!,
                    dataUser.secondName!!,
                    dataUser.paternalSurname!!,
                    dataUser.surname!!,
                    dataUser.email!!,
                    0
                ),
                object : BACUBaseCallback<BARResponseSendCodeConfirm> {
                    override fun onCancel() {
                        phoneNumberRegisterView.showLottieLoad("", false)
                        Log.wtf("PhoneRegisterPresenter", " onCancel: ")
                    }

                    override fun onError(e: BACException) {
                        phoneNumberRegisterView.showLottieLoad("", false)
                        e.stackTrace
                        // The dialog body is the message carried by the exception's code.
                        phoneNumberRegisterView.showDialogError(context.getString(R.string.something_went_wrong), e.code.message)
                        e.code.code
                        e.code.message

                    }

                    override fun onSuccess(response: BARResponseSendCodeConfirm) {
                        phoneNumberRegisterView.showLottieLoad("", false)
                        phoneNumberRegisterView.nextConfirmationCode()
                    }
                }
            )


    }

    override fun validatePhone(value: String) {
        // Example: "55123" fails here, "55123456ab" passes the length check but fails the digit
        // check, and "5512345678" enables continue; there is no upper bound, so eleven digits also
        // pass.
        if (value.length < 10){
            phoneNumberRegisterView.enableContinue(false)
            phoneNumberRegisterView.showEditTextError()
            return
        }
        if (!TextUtils.isDigitsOnly(value)){
            phoneNumberRegisterView.enableContinue(false)
            phoneNumberRegisterView.showEditTextError()
            return
        }
        phoneNumberRegisterView.enableContinue(true)
    }
}
