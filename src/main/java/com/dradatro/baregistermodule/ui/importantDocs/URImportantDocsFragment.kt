/*
 * Runs the last registration screen. Three agreement checkboxes each open their document when
 * ticked, and Continue is enabled only while all three are checked. Continue sends the password to
 * the presenter. Its success callback marks the agreements as accepted, gets the device location,
 * and then submits the registration with the coordinates and IP. Failures route to
 * ErrorDialogFragment or to location and permission dialogs. User data arrives as JSON in the
 * arguments, and the password is set directly by newInstance.
 */
package com.dradatro.baregistermodule.ui.importantDocs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ui.binding6.ButtonContentBindingBase
import app.ui.binding6.ContractBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baregistermodule.application.commons.UREnumTermAndCondition
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.address.URUserAddressFragment
import com.dradatro.baregistermodule.ui.errorDialog.ErrorDialogFragment
import com.dradatro.baregistermodule.ui.newAccountDone.URNewAccountDoneFragment
import com.dradatro.baregistermodule.utils.BAURErrorType
import com.dradatro.baregistermodule.utils.BAURLocationManager
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * These hold the same keys that showAgreement switches on.
 */
const val FLAG_CONTRACT = "contract"
const val FLAG_ACCOUNT = "account"
const val FLAG_BANKING = "banking"

class URImportantDocsFragment : BACUBaseFragment(), URImportantDocsContract.View, BACUFirebaseRemoteConfig {

    lateinit var mBinding: ContractBaseBinding
    private lateinit var importantDocsPresenter: URImportantDocsPresenter
    var dialogError: BACUDialogGeneric? = null
    /**
     * Filled from the remote config flag in initView and passed to the location lookup as
     * useBestProvider. It stays false until that callback sets it.
     */
    private var isForBestProvider = false
    /**
     * Elapsed-realtime milliseconds of the last accepted Continue tap. For example, after a tap at
     * 5000, a tap at 5600 is ignored and one at 6100 is accepted.
     */
    private var lastClickTime: Long = 0
    /**
     * Held only in this field, not in the arguments Bundle.
     */
    private var password: String = ""
    /**
     * Assigned only when the arguments carry non-empty JSON. If it is unset,
     * respuestaValidaPassword throws when it reads it.
     */
    private lateinit var serverUserData: BARDataUser

    companion object {
        val TAG = URImportantDocsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(jsonUserData: String, password: String): URImportantDocsFragment {
            val fragment = URImportantDocsFragment()
            val args = Bundle()
            args.putString(BARParameterSend.PARAM_DATA_VALID.valueStr, jsonUserData)
            fragment.arguments = args
            fragment.password = password
            return fragment
        }
    }

    /**
     * Hides the loader before showing the error screen.
     */
    override fun error(message: String) {
        showLottieLoad("", false)
        showDialogError(message)
    }

    override fun goToFinishRegisterSuccess(nameUser: String, numPhone: String, email: String) {
        backHandler.changeFragment(
            URNewAccountDoneFragment.newInstance(nameUser, numPhone, email),
            R.id.lienzo,
            URNewAccountDoneFragment.TAG
        )
    }

    override fun initBinding(view: View) {
        mBinding = ContractBaseBinding.bind(view)
        // The presenter created here is the one the Continue listener calls.
        importantDocsPresenter = URImportantDocsPresenter(this, requireContext())
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        // Parses only when the argument is present and non-empty, turning the JSON into a
        // BARDataUser through Gson.
        if (arguments != null && requireArguments().getString(BARParameterSend.PARAM_DATA_VALID.valueStr, "")!!.isNotEmpty()) {
            serverUserData = Gson().fromJson(
                requireArguments().getString(BARParameterSend.PARAM_DATA_VALID.valueStr),
                object : TypeToken<BARDataUser?>() {}.type
            )
        }
    }

    override fun initView(view: View) {
        // Sets isForBestProvider from the remote config key whenever the callback runs.
        getRemoteConfigBool("ENABL3_BEST_PROVIDER_METHOD", requireContext()) { isForBestProvider = it }

        // Sets the shared progress bar to 99, marking this as the final step.
        mBinding.progressBar.moveNewProgress(99F)
        mBinding.btnBack.setOnClickListener { backHandler.popFragment() }
        mBinding.btnContinue.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            // The stamp moves only on accepted taps, so a burst of taps is measured from the first
            // accepted one.
            lastClickTime = SystemClock.elapsedRealtime()
            importantDocsPresenter.sendPassword(password)
        }
        mBinding.linkAccount.setOnClickListener {
            showAgreement("account")
        }
        mBinding.linkContract.setOnClickListener {
            showAgreement("contract")
        }
        mBinding.linkBanking.setOnClickListener {
            showAgreement("banking")
        }
        // Ticking opens the matching document, and unticking does not. Either way, Continue is
        // re-evaluated against all three boxes.
        mBinding.chkbxAccountRequest.setOnClickListener {
            if (mBinding.chkbxAccountRequest.isChecked) {
                showAgreement("account")
            }
            mBinding.btnContinue.isEnabled = isAgreeWithEverything()
        }
        mBinding.chkbxContract.setOnClickListener {
            if (mBinding.chkbxContract.isChecked) {
                showAgreement("contract")
            }
            mBinding.btnContinue.isEnabled = isAgreeWithEverything()
        }
        mBinding.chkbxBankingAgreement.setOnClickListener {
            if (mBinding.chkbxBankingAgreement.isChecked) {
                showAgreement("banking")
            }
            mBinding.btnContinue.isEnabled = isAgreeWithEverything()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    /**
     * Runs after the password is validated. It marks the three acceptance flags on the user data,
     * then requests the location. Loading shows the loader, success hides it and submits the
     * registration, and an error hides it and picks a dialog by error type.
     */
    override fun respuestaValidaPassword(passwordEncripted: String) {
        serverUserData.isCheckedBanca = true
        serverUserData.isCheckedContract = true
        serverUserData.isCheckedRequest = true

        BAURLocationManager.getMyLocation(
            context = requireContext(),
            useBestProvider = isForBestProvider,
            scope = lifecycleScope,
            onSuccess = { coordinates, ip ->
                showLottieLoad(null, false)
                importantDocsPresenter.sendUserRegistration(
                    serverUserData, passwordEncripted, coordinates, ip
                )
            },
            onError = { errorType ->
                showLottieLoad(null, false)
                when (errorType) {
                    // A missing permission shows the settings dialog, and any other location
                    // failure shows the retry alert.
                    BAURErrorType.NO_PERMISSIONS -> showErrorPermition()
                    BAURErrorType.ERROR -> showErrorLocation()
                }
            },
            onLoading = {
                showLottieLoad("Cargando...", true)
            }
        )
    }

    /**
     * When the fragment has no activity, the builder is null and nothing is shown.
     */
    private fun showErrorLocation() {
        val builder: AlertDialog.Builder? = activity?.let {
            AlertDialog.Builder(it)
        }
        builder?.apply {
            setMessage("Ha ocurrido un error al obtener tu ubicación , intenta de nuevo")
            setTitle("Error ubicación")
        }
        builder?.apply {
            setPositiveButton("Aceptar") { dialog, _ ->
                dialog.dismiss()
            }
        }
        val dialog: AlertDialog? = builder?.create()

        dialog?.show()
    }

    private fun showErrorPermition() {
        // This dialog cannot be cancelled. Continue opens this app's settings page through a
        // package: URI, and tapping the content area dismisses the dialog and finishes the
        // activity.
        dialogError = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                R.layout.no_permission,
                {
                    ButtonContentBindingBase.bind(it).apply {
                        // Opens this app's system settings so the permission can be granted
                        continueButton.setOnClickListener {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse(
                                StringBuilder()
                                    .append("package:")
                                    .append(requireContext().packageName)
                                    .toString()
                            )
                            // These flags open settings in its own task and keep it out of history
                            // and recents.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            requireContext().startActivity(intent)
                            dialogError?.dismiss()
                        }
                        contentLayout.setOnClickListener {
                            dialogError?.dismiss()
                            activity?.finish()
                        }
                    }
                }
            ),
            isCancelable = false
        )
        activity?.supportFragmentManager?.let {
            // The dialog is shown only while an activity is attached.
            dialogError!!.show(it, "error")
        }
    }

    /**
     * Uses an empty title, so the error screen keeps its layout title. The transaction is tagged
     * with URUserAddressFragment.TAG.
     */
    override fun showDialogError(message: String) {
        showLottieLoad("", false)
        backHandler.changeFragment(
            ErrorDialogFragment
                .newInstance("", message),
            R.id.lienzo,
            URUserAddressFragment.TAG
        )
    }

    override fun showLottieLoad(message: String?, show: Boolean) {
        if (show) showProgressBarCustom(message, false) else hideProgressBarCustom()
    }

    override fun getLayout(): Int {
        return R.layout.view_cointracts_final
    }

    /**
     * True only when all three checkboxes are checked.
     */
    fun isAgreeWithEverything(): Boolean {
        return mBinding.chkbxAccountRequest.isChecked && mBinding.chkbxContract.isChecked && mBinding.chkbxBankingAgreement.isChecked
    }

    /**
     * Builds the document URL by joining the viewer base URI with the chosen document's URI. Any
     * other key does nothing.
     */
    fun showAgreement(agreement: String) {
        when (agreement) {
            "account" -> BACUWebView.newOpenWebView(UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + UREnumTermAndCondition.SOLICITUD_APERTURA_STATUS_1.uri)
            "contract" -> BACUWebView.newOpenWebView(UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + UREnumTermAndCondition.CONTRATO_STATUS_1.uri)
            "banking" -> BACUWebView.newOpenWebView(UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + UREnumTermAndCondition.BANCA_ELECTRONICA.uri)
        }
    }


}
