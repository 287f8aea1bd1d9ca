/*
 * Shows the user's account details and an account-block switch. Once bound, initView reads a
 * remote-config flag that shows or hides the block section, then calls loadInformation. That
 * method starts the account query, observes its result to set the switch, shows the stored account
 * and CLABE numbers partly masked, and wires the buttons. The switch listener acts on the last
 * status held in Account: turning it on for status 2 runs two confirmation dialogs before the
 * block screen opens, and turning it off for status 1 opens another flow. Cancelling either dialog
 * turns the switch back off.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.SettingsBinding
import app.config.PrefKey
import app.config.Result2
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.toast
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bamovementsmodule.presenters.BAMManageAccountPresenter
import com.dradatro.bamovementsmodule.ui.activities.BABlockActivity
import kotlinx.coroutines.launch

class BAMInformationFragment : BACUBaseFragment(), BACUFirebaseRemoteConfig {
    lateinit var mBinding: SettingsBinding
    /**
     * Holds the under-construction dialog so that its own accept button can dismiss it.
     */
    var dialogGeneric: BACUDialogGeneric? = null
    /**
     * Holds the first block-confirmation dialog, which notification1 builds and its own buttons
     * dismiss.
     */
    var dialogBloqCuenta: BACUDialogGeneric? = null
    /**
     * Holds the second block-confirmation dialog, which is built only after the first one is
     * accepted.
     */
    var dialogBloqCuenta2: BACUDialogGeneric? = null
    private lateinit var presenter: BAMManageAccountPresenter
    /**
     * Stays false until the remote-config callback sets it; enableModule reads it to show or hide
     * the block section.
     */
    var enableBlockAccount : Boolean = false

    // Account state as last reported by the service (1 and 2 drive the block switch)
    private val Account = object {
        // Starts at 0, which is neither 1 nor 2, so the switch listener ignores every toggle until
        // a successful result arrives.
        var status: Int = 0
        var description: String = ""
    }

    override fun getLayout(): Int = com.dradatro.bienestarazteca.R.layout.fragment_bam_information

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Must run before initView, because initView's work uses both mBinding and presenter.
     */
    override fun initBinding(view: View) {
        mBinding = SettingsBinding.bind(view)
        presenter = BAMManageAccountPresenter()
    }

    override fun initView(view: View) {
        // The callback stores the flag and reapplies visibility. Visibility is also applied, in
        // enableModule, when a result arrives.
        getRemoteConfigBool("ENABLE_BLOCK_ACCOUNT",requireContext()){
            enableBlockAccount = it
            enableModule()
        }
        // Runs without waiting for the remote-config callback, so the account data can load while
        // the flag is still pending.
        loadInformation()
    }
    private fun consultAccount() {
        // The call is suspending, so it runs in a coroutine tied to the fragment's lifecycle; its
        // result reaches the observer registered in loadInformation.
        lifecycleScope.launch {
            presenter.consultAccount()
        }
    }


    private fun enableModule(){

        if(!enableBlockAccount){
            mBinding.bloqcuenta.visibility=View.GONE
        }else{
            mBinding.bloqcuenta.visibility=View.VISIBLE
        }

    }
    /**
     * Starts the two-step confirmation; nothing is blocked until both dialogs are accepted.
     */
    private fun BlockAccount() {
        notification1()

    }

    private fun lauchCodeConfirmation() {
        startActivity(Intent(context, BABlockActivity::class.java))
    }

    /**
     * Reached when the switch is turned off while the account status is 1.
     */
    private fun launchQuestions() {
        AppHelpers.goToOpenWithListener(39)
    }

    private fun loadInformation() {
        consultAccount()
        // Setting isChecked below also fires the switch listener, but it does nothing then: status
        // 1 with the switch on, or status 2 with it off, matches neither branch.
        presenter.consultAccount.observe(this) { resource ->
            when (resource) {
                is Result2.Success -> {
                    // Hiding the progress view also reapplies the block section's visibility
                    // through enableModule.
                    showLottie(message = null, show = false)
                    Account.description = resource.data.description
                    Account.status = resource.data.status
                    val description = resource.data.description.toString()

                    // Any status other than 1 or 2 leaves the switch as it was.
                    if(Account.status==1){
                        mBinding.swBloqCuenta.isChecked=true
                    }
                    if (Account.status==2){
                        mBinding.swBloqCuenta.isChecked=false
                    }
                }
                is Result2.Error -> {
                    showLottie(message = null, show = false)
                    toast(resource.message.toString())
                }
                is Result2.Idle -> {
                    showLottie(message = "Cargando ...", show = true)
                }
                else -> {

                }
            }
        }

        val clabe = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_CLABE.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val account = AppHelpers.getDataAsString(PrefKey.ACCOUNT_USER, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT)
        // Only the account copy button depends on age; the CLABE copy button stays hidden in both
        // branches.
        if (!BACUDatesUtils.isAdult()) {
            mBinding.btnCopyNumAccount.visibility = View.GONE
            mBinding.btnCopyNumClabe.visibility = View.GONE
        } else {
            mBinding.btnCopyNumAccount.visibility = View.VISIBLE
            mBinding.btnCopyNumClabe.visibility = View.GONE
        }
        // Masking keeps the last four characters, so each value needs at least four. For example,
        // a CLABE ending in 4321 shows as **** **** **** **4321; for minors the account number is
        // masked the same way.
        if (BACUDatesUtils.isAdult()) {
            mBinding.numerodecuenta.text = account
            mBinding.claveinterbancaria.text =
                ("**** **** **** **" + clabe.substring(clabe.length - 4, clabe.length))
        } else {
            mBinding.numerodecuenta.text =
                ("**** **** **" + account.substring(account.length - 4, account.length))
            mBinding.claveinterbancaria.text =
                ("**** **** **** **" + clabe.substring(clabe.length - 4, clabe.length))
        }


        val item_1 = "Mi número de cuenta CLABE para transferencias interbancarias es:" +
                "\n      "
        val item_2 = "\nMi número de cuenta para transferencias en banco azteca es:" +
                "\n      "

        // Unlike the labels on screen, the shared text holds both numbers in full, each placed
        // under its caption line.
        val txtInfoFinal = item_1 + clabe + "\n " + item_2 + account + "\n "
        mBinding.btnCopyNumAccount.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, txtInfoFinal)
            shareIntent.setType("text/plain")
            startActivity(Intent.createChooser(shareIntent, "ShareData"))
        }
        mBinding.btnOpenSection.setOnClickListener {
            AppHelpers.goToOpenSimple(8, null)
        }
        mBinding.btnAccountContacts.setOnClickListener {
            toast("Contactos de mi cuenta, flujo en construcción")
        }

        // The dialog cannot be dismissed from outside; only its accept button closes it.
        mBinding.btnUnderConstruction.setOnClickListener {
            dialogGeneric = BACUDialogGeneric(
                    BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    BACUGenericViewModel(
                            titleDialog = getString(com.karumi.dexter.R.string.app_name),
                            bodyMessage = getString(com.dradatro.bienestarazteca.R.string.trabajando),
                            buttonAceptTopTitle = getString(com.dradatro.bienestarazteca.R.string.aceptar),
                            onClickTopAceptListener = {
                                dialogGeneric?.dismiss()
                            }
                    ), isCancelable = false
            )
            // The dialog is shown through the activity listener rather than directly, tagged with
            // the binding's class name.
            BACUListenerActivity.executeAction(
                    BACUComunicationModelActivity(
                            BACUCommons.ACTION_DIALOG,
                            BACUDialogFragmentPresentation(
                                    dialogGeneric!!,
                                    mBinding.javaClass.simpleName
                            )
                    )
            )
        }

        // Acts only when the new position changes the reported state: off for status 1, or on for
        // status 2.
        mBinding.swBloqCuenta.setOnCheckedChangeListener { buttonView, isChecked ->
            if(Account.status==1){
                if (!isChecked){
                    launchQuestions()
                }
            }
            if (Account.status==2){
                if(isChecked){
                    BlockAccount()
                }
            }
        }
    }

    /**
     * Accepting closes this dialog and opens notification2; cancelling turns the switch back off
     * before dismissing. Since the status is 2 at that point, the listener then ignores the
     * change.
     */
    private fun notification1(){
        dialogBloqCuenta = BACUDialogGeneric(
                BACUTypeDialogGeneric.SIMPLE_DIALOG,
                BACUGenericViewModel(
                        titleDialog = getString(com.dradatro.bienestarazteca.R.string.bloq_cuenta_title),
                        bodyMessage = getString(com.dradatro.bienestarazteca.R.string.bloq_cuenta1),
                        buttonAceptTopTitle = getString(com.dradatro.bienestarazteca.R.string.aceptar),
                        buttonCancelBottomTitle = getString(com.dradatro.babiometricauth.R.string.bacu_txt_cancel),
                        onClickTopAceptListener = {
                            dialogBloqCuenta?.dismiss()
                            notification2()
                        },
                        onClickBottomCancelListener = {
                            mBinding.swBloqCuenta.isChecked = false
                            dialogBloqCuenta?.dismiss()
                        }
                ), isCancelable = false
        )
        // The fragment's class name is passed as the tag here, while the under-construction dialog
        // uses the binding's class name.
        BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                        BACUCommons.ACTION_DIALOG,
                        BACUDialogFragmentPresentation(
                                dialogBloqCuenta!!,
                                BAMInformationFragment::class.java.simpleName
                        )
                )
        )
    }
    /**
     * The second and last confirmation. Accepting opens BABlockActivity, and cancelling turns the
     * switch off just as the first dialog does.
     */
    private fun notification2(){
        dialogBloqCuenta2 = BACUDialogGeneric(
                BACUTypeDialogGeneric.SIMPLE_DIALOG,
                BACUGenericViewModel(
                        titleDialog = getString(com.dradatro.bienestarazteca.R.string.bloq_cuenta_title),
                        bodyMessage = getString(com.dradatro.bienestarazteca.R.string.bloq_cuenta2),
                        buttonAceptTopTitle = getString(com.dradatro.bienestarazteca.R.string.aceptar),
                        buttonCancelBottomTitle = getString(com.dradatro.babiometricauth.R.string.bacu_txt_cancel),
                        onClickTopAceptListener = {
                            dialogBloqCuenta2?.dismiss()
                            lauchCodeConfirmation()
                        },
                        onClickBottomCancelListener = {
                            mBinding.swBloqCuenta.isChecked = false
                            dialogBloqCuenta2?.dismiss()
                        }
                ), isCancelable = false
        )
        BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                        BACUCommons.ACTION_DIALOG,
                        BACUDialogFragmentPresentation(
                                dialogBloqCuenta2!!,
                                BAMInformationFragment::class.java.simpleName
                        )
                )
        )
    }


    /**
     * A non-null message is passed only while loading; hiding always runs enableModule too, so
     * each result reapplies the remote-config visibility.
     */
    private fun showLottie(message: String?, show: Boolean) {
        if (show)
            showProgressBarCustom(message, false)
        else {
            hideProgressBarCustom()
            enableModule()
        }

    }

}
