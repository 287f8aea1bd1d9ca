/*
 * Shows the signed-in user's account screen by reading encrypted profile values through
 * BACUAppInit's security store, deriving initials and a full name from them, and writing them into
 * the data-bound views. initBinding must assign the lateinit binding before initView uses it, or
 * Kotlin throws UninitializedPropertyAccessException. Taps on the two options go to ClickListener,
 * which switches on an integer id. Id 0 opens a security and privacy custom dialog. Id 1 reads the
 * stored balance and either opens the account cancellation module or shows a credit alert, with
 * the activity's two dialog fields keeping dialogs between taps.
 */
package com.dradatro.bienestarazteca.ui.activityaccount

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.databinding.AccountBinding
import app.ui.security.settings.SecurityPrivacyViewInitializer
import app.config.PrefKey
import app.analytics.userInteractionTag
import app.config.flow.FlowModule as AnalyticsFlow
import app.config.flow.AnalyticsParam as InteractionType
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.help.BACUPermissionConstants
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import unnamed.AccountDialogDismissAction

class BAActivityAccount : BACUBaseActivity() {

    lateinit var remoteConfig: RemoteConfig
    lateinit var binding: AccountBinding
    /**
     * Both dialogs are held here so ClickListener can reuse them: the security dialog is built
     * once, and the error dialog is rebuilt only when it is null or not visible.
     */
    var errorDialog: BACUDialogGeneric? = null
    var securityDialog: BACUDialogGeneric? = null

    companion object {
        const val DIALOG_ID = 0
    }

    // Tags a user interaction within the "my account" flow.
    fun sendAnalytics(action: String) {
        val interaction = InteractionType.COPY.lower
        val flow = AnalyticsFlow.MY_ACCOUNT
        // The interaction type is always COPY, and the screen name passed is the literal
        // "BAHomeActivity", not this activity's name.
        userInteractionTag(interaction, flow.flowName, "BAHomeActivity", flow.flowName, action)
    }

    override fun initBinding(): View {
        binding =  DataBindingUtil.setContentView(this, R.layout.ba_activity_ba_account)
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // this activity is active.
        binding.lifecycleOwner = this
        return binding.getRoot()
    }

    override fun initView() {
        binding.toolbar.setBackListener{ onBackPressed() }

            // The first name is read with getData().toString(), while the other three parts go
            // through AppHelpers.getDataAsString.
            val security = BACUAppInit.getBACUSecurity()
            val name_one =
                    security.getData(
                            PrefKey.FIRST_NAME_USER.name,
                            BACUTypeObjectEncrypted.STRING_OBJECT).toString()
            val name_two =
                AppHelpers.getDataAsString(PrefKey.SECOND_NAME_USER, security, BACUTypeObjectEncrypted.STRING_OBJECT)

            val ap_pater =
                AppHelpers.getDataAsString(PrefKey.AP_PATERNO_USER, security, BACUTypeObjectEncrypted.STRING_OBJECT)

            val ap_mater =
                AppHelpers.getDataAsString(PrefKey.AP_MATERNO_USER, security, BACUTypeObjectEncrypted.STRING_OBJECT)

                // Initials take the first letter of each given name, and the paternal surname only
                // while fewer than two letters are collected. For example, "ana", "", "lopez"
                // gives "AL", while "Ana", "Maria", "Lopez" gives "AM". The maternal surname never
                // adds a letter. Empty parts are skipped in both initials and name.
                var initials = ""
                var fullName = ""
                if (name_one.isNotEmpty()) {
                    initials = StringBuilder(initials).append(name_one.substring(0, 1).toUpperCase()).toString()
                    fullName += name_one
                }
                if (name_two.isNotEmpty()) {
                    initials = StringBuilder(initials).append(name_two.substring(0, 1).toUpperCase()).toString()
                    // concatWithChar appends each later part after a space separator, so fullName
                    // is built only from the non-empty parts.
                    fullName = AppHelpers.concatWithChar(fullName, ' ', name_two)
                }
                if (ap_pater.isNotEmpty()) {
                    fullName = AppHelpers.concatWithChar(fullName, ' ', ap_pater)
                    if (initials.length < 2) {
                        initials = StringBuilder(initials).append(ap_pater.substring(0, 1).toUpperCase()).toString()
                    }
                }
                if (ap_mater.isNotEmpty()) {
                    fullName = AppHelpers.concatWithChar(fullName, ' ', ap_mater)
                }

                binding.textCircle.setText(initials)

                binding.tvName.setText(fullName.toString())

                val bienestar =
                    security.getData(
                        PrefKey.BIENESTAR_USER.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT)
                binding.tvUsername.setText(bienestar.toString())

                val phone =
                    security.getData(
                        PrefKey.NUMERO_TELEFONO.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT)
                binding.tvNumberPhone.setText(phone.toString())

                val mail =
                    security.getData(
                        PrefKey.EMAIL_USER.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT)
                binding.tvEmail.setText(mail.toString())

                // The ids passed here must match the branches in ClickListener.onClick.
                binding.securityPrivacyOption.setOnClickListener(ClickListener(0, this))
                binding.creditOption.setOnClickListener(ClickListener(1, this))
    }

    override fun getLayout(): Int {
        return R.layout.ba_activity_ba_account
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

   /**
    * target is typed Any and cast to BAActivityAccount inside onClick, so any other object throws
    * ClassCastException on click.
    */
   class ClickListener(private val id: Int, private val target: Any) :
                View.OnClickListener {
        override fun onClick(v: View?) {
                when (id) {
                0 -> {
                    var activity = (target as BAActivityAccount)
                    // The security dialog is created lazily on the first tap and then reused, so
                    // its view initializer is bound to the activity that first created it.
                    if (activity.securityDialog == null) {
                        activity.securityDialog = BACUDialogGeneric(
                            BACUTypeDialogGeneric.OTHER_DIALOG,
                            null,
                                BACUCustomViewModel(
                                    R.layout.ba_dialog_security_and_privacy,
                                    SecurityPrivacyViewInitializer(activity) as (View) -> Unit)
                        )
                    }
                    if (activity.securityDialog != null) {
                        activity.securityDialog?.showCustom(activity.supportFragmentManager, "DIALOG") }
                }
                1 -> {
                    // The cast to String throws if the stored value is not a String, and this
                    // happens before the try block below.
                    var saldo = BACUAppInit.getBACUSecurity().getData(
                        PrefKey.DATA_SALDO.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT) as String
                    saldo = saldo.replace("$", "").replace(",", "")
                    // DATA_SALDO is stored formatted ("$2,500", "$940.5"): the thousands separator is
                    // dropped above and the amount read with its decimals.
                    val saldoAmount = saldo.toDouble()
                    if(saldoAmount == 0.0) {
                        BACUCommunication.goToOpen(BACUCommunicationModel(BACUPermissionConstants.OPEN_ACCOUNT_CANCELLATION_MODULE))
                    } else {
                    try {
                        var activity = (target as BAActivityAccount)
                        // If an alert is already visible, it is kept and shown again rather than
                        // replaced.
                        if (activity.errorDialog == null || !activity.errorDialog!!.isVisible) {
                            activity.errorDialog = BACUDialogGeneric(
                                BACUTypeDialogGeneric.SIMPLE_DIALOG,
                                BACUGenericViewModel(
                                    activity.getString(R.string.bienestar_azteca),
                                    activity.getString(R.string.credit_alert),
                                    null,
                                    activity.getString(R.string.aceptar),
                                    null,
                                    AccountDialogDismissAction(0, activity) as (Dialog) -> Unit,
                                    AccountDialogDismissAction(1, activity) as (Dialog) -> Unit
                                ),
                                null,
                                false
                            )
                        }
                        if (activity.errorDialog != null) {
                            activity.errorDialog?.showCustom(activity.supportFragmentManager, "CancelationQrDialogError")
                        }
                    } catch (e: Exception) {
                        // the alert is optional; failures to show it are ignored
                    }
                    }
                }
                    else -> throw NullPointerException()
            }
        }
    }
}
