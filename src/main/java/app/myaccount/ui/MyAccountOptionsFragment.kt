/*
 * Renders the account options screen: the installed version name, the user's initials, a
 * last-access subtitle and three tappable rows. Tapping a row opens the account activity, starts
 * logout after confirmation, or opens a help page in a web view, and each tap is logged with
 * userInteractionTag. Logout resets cached notification, balance and movement values, shows the
 * loader and asks the injected presenter to close the session. The presenter reports back through
 * exitApplication or one of the error callbacks. initView reads the lateinit binding, so
 * initBinding must have run first.
 */
package app.myaccount.ui

import app.ui.common.showLottieLoad
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.analytics.userInteractionTag
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.databinding.SettingsBindingBase as BaFragmentMyAccountOptionsBinding
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bacommonutils.utils.dialogs.BACUAlertDialogs
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount
import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileContract
import javax.inject.Inject

class MyAccountOptionsFragment : BACUBaseFragment(),
    BAFragmentProfileContract.View, BAFragmentProfileContract.CallBackResponse {

    /**
     * Assigned only in initBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaFragmentMyAccountOptionsBinding

    @Inject
    lateinit var presenter: BAFragmentProfileContract.Presenter

    override fun getLayout(): Int = R.layout.ba_fragment_my_account_options

    override fun initDependency(savedInstanceState: Bundle?) {
        // The fragment is passed twice, as the contract View and as the CallBackResponse, together
        // with the app-wide Gson; inject then fills presenter.
        DaggerProfileComponent.builder()
            .bAApplicationComponent(BAAppInit.APP_GLOBAL)
            .profileModule(
                ProfileModule(
                    this,
                    BAAppInit.APP_GLOBAL.gson(),
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initBinding(view: View) {
        binding = BaFragmentMyAccountOptionsBinding.bind(view)
    }

    override fun initView(view: View) {

        // If the package lookup throws NameNotFoundException, the label shows "1.0" instead.
        binding.versionApp.text = try {
            BACUAppInit.getAppContext().packageManager.getPackageInfo(
                BACUAppInit.getAppContext().packageName, 0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0"
        }
        // The cast throws if the stored value is null or not a String.
        val firstName = BACUAppInit.getBACUSecurity().getData(
            PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String
        val secondName = AppHelpers.getRequiredData(
            PrefKey.SECOND_NAME_USER,
            BACUAppInit.getBACUSecurity(),
            BACUTypeObjectEncrypted.STRING_OBJECT,
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        val paternalName = AppHelpers.getRequiredData(
            PrefKey.AP_PATERNO_USER,
            BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT,
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        // Up to two uppercase initials; the paternal surname only fills in when fewer than two
        var initials = ""
        if (firstName.isNotEmpty()) {
            initials += firstName.substring(0, 1).toUpperCase()
        }
        if (secondName.isNotEmpty()) {
            initials += secondName.substring(0, 1).toUpperCase()
        }
        // Example: "ana", "", "lópez" gives "AL"; "ana", "beatriz", "lópez" gives "AB", because
        // two initials are already present.
        if (initials.length < 2 && paternalName.isNotEmpty()) {
            initials += paternalName.substring(0, 1).toUpperCase()
        }
        binding.textCircle.text = initials
        binding.toolbar.setIconNavigation(null)
        binding.toolbar.setSubTittle(
            BACUAppInit.getBACUSecurity().getData("ULTIMO_ACCESSO", BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        )

        binding.helpLayout.setOnClickListener {
            startActivity(
                Intent(
                    BACUAppInit.getAppContext(),
                    BAActivityAccount::class.java
                )
            )
            userInteractionTag(
                AnalyticsParam.CLICK.lower,
                "perfil",
                "BAHomeActivity",
                FlowModule.GENERIC_MODULE.flowName,
                "mi cuenta"
            )
        }

        // Nothing runs until the user accepts the dialog; dismissing it leaves the session and
        // stored values untouched.
        binding.contentLayout.setOnClickListener {
            BACUAlertDialogs.alertDialogShow(
                requireContext(),
                "Mi Cartera",
                "¿Estás seguro que quieres cerrar tu sesión?",
                "Aceptar"
            ) {
                // The loader stays visible until showErrorMessage, hideErrorMessage or
                // showErrorUser hides it; exitApplication does not hide it.
                showLottieLoad(true)
                // NotificationsPresenter sets these same keys after a successful fetch: the flags
                // to false and the timestamps to a computed date. Here the timestamps go back to 0
                // and the flags to true, with the cached lists and ids emptied.
                BACUAppInit.getBACUSecurity().saveData(PrefKey.ID_NOTIFICATION.name, "0")
                BACUAppInit.getBACUSecurity().saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
                BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_FLAG.name, true)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_LIST.name, "")
                BACUAppInit.getBACUSecurity().saveData(PrefKey.DATA_SALDO.name, "0")
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MTCN_DATA.name, "")
                BACUAppInit.getBACUSecurity().saveData(PrefKey.TOKEN_MESSAGING.name, "")
                BACUAppInit.getBACUSecurity().saveData("DATA_REFRESH", "0")
                // The resets above are written before the close request, so they stay in place
                // even if closing the session fails.
                presenter.closeSession()
                userInteractionTag(
                    AnalyticsParam.CLICK.lower,
                    "perfil",
                    "BAHomeActivity",
                    FlowModule.GENERIC_MODULE.flowName,
                    "cerrar sesión"
                )
            }
        }

        // This row opens a help web page, logged under the "ayuda" label, despite the binding
        // name.
        binding.profileLayout.setOnClickListener {
            BACUWebView.newOpenWebView("https://www.bank.example/servicios/programas-sociales/beca-benito-juarez.html")
            userInteractionTag(
                AnalyticsParam.CLICK.lower,
                "perfil",
                "BAHomeActivity",
                FlowModule.GENERIC_MODULE.flowName,
                "ayuda"
            )
        }
    }

    /**
     * When load is false, message is ignored.
     */
    override fun showLottieLoad(load: Boolean, message: String?) {
        if (load)
            this.showProgressBarCustom(message, false)
        else
            this.hideProgressBarCustom()
    }

    /**
     * The message is not displayed; only the loader is hidden.
     */
    override fun showErrorMessage(message: String) {
        showLottieLoad(false)
    }

    /**
     * Only this exact success text takes the first branch. Any other value wipes all shared
     * preferences and goes back to the start through goToOpen with a model built from 0.
     */
    override fun exitApplication(type: String) {
        if ("La sesion se cerro con exito." == type) {
            AppHelpers.goToOpenWithListener(0, null, 2, null)
        } else {
            BACUAppInit.getBACUSecurity().removeAllBySharedPreferences()
            BACUCommunication.goToOpen(BACUCommunicationModel(0))
        }
    }

    /**
     * Like showErrorUser, this only hides the loader.
     */
    override fun hideErrorMessage() {
        showLottieLoad(false)
    }

    override fun showErrorUser() {
        showLottieLoad(false)
    }

}
