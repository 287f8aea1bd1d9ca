/*
 * Runs a multi-step mobile top-up flow that starts at BAMSAccountFragment, with each fragment
 * calling back into this activity through the contract interfaces. The fragments store the chosen
 * contact, frequent-number flag, company, amount and registration response here, and later screens
 * read them back through the getInfo overloads. Navigation goes forward with nextFragment and back
 * with popFragment or the back button, while onAttachFragment changes the toolbar for the voucher
 * screen. Each lateinit field must be saved before the getInfo that reads it is called, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.dradatro.bamobileservices.ui.ativities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dradatro.bacommonutils.utils.dialogs.BACUAlertDialogs
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseActivity
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel
import com.dradatro.bamobileservices.ui.fragments.BAMSAccountFragment
import com.dradatro.bamobileservices.ui.fragments.BAMSVoucherFrgament
import com.dradatro.bamobileservices.util.Singleton
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import app.analytics.userInteractionTag
import app.binding2.LoadingToolbarBinding
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule

open class BAMMobileServiceActivity :
    BACUV2BaseActivity<LoadingToolbarBinding>(), BAMSContractActivityFragment.Activity,
    BAMSContractActivityFragment.Activity.FragmentPutNumber,
    BAMSContractActivityFragment.Activity.FragmentCompany,
    BAMSContractActivityFragment.Activity.FrameQuantity,
    BAMSContractActivityFragment.Activity.FragmentConfirm,
    BAMSContractActivityFragment.Activity.FragmentVoucher {

    /**
     * Set only by saveCompany and read by the two getInfo overloads that take a company.
     */
    private lateinit var company: BAMSOperadorModel
    /**
     * Set together with saveFrequent by saveFrequentNumberInfo, which must be called before any
     * getInfo.
     */
    private lateinit var contact: BAMSDataContact
    private var saveFrequent = false
    /**
     * Set only by saveData and read by getInfoVoucher.
     */
    private lateinit var voucher: BAMSRegistraRecargaResponse
    /**
     * Starts empty, so the four-argument getInfo passes "" if saveAmount was never called.
     */
    private var amount = ""

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override val layout: Int get() = R.layout.bams_activity_mobile_service

    companion object : BAMMobileServiceActivity() {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen; when the caller is
         * an Activity, it is finished right after the start.
         */
        fun expose(context: Context) {
            val intent = Intent(context, BAMMobileServiceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
    }

    override fun initView() {
        configToolbar(R.color.v2_orange_status_bar)

        // Stores the container id in the base-class field before addInitFragment adds the first
        // fragment below.
        idContainerFragment = vBind.container.id

        val configSettings = remoteConfigSettings {
            // With a 10-second minimum interval, fetchAndActivate reuses cached values younger
            // than that.
            minimumFetchIntervalInSeconds = 10
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Runs asynchronously and only on success, so a failed fetch leaves the
                    // previous Singleton value in place, and fragments may start before it is set.
                    Singleton.instance.remoteString = remoteConfig["BODY_PUSH_MOBILE_SERVICES_ANDROID"].asString()
                }
            }

        vBind.toolbar.setBackListener {
            // On any screen but the account one, the toolbar back asks for confirmation: Aceptar
            // finishes the whole activity and Cancelar does nothing.
            if (this.fragmentCurrent !is BAMSAccountFragment) {
                BACUAlertDialogs.alertDialogShow(
                    context = this,
                    title = "Sample Wallet",
                    message = "¿Estás seguro de cancelar el proceso de tu operación?",
                    btnOkText = "Aceptar",
                    btnOkClick = { finish() },
                    btnCancelText = "Cancelar",
                    btnCancelClick = {})

            } else {
                finish();
            }
        }
        addInitFragment()
    }

    private fun addInitFragment() {
        addFragment(
            BAMSAccountFragment(),
            tagName = BAMSEnumFragmentTags.ACCOUNT.name
        )
    }

    override fun getInfo(cb: (BAMSDataContact) -> Unit) {
        cb(contact)
    }

    override fun getInfo(cb: (BAMSDataContact, BAMSOperadorModel) -> Unit) {
        cb(contact, company)
    }

    /**
     * Passes all four stored values in the order flag, contact, company, amount.
     */
    override fun getInfo(cb: (Boolean, BAMSDataContact, BAMSOperadorModel, String) -> Unit) {
        cb(saveFrequent, contact, company, amount)
    }

    override fun getInfoVoucher(cb: (BAMSRegistraRecargaResponse) -> Unit) {
        cb(voucher)
    }

    override fun nextFragment(fragment: BACUV2BaseFragment<*, *>, tag: BAMSEnumFragmentTags) {
        addFragment(fragment, tagName = tag.name)
    }

    override fun popFragment(tag: BAMSEnumFragmentTags?) {
        val currentTag = fragmentCurrent?.tag
        // From the ticket screen, popping always closes the activity instead of going back.
        if (currentTag == BAMSEnumFragmentTags.TICKET.name) {
            finish()
            return
        }

        // With a tag, popping happens only when the current screen is CONFIRM, and any other
        // screen does nothing; because let returns Unit, the run branch runs only for a null tag.
        tag?.let { last ->
            if (currentTag == BAMSEnumFragmentTags.CONFIRM.name) {
                // Pop back through the flow until the requested screen has been removed
                for (item in arrayOf(
                    BAMSEnumFragmentTags.QUANTITY,
                    BAMSEnumFragmentTags.COMPANY,
                    BAMSEnumFragmentTags.PUT_NUMBER,
                    BAMSEnumFragmentTags.ACCOUNT
                )) {
                    // Calls the no-argument popFragment overload once per step; for example, from
                    // CONFIRM with tag COMPANY it pops for QUANTITY, then COMPANY, and stops after
                    // two pops.
                    popFragment()
                    if (item == last) break
                }
            }
        } ?: run {
            popFragment()
        }
    }

    override fun showLottie(show: Boolean) {
        showLottie(
            vBind.bareAnimationView,
            vBind.container,
            vBind.containerParent,
            show
        )
    }

    override fun saveFrequentNumberInfo(contact: BAMSDataContact, addFrequent: Boolean) {
        this.contact = contact
        saveFrequent = addFrequent
    }

    override fun saveCompany(company: BAMSOperadorModel) {
        this.company = company
    }

    override fun saveAmount(amount: String) {
        this.amount = amount
    }

    override fun saveData(voucher: BAMSRegistraRecargaResponse) {
        this.voucher = voucher
    }

    override fun failedRequest(message: String) {
        var errorMessage = message
        // If ERR0002 appears anywhere in the message, the activity shows a toast and finishes, and
        // no dialog is shown.
        if (message.contains("ERR0002")) {
            Toast.makeText(this, "Sesión inválida", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            // Shows only the text after the first '+'; for example, "E01+No hay saldo" becomes "No
            // hay saldo", and a message without '+' is shown whole.
            val index = errorMessage.indexOf("+")
            errorMessage = if (index > -1) {
                errorMessage.substring(index + 1)
            } else {
                errorMessage
            }
            // The dialog cannot be cancelled, and REINTENTAR dismisses it and calls onBackPressed,
            // so the user returns to the previous screen instead of resending the request.
            val dialog = BACUDialogGeneric(
                typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                model = BACUGenericViewModel(
                    titleDialog = getString(R.string.v2_error_request),
                    bodyMessage = errorMessage,
                    buttonAceptTopTitle = "REINTENTAR",
                    onClickTopAceptListener =
                    {
                        it.dismiss()
                        onBackPressed()
                    }),
                isCancelable = false
            )
            dialog.showCustom(supportFragmentManager, "DIALOG_WARNING")
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the location permission request repeats each time the screen
        // comes back.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // The voucher screen uses a green status bar with no toolbar, and every other attached
        // fragment restores the orange bar and a visible toolbar.
        if (fragment is BAMSVoucherFrgament) {
            configToolbar(R.color.v2_green_status_bar)
            vBind.toolbar.visibility = View.GONE
        } else {
            configToolbar(R.color.v2_orange_status_bar)
            vBind.toolbar.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled: RESULT_OK adds the account fragment again, and any
        // other result finishes the activity.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                addInitFragment()
            } else finish()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(vBind.container.id)

        // The analytics event is sent before the back decision, even when back is then ignored on
        // the ticket screen.
        userInteractionTag(
            action = AnalyticsParam.CLICK.lower,
            screen_name = fragment?.tag ?: "",
            previous_screen = this::class.java.simpleName,
            flow = FlowModule.CELLPHONE_MINUTES.flowName,
            label = "atras"
        )

        // With no fragment, or on the account screen, back finishes the activity; on the ticket
        // screen it is ignored, and anywhere else it uses the default back handling.
        if (fragment == null) finish()
        else if (fragment.tag == BAMSEnumFragmentTags.TICKET.name) return
        else if (fragment.tag == BAMSEnumFragmentTags.ACCOUNT.name) finish()
        else super.onBackPressed()
    }

}
