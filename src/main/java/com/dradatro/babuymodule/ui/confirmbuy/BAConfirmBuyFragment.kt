/*
 * Shows the payment summary for an in-store purchase and drives its confirmation. initDependency
 * parses the JSON argument into BABDataPay and injects the presenter, and initView then fills the
 * summary from that presenter and wires the pay button. Tapping pay uses biometric authentication
 * when it is enabled and a credential is saved, and otherwise opens a password dialog. Both routes
 * make sure GPS is on, then starPayPermisssion gets a location and passes the credential and
 * coordinates to presenter.starPay. Results arrive through the contract callbacks changedView,
 * which opens the completed screen, and showDialogError, which opens an error screen.
 */
package com.dradatro.babuymodule.ui.confirmbuy

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.userInteractionTag
import com.app.layout.databinding.FragmentPaymentSummaryBinding
import com.dradatro.babiometricauth.AuthBiometric
import com.dradatro.babiometricauth.AuthListener
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.data.model.BABDataPay
import com.dradatro.babuymodule.ui.advertismentFragment.BABAdvertisementFragment
import com.dradatro.babuymodule.ui.completebuy.BABuyCompletedFragment
import com.dradatro.babuymodule.utils.BABErrorType
import com.dradatro.babuymodule.utils.BABLocationManager
import com.dradatro.babuymodule.utils.BABTaggingAuxiliar
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.geolocation.DialogRequestPermission
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPasswordDialog
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bienestarazteca.R
import com.google.android.gms.common.api.ResolvableApiException
import com.google.gson.reflect.TypeToken
import app.util.AppHelpers
import java.lang.reflect.Type
import javax.inject.Inject

class BAConfirmBuyFragment(val previousScreen: String) : BACUBaseFragment(), BAConfirmBuyContract.View,
    BACUFirebaseRemoteConfig {

    private lateinit var _binding: FragmentPaymentSummaryBinding
    private lateinit var dialogPassword: BACURequestPasswordDialog
    /**
     * Shared by both callbacks of the password dialog to throttle repeated submissions; it holds
     * SystemClock.elapsedRealtime() milliseconds.
     */
    var lastClickTime: Long = 0

    @Inject
    lateinit var presenter: BAConfirmBuyContract.Presenter
    /**
     * Holds the text of the last password the dialog submitted, even when the throttle then
     * ignores that submission.
     */
    var password: String = ""
    /**
     * Set from remote config in initView and read by starPayPermisssion when the location is
     * requested, so it keeps its default of false until the config callback runs.
     */
    private var isForBestProvider = false

    companion object {
        /**
         * Used as the request code for the location resolution dialog, so its result goes to the
         * host activity under this code.
         */
        const val LOCATION_PERMISSION: Int = 100
        val TAG: String = BAConfirmBuyFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(json: String, previousScreen: String): BAConfirmBuyFragment {
            val fragment = BAConfirmBuyFragment(previousScreen)
            val args = Bundle()
            args.putString("param_send_json", json)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The callback pays with savedPassword only on success. onFailed falls back to the password
     * dialog, while onError does nothing, so the user stays on this screen.
     */
    private fun initBiometrics(savedPassword: String) {
        AuthBiometric.initAuth(requireActivity(), requireContext(), object : AuthListener {
            override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {

                BACULocationManagerRe.enableGps(onSuccess = {
                    starPayPermisssion(savedPassword)
                }, onResolutionRequired = { i, e ->
                    when (i) {
                        // Location can be turned on from a resolution dialog
                        0 -> {
                            // Show the dialog by calling startResolutionForResult().
                            try {
                                val resolvable = e as ResolvableApiException
                                // The result of this dialog goes to the activity with request code
                                // LOCATION_PERMISSION, not back into this callback, so no payment
                                // call follows this branch.
                                resolvable.startResolutionForResult(
                                    requireActivity(),
                                    LOCATION_PERMISSION
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                                sendEx.toString()
                            }
                        }
                        // Turning location on failed
                        1 -> {
                            Toast.makeText(
                                requireContext(),
                                "Error al intentar activar",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Location must be turned on from the system settings
                        2 -> {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // No payment call follows this branch either; after turning location
                            // on in settings, the user has to tap pay again.
                            requireContext().startActivity(intent)
                        }
                    }
                })
            }

            override fun onError(errorCode: Int, errString: CharSequence) {

            }

            override fun onFailed() {
                setupDialogPassword()

            }

        })
    }

    /**
     * Tags a click in the BUY_IN_STORES flow with the given current screen, previous screen and
     * label.
     */
    private fun sendAnalytics(label: String, screen: String, scrennPrevious: String) {
        userInteractionTag(
            AnalyticsParam.CLICK.lower, screen, scrennPrevious,
            FlowModule.BUY_IN_STORES.flowName, label
        );
    }

    /**
     * Each call builds a new dialog and replaces dialogPassword. The first callback receives the
     * entered password, and the second receives a boolean.
     */
    fun setupDialogPassword() {
        val dialog = BACURequestPasswordDialog(false, null, {
            password = it
            // Ignores a submit that comes within 3000 ms of the last one. For example, with
            // lastClickTime 10000, a submit at 11500 gives 1500 < 3000 and returns, while one at
            // 13000 passes and sets lastClickTime to 13000.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 3000) {
                lastClickTime = SystemClock.elapsedRealtime()
            } else {
                return@BACURequestPasswordDialog
            }
            // Pays only once GPS is confirmed on; the entered password goes to starPayPermisssion
            // as the credential.
            BACULocationManagerRe.enableGps(onSuccess = {
                starPayPermisssion(it)
            }, onResolutionRequired = { i, e ->
                when (i) {
                    // Location can be turned on from a resolution dialog
                    0 -> {
                        // Show the dialog by calling startResolutionForResult().
                        try {
                            val resolvable = e as ResolvableApiException
                            resolvable.startResolutionForResult(
                                requireActivity(),
                                LOCATION_PERMISSION
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            sendEx.toString()
                        }
                    }
                    // Turning location on failed
                    1 -> {
                        Toast.makeText(
                            requireContext(),
                            "Error al intentar activar",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Location must be turned on from the system settings
                    2 -> {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        requireContext().startActivity(intent)
                    }
                }
            })
        }, {
            if (it)
                AppHelpers.goToOpenSimple(7, null)

            // This check runs after the action above, so its only effect is to refresh the shared
            // lastClickTime, which also restarts the 3000 ms window of the submit callback.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 500) {
                lastClickTime = SystemClock.elapsedRealtime()
            } else {
                return@BACURequestPasswordDialog
            }
        })
        dialogPassword = dialog
        dialog.showCustom(requireActivity().supportFragmentManager)
        BABTaggingAuxiliar.sendQrPayPageView(BABTaggingAuxiliar.contrasenaQSN)
        // Reads the flag right after showing the dialog, so it reflects the dialog's state at
        // creation rather than a later submission.
        if (dialogPassword.wrongPassword) {
            BABTaggingAuxiliar.sendContraResponse(2)
        }
    }

    private fun showErrorLocation() {
        // A null activity leaves the builder null, and the safe calls then skip showing anything.
        val builder = activity?.let {
            AlertDialog.Builder(it)
        }
        builder?.setMessage("Ha ocurrido un error al obtener tu ubicación , intenta de nuevo")
            ?.setTitle("Error ubicación")
        builder?.setPositiveButton("Aceptar") { dialog, id ->
            dialog.dismiss()
        }

        val dialog: AlertDialog? = builder?.create()
        dialog?.show()
    }

    /**
     * txtCript is either the typed password or the saved biometric value. The third callback shows
     * the loader, and BABLocationManager decides when it fires.
     */
    fun starPayPermisssion(txtCript: String) {
        BABLocationManager.getMyLocation(
            requireContext(), isForBestProvider,
            lifecycleScope, { coodinates ->
                showLottieLoad("", false)
                // Hides and then reshows the loader so the Cargando... message is displayed while
                // the presenter processes the payment.
                showLottieLoad("Cargando...", true)
                presenter.starPay(txtCript, coodinates)
            }, {
                showLottieLoad("", false)
                // Values other than ERROR and NO_PERMISSIONS only hide the loader.
                when(it){
                    BABErrorType.ERROR -> {
                        showErrorLocation()
                    }
                    BABErrorType.NO_PERMISSIONS -> {
                        DialogRequestPermission().show(activity!!.supportFragmentManager, "TAG_DIALOG_LOCATION")
                    }
                }
            },{
                showLottieLoad("Cargando...", true)
            }
        )
    }

    /**
     * Records a response of 1 for the password step, then replaces this screen with the completed
     * screen, passing the result JSON and previousScreen along.
     */
    override fun changedView(json: String) {
        BABTaggingAuxiliar.sendContraResponse(1)
        showLottieLoad("", false)
        backHandler.changeFragment(
            BABuyCompletedFragment.newInstance(json, previousScreen),
            R.id.frameContainer,
            BAConfirmBuyFragment::class.java.simpleName
        )
    }

    override fun initBinding(view: View) {
        _binding = FragmentPaymentSummaryBinding.bind(view)
    }

    /**
     * Must run before initView, because the presenter is lateinit and is set only by the inject
     * call at the end.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        val data: BABDataPay?
        val bundle = arguments
        if (bundle != null) {
            if (bundle.getString("param_send_json") != null) {
                val dataModel: String = bundle.getString("param_send_json", "").toString()
                // A non-empty argument is parsed with the app's Gson; an empty one yields a
                // BABDataPay built from fixed literal values.
                data = if (dataModel.isNotEmpty()) {
                    val gsonType: Type = object : TypeToken<BABDataPay?>() {}.type
                    BABInitSDK.babApp.gson.fromJson(dataModel, gsonType)
                } else {
                    BABDataPay("concepto", "$44.44", "1001293244086555551106", "3", "Walmart")
                }
            } else {
                data = BABDataPay("concepto", "$44.44", "1001293244086555551106", "3", "Walmart")
            }
        } else {
            data = null
        }
        // Builds the Dagger component with this view and the parsed data, then injects the
        // presenter field.
        DaggerBAConfirmBuyComponent.builder()
            .bAConfirmBuyModule(BAConfirmBuyModule(this, data!!))
            .bABApplicationComponent(BABInitSDK.babApp).build().inject(this)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        _binding.progressResume.moveNewProgress(100F)
        _binding.toolbar.ivBack.setOnClickListener {

            backHandler.popFragment()
        }

        // The callback can run after this line returns, and it updates isForBestProvider for later
        // payments.
        getRemoteConfigBool(
            "ENABL3_BEST_PROVIDER_METHOD",
            context = requireContext()
        ) { isForBestProvider = it }

        showLottieLoad("", false)
        _binding.btnPay.setOnClickListener {

            // Biometrics are used only when the AUTHB preference reads exactly "1" and the stored
            // BIOMETRIC value is non-empty. For example, AUTHB "1" with an empty BIOMETRIC value
            // falls back to the password dialog.
            if (BACUAppInit.getBACUSecurity()
                    .getData(
                        PrefKey.AUTHB.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT
                    ).toString() == "1"
            ) {
                val saveCriptPass =
                    BACUAppInit.getBACUSecurity()
                        .getData("BIOMETRIC", BACUTypeObjectEncrypted.STRING_OBJECT)
                        .toString()
                if (saveCriptPass.isNotEmpty()) {
                    initBiometrics(saveCriptPass)
                } else {
                    setupDialogPassword()
                }
            } else {
                setupDialogPassword()
            }

            // Fires on every tap, whichever authentication route was taken.
            userInteractionTag(
                AnalyticsParam.CLICK.lower,
                getString(R.string.pagar_en_comercios_confirma),
                "pagar en comercios",
                FlowModule.BUY_IN_STORES.flowName,
                "pagar"
            )
        }

        val sucursal = presenter.getSucursalName()
        val securityManager = BACUAppInit.getBACUSecurity()
        // Reads the user's balance from the encrypted store as a string for the money view.
        val saldoActual = securityManager.getData(
            key = PrefKey.MONEY_USER.name,
            type = BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()

        _binding.txtBranch.text = presenter.getSucursalName()
        _binding.tvtotalComprav2.text = presenter.getMonto()
        _binding.tvCuentaRetirov2.text = presenter.getCuentaRetiro()
        _binding.moneyText.setMoney(saldoActual)

    }

    override fun onFinishedModule() {
        BACUCommunication.goToOpen(BACUCommunicationModel(0, "FIREBASE"))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_payment_summary
    }

    override fun showDialogConfirmPass(chekError: Boolean, message: String) {

    }

    override fun hiddenDialogPass() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BABTaggingAuxiliar.sendQrPayPageView(BABTaggingAuxiliar.resumenQSN)

    }

    /**
     * Hides the loader, replaces this screen with the advertisement screen showing the message,
     * and tags an error page view.
     */
    override fun showDialogError(message: String) {
        showLottieLoad("", false)
        backHandler.changeFragment(
            BABAdvertisementFragment.newInstance(message),
            R.id.frameContainer,
            BABAdvertisementFragment.TAG
        )
        BABTaggingAuxiliar.sendQrPayPageView(BABTaggingAuxiliar.errorSN)

    }

    /**
     * The message is used only when showing; hiding ignores it.
     */
    override fun showLottieLoad(message: String, show: Boolean) {
        if (show) {
            this.showProgressBarCustom(message, false)
        } else {
            this.hideProgressBarCustom()
        }
    }
}
