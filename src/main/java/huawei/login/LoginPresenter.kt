/*
 * Drives a login screen. login validates the input, builds a request describing the device, and
 * sends it through the service; on success it stores the user and routes by curpStatus, either to
 * the contract module or to validateQuestion. validateQuestion asks the service for a token state
 * and sends the user to a question, token, session or device-change path through the callback. The
 * isLoading flag is shared by login and its three response handlers, and it blocks a second
 * request until one of them clears it.
 */
package huawei.login

import android.content.Context
import android.content.pm.PackageManager
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.data.repository.BALServiceDataSource
import com.dradatro.baloginmodule.ui.login.BALLoginContract
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dradatro.bacommonutils.common.Singleton
import app.config.AppConfig
import app.config.PrefKey
import app.util.AppHelpers
import java.util.Locale
import javax.inject.Inject

class LoginPresenter @Inject constructor(val view : BALLoginContract.View, gson : Gson, val callback : BALLoginContract.CallBackResponse,
                                    val service : BALServiceDataSource): BALLoginContract.Presenter {

    /**
     * Set when a request starts and cleared on success, error, cancel and an empty form, so a tap
     * while a call is pending is ignored.
     */
    private var isLoading : Boolean = false

    override fun login(user: String, password: String, context: Context) {
        if (!isLoading){
            view.hideErrorMessage()
            isLoading = true
            view.showInputError(false)
            if (user.isNotEmpty() && password.isNotEmpty()) {
                var version = "1.0"
                // If the package lookup throws NameNotFoundException, version keeps the default
                // 1.0.
                try {
                    version = BACUAppInit.getAppContext().packageManager.getPackageInfo(BACUAppInit.getAppContext().packageName, 0).versionName
                } catch (e : PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // The arguments are positional. user is upper-cased with Locale.ROOT so the result
                // does not depend on the device locale.
                val request = BALRequest(
                    password,
                    BACUDataDeviceManager.getDeviceName(),
                    AppConfig.channelId.toString(),
                    1.toString(),
                    BACUDataDeviceManager.getIpDevice(),
                    BACUDataDeviceManager.getMacAddressDevice(),
                    BACUDataDeviceManager.getModelDevice(),
                    BACUDataDeviceManager.getVersionNameAndroid(),
                    user.toUpperCase(Locale.ROOT),
                    version,
                    BACUDataDeviceManager.getVersionAndroid()
                )

                service.login(request, object : BACUBaseCallback<BALResponse> {

                    override fun onSuccess(response: BALResponse) {
                        view.showLottieLoad(null, false)

                        val application: Singleton = Singleton.instance
                        val prefs = application.prefs
                        if (prefs?.getBoolean("NEW_USER", false) == true) // only new users reset the unique validation flag
                        {
                            prefs?.edit()?.putBoolean("UNIQUE_VALIDATION", false)?.apply()
                        }

                        isLoading = false
                        val bacuSecurity = BACUAppInit.getBACUSecurity()
                        // The stored user is trimmed and has all spaces removed, but it is not
                        // upper-cased, so it can differ from what was sent. For example, " ab c"
                        // is stored as "abc" but sent in the request as " AB C".
                        bacuSecurity.saveData(
                                PrefKey.BIENESTAR_USER.name,
                                user.trim().replace(" ", "")
                        )
                        bacuSecurity.saveData(PrefKey.HAS_TUTOR_DATA.name, response.hasTutor)

                        // Only the values 1 and 2 lead anywhere; any other curpStatus ends after
                        // the saves above, with no navigation.
                        when (response.curpStatus) {
                            1 -> view.goToContractModule(response, request)
                            2 -> validateQuestion(response, request)
                        }
                    }

                    // Clears isLoading so the user can retry, and shows the exception's code
                    // message along with the input error state.
                    override fun onError(exception: BACException) {
                        view.showLottieLoad(null, false)
                        isLoading = false
                        view.showInputError(true)
                        view.showErrorMessage(exception.code.message, false)
                        exception.code.code
                        exception.code.message
                    }

                    override fun onCancel() {
                        view.showLottieLoad(null, false)
                        isLoading = false
                    }
                })
            } else {
                // A blank user or password never reaches the service; the empty-form state is
                // shown instead.
                view.showLottieLoad(null, false)
                view.showEmptyForm(true)
                isLoading = false
            }
        }
    }

    /**
     * The routing happens inside the hasToken callback. When tienePreguntas is 2, cases 1, 2 and 4
     * all send the user to a question, passing true for cases 1 and 2 and false for case 4.
     */
    override fun validateQuestion(response: BALResponse, request: BALRequest) {
        service.hasToken(response.uniqueClient, response.numeroTelefono, response.matricula) { hasToken: Int ->
            when (hasToken) {
                1 -> if (response.tienePreguntas == 2)
                    callback.goToQuestion(
                        request.usuario,
                        true
                    ) else callback.goToToken(
                    request.usuario,
                    0
                )

                // Example: hasToken 2 with tienePreguntas 1 clears UNIQUE_VALIDATION, calls
                // goToOpenWithListener(31), and still logs the alert below.
                2 -> {
                    if (response.tienePreguntas == 2)
                        callback.goToQuestion(
                            request.usuario,
                            true
                        ) else {

                        val application: Singleton = Singleton.instance
                        application.prefs?.edit()?.putBoolean("UNIQUE_VALIDATION", false)?.apply()

                        AppHelpers.goToOpenWithListener(31)
                    }
                    // These analytics calls sit outside the if, so the device-change alert is
                    // recorded for case 2 whether or not questions are shown.
                    AppHelpers.validateThreePairs(
                        "login",
                        "section",
                        "cambio_dispositivo",
                        "flow",
                        "alerta_cambio_dispositivo",
                        "screen_name"
                    )
                    FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).apply {
                        val paramsFALogin = AppHelpers.createBundle(
                            "section",
                            "login",
                            "flow",
                            "cambio_dispositivo"
                        )
                        paramsFALogin.putString("alert_name", "alerta_cambio_dispositivo")

                        logEvent("alert", paramsFALogin)
                    }
                }
                4 -> {
                    if (response.tienePreguntas == 2) {
                        callback.goToQuestion(request.usuario, false)
                    } else {
                        callback.goToSessionUser(request.usuario)
                    }

                }
                // Case 5 leaves the screen as it is, with no navigation or message.
                5 -> {
                }
                else -> {
                    // Any other value, such as 0 or 3, shows a generic retry message.
                    view.showErrorMessage("Ocurrio un error, intente de nuevo", false)
                }
            }
        }
    }

}
