/*
 * Builds the profile screen of the account options. It fills in the app version, the user's
 * initials and a toolbar subtitle read from secured storage, and it wires three rows: open the
 * account screen, open help in a web view, and close the session. Closing the session first goes
 * through a dialog helper. It then resets cached session values and asks the injected presenter to
 * call the service. The presenter reports back through the loader methods and exitApplication,
 * both of which this fragment implements. Both lateinit fields must be set by initBinding and
 * initDependency before initView or a click reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import app.config.PrefKey as BACUKeysSecurity
import app.config.flow.FlowModule as BACUFlows
import app.config.flow.AnalyticsParam as BACUTags
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule
import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount
import com.dradatro.bienestarazteca.utils.Utils

import java.util.Locale

import javax.inject.Inject

import app.views.layout.databinding.FragmentMyAccountOptionsBinding

class BAFragmentProfile: BACUBaseFragment(), BAFragmentProfileContract.View,
    BAFragmentProfileContract.CallBackResponse {
    companion object{
        fun newInstance(): BAFragmentProfile {
            return BAFragmentProfile()
        }
    }
    
    /**
     * Filled by inject(this) in initDependency; the presenter it receives is built by
     * BAFragmentProfileModule.
     */
    @Inject
    lateinit var presenter: BAFragmentProfileContract.Presenter
    /**
     * Bound to the inflated view in initBinding; initView reads it, so initBinding has to run
     * first.
     */
    lateinit var binding: FragmentMyAccountOptionsBinding

    override fun getLayout(): Int {
        return R.layout.ba_fragment_my_account_options
    }

    override fun initBinding(view: View) {
        binding = FragmentMyAccountOptionsBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // The fragment is passed twice to the module, once as the View and once as the
        // CallBackResponse, so the presenter's loader calls and its exit callback both come back
        // here.
        DaggerBAFragmentProfileComponent.builder()
            .bAFragmentProfileModule(BAFragmentProfileModule(this, BAAppInit.APP_GLOBAL.gson(),this))
            .bAApplicationComponent(BAAppInit.APP_GLOBAL)
            .bAGetMethodRepositoryModule(BAGetMethodRepositoryModule())
            .build()
            .inject(this)
    }

    override fun initView(view: View) {
        binding.run {
            versionApp.text = getNameVersionApp()
            textCircle.text = getInitials()
            toolbar.setIconNavigation(null)
            // The subtitle is whatever the secured storage holds under a decoded key, turned into
            // text with toString.
            toolbar.setSubTittle(
                BACUAppInit.getBACUSecurity().getData(
                    StringDecoder.decode("38782"),
                    BACUTypeObjectEncrypted.STRING_OBJECT).toString()
            )
        
            // Opens BAActivityAccount and records a click analytics event with the label "mi
            // cuenta".
            llProfile.setOnClickListener {
                startActivity(Intent(BACUAppInit.getAppContext(), BAActivityAccount::class.java))
                sendAnalytics( "mi cuenta")
            }
        
            llCloseSession.setOnClickListener {
                // The reset steps, the loader and presenter.closeSession all run inside the block
                // handed to Utils.cancelProcesDialog, not directly on the click. The loader is
                // shown before the values are overwritten, and the analytics event is sent after
                // the close request has started.
                Utils.cancelProcesDialog(requireActivity(), childFragmentManager, block = {
                    // Reset the locally cached session data before closing the session
                    showLottieLoad(true)
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.ID_NOTIFICATION.name,
                        StringDecoder.decode("38760"))
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.REFRESH_BADGE_NOTIFICATION.name,
                        StringDecoder.decode("38760"))
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.SALDO_TIMESTAMP.name,
                        0)
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name,
                        0)
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.SALDO_FLAG.name,
                        true)
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.MOVEMENTS_FLAG.name,
                        true)
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.MOVEMENTS_LIST.name,
                        StringDecoder.decode("38761"))
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.DATA_SALDO.name,
                        StringDecoder.decode("38760"))
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.MTCN_DATA.name,
                        StringDecoder.decode("38761")
                    )
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.TOKEN_MESSAGING.name,
                        StringDecoder.decode("38761")
                    )
                    BACUAppInit.getBACUSecurity().saveData(
                        StringDecoder.decode("38762"),
                        StringDecoder.decode("38760")
                    )
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.IS_LOGIN_CREATEPASS.name, false
                    )
                    presenter.closeSession()
                    sendAnalytics(StringDecoder.decode("38763"))
                })
            }
        
            llHelp.setOnClickListener {
                // Opens help in the shared web view at a decoded address, then records the "ayuda"
                // click.
                BACUWebView.newOpenWebView(StringDecoder.decode("38772"))
                sendAnalytics("ayuda")
            }
        }
    }
    
    
    /**
     * Reads versionName of this app's own package with flags 0. If the package is not found, it
     * logs the stack trace and returns a decoded fallback text instead.
     */
    private fun getNameVersionApp(): String {
        return try {
            (BACUAppInit.getAppContext().packageManager.getPackageInfo(
                BACUAppInit.getAppContext().packageName, 0))
                .versionName
        }catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            StringDecoder.decode("38769")
        }
    }
    
    /**
     * Each stored name must be a non-null String, because `as String` throws on null or on any
     * other type.
     */
    private fun getInitials(): CharSequence {
        val nombre =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val segundoNombre =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val apellido =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // Starts from a decoded prefix and adds the first letter of the first and second names
        // when they are not empty. Each letter is uppercased in the default locale.
        var iniciales = StringDecoder.decode("38767")
        if (nombre.isNotEmpty()) iniciales += nombre.substring(0, 1).uppercase(Locale.getDefault())
        if (segundoNombre.isNotEmpty()) iniciales += segundoNombre.substring(0, 1).uppercase(Locale.getDefault())
        // The surname's first letter is added only while the text so far is shorter than two
        // characters.
        if (iniciales.length < 2 && apellido.isNotEmpty()) {
            iniciales += apellido.substring(0, 1).uppercase(Locale.getDefault())
        }
        return iniciales
    }
    
    /**
     * Every click event shares the same two decoded values and the generic module flow name; only
     * the label changes.
     */
    fun sendAnalytics(label: String){
        BACUTagMethod.userInteractionTag(
            BACUTags.CLICK.lower,
            StringDecoder.decode("38773"),
            StringDecoder.decode("38774"),
            BACUFlows.GENERIC_MODULE.flowName,
            label)
    }
    
    /**
     * The error hooks show nothing to the user; each one just hides the loader, and
     * showErrorMessage ignores its message.
     */
    override fun showErrorUser() {
        showLottieLoad(false)
    }
    
    /**
     * While active, the progress overlay cannot be cancelled by the user. The close-session flow
     * passes only the flag, so message takes its default.
     */
    override fun showLottieLoad(isActived: Boolean, message: String?) {
        if (isActived) showProgressBarCustom(message, isCancelable = false)
        else hideProgressBarCustom()
    
    }
    
    override fun showErrorMessage(message: String) {
        showLottieLoad(false)
    }
    
    override fun hideErrorMessage() {
        showLottieLoad(false)
    }
    
    /**
     * byRemoveData is the success body of the close-session service, passed on by the presenter.
     * Both branches open the same destination with model 0. Only when the body differs from the
     * decoded marker is all shared-preference data removed first.
     */
    override fun exitApplication(byRemoveData:String) {
        if (byRemoveData == StringDecoder.decode("38776"))
        {
            BACUCommunication.goToOpen(BACUCommunicationModel(0))
        }else{
            BACUAppInit.getBACUSecurity().removeAllBySharedPreferences()
            BACUCommunication.goToOpen(BACUCommunicationModel(0))
        }
    }
}
