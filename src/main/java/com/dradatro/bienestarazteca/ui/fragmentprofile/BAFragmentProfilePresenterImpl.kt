/*
 * Sends the close-session request for the profile screen and routes the outcome back to the
 * fragment. On success it resets a stored counter and passes the response body to exitApplication.
 * On error or cancel it hides the loader and clears its busy flag. A flag stops a second call from
 * starting a request while one is pending.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile

import android.util.Log

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.data.domain.request.fragmentprofile.BAGetCloseSessionRequest
import com.dradatro.bienestarazteca.data.repository.fragmentprofile.BAGetCloseSessionServiceDataSource
import com.google.gson.Gson

import javax.inject.Inject

class BAFragmentProfilePresenterImpl@Inject constructor(
    val view:BAFragmentProfileContract.View,
    val gson: Gson,
    val callBackResponse: BAFragmentProfileContract.CallBackResponse,
    val service: BAGetCloseSessionServiceDataSource):
    BAFragmentProfileContract.Presenter
{
    // Set before the request and cleared in each of the three callbacks, so taps made while
    // waiting do nothing. If no callback fires, the flag stays true and later calls are ignored.
    private var isCalledFunLogin = false
    override fun closeSession()
    {
        if(!isCalledFunLogin)
        {
            isCalledFunLogin = true
            BACUSecurity(BAAppInit.getAppContext())
            // The session code and phone number must be stored as non-null Strings, because the
            // casts throw otherwise.
            val codSesion= BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            val canal = BACUCommons.CHANNEL_ID
            val telefono = BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

            val device = StringDecoder.decode("38801")
            // The request combines the stored session code and phone with the channel constant and
            // a decoded device value.
            val req = BAGetCloseSessionRequest(
                cod_Sesion = codSesion, canal = canal, dispositivo = device, telefono = telefono)
            service.getCloseSession(req, object: BACUBaseCallback<String>()
            {
                // Clears the flag and hides the loader before exitApplication runs. The body t
                // decides in the fragment whether shared preferences are wiped.
                override fun onSuccess(t: String) {
                    Singleton.getInstance()?.prefs?.edit()?.putInt(StringDecoder.decode("38795"), 0)?.apply()
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                    callBackResponse.exitApplication(t)
                }

                // The message is passed to the view, but the fragment only hides the loader. The
                // code and message are joined with decoded separators and logged with Log.wtf.
                override fun onError(error: BACException) {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                    view.showErrorMessage(error.code.message)
                    error.stackTrace
                    val ok= StringDecoder.decode("38791") +
                        error.code.code+
                        StringDecoder.decode("38792") +
                        error.code.message
                    Log.wtf(StringDecoder.decode("38793"),ok)
                }
                
                // A cancelled call frees the flag and hides the loader without any message.
                override fun onCancel() {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                }
            })
        }
    }
}
