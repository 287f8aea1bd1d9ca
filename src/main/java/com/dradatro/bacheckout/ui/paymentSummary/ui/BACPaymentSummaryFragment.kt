/*
 * Shows a payment summary with the masked account and the formatted amount, then sends the payment
 * order once the user confirms. Confirming runs a fixed chain: validateGPS makes sure location is
 * on, validateForPermission checks the fine-location permission and shows the password dialog, and
 * the entered password triggers genPaymentOrder. genPaymentOrder finds coordinates and an IP, then
 * hands them to the presenter. The presenter's LiveData results come back through initObservers.
 * On success, saveMTCN and validateNotification run, and the handler finally opens the ticket with
 * the paymentOrderStatus stored by the first observer.
 */
package com.dradatro.bacheckout.ui.paymentSummary.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.dradatro.bacheckout.commons.enums.BACErrorType
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderStatusResponse
import com.dradatro.bacheckout.ui.paymentSummary.presenter.BACPaymentSummaryPresenterImpl
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPasswordDialog
import com.dradatro.bacommonutils.utils.permission.BACUValidPermission
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bienestarazteca.R
import com.google.android.gms.common.api.ResolvableApiException
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest

import app.util.AppHelpers
import app.config.PrefKey as AppPreferencesKey
import app.config.Result2 as Result
import com.dradatro.bacheckout.databinding.ProgressMoneyLayoutBinding as BacFragmentPaymentSummaryBinding
import app.beca.support.AnalyticsTracker
import app.beca.support.BestLocationLookup
import app.beca.support.PermissionErrorHandler
import app.beca.support.LocationManagerFastahImpl

/**
 * The order to pay and the handler come in through the constructor; the handler is the fragment's
 * only way out, either to an error screen or to the ticket.
 */
class BACPaymentSummaryFragment(
    private val paymentOrder: BACPaymentOrderResponse, private val paymentSummaryHandler: BACPaymentSummaryHandler
) : BACUBaseFragment(), BACUFirebaseRemoteConfig {

    companion object {
        /**
         * Request code passed to startResolutionForResult when location must be switched on
         * through the system resolution dialog.
         */
        const val LOCATION_PERMISSION = 100

        val TAG = BACPaymentSummaryFragment::class.java.simpleName

        /**
         * Only forwards both arguments to the constructor.
         */
        fun newInstance(paymentOrder: BACPaymentOrderResponse, paymentSummaryHandler: BACPaymentSummaryHandler) =
            BACPaymentSummaryFragment(paymentOrder, paymentSummaryHandler)
    }

    override fun getLayout(): Int {
        return R.layout.bac_fragment_payment_summary
    }


    /**
     * Assigned in buildRequestPassword during initView; validateForPermission and the dialog's own
     * callback read it, so they must not run before initView.
     */
    private lateinit var mDialogPassword: BACURequestPasswordDialog
    private lateinit var mBinding: BacFragmentPaymentSummaryBinding
    private lateinit var presenter: BACPaymentSummaryPresenterImpl
    /**
     * Stays false until the remote config callback reports true; genPaymentOrder reads it to
     * choose the provider-based lookup over the last-known-location path.
     */
    private var isForBestProvider = false

    override fun initBinding(view: View) {
        mBinding = BacFragmentPaymentSummaryBinding.bind(view)
    }

    /**
     * Back press is disabled while this fragment lives and enabled again in onDestroy.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.evergreen_v2)

        // Created before initObservers, because the observers subscribe to this presenter's
        // LiveData.
        this.presenter = BACPaymentSummaryPresenterImpl(lifecycleScope)

        getRemoteConfigBool("ENABL3_BEST_PROVIDER_METHOD", requireContext()) {
            isForBestProvider = it
        }

        mBinding.run {
            progressView.moveNewProgress(90f)
            // Reads the stored account string and keeps its last four characters, so "1234567890"
            // is shown as "Cuenta Ejemplo ***7890".
            textView.text = BACUAppInit.getBACUSecurity().getData(
                AppPreferencesKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString().let {
                "Cuenta Ejemplo ***${it.substring(it.length - 4, it.length)}"
            }

            // Any "$" produced by the currency formatter is removed, so a formatted "$1,500.00"
            // reaches the view as "1,500.00".
            moneyView.setMoney(BACUNumberUtils.formatSaldoToCurrency(paymentOrder.montoEnvio).replace("$", ""))

            imageView.setOnClickListener { backHandler.popFragment() }

            button.setOnClickListener {
                validateGPS()
            }
        }
        buildRequestPassword()
        initObservers()
    }

    /**
     * enableGps takes a success callback, which continues to the permission check, and a failure
     * callback that gets a result code and an exception.
     */
    private fun validateGPS() {
        BACULocationManagerRe.enableGps({
            validateForPermission()
        }) { resultCode, exception ->
            when (resultCode) {
                1 -> {
                    Toast.makeText(requireContext(), "Error al intentar activar", Toast.LENGTH_SHORT)
                        .show()
                }
                // This branch casts the exception to ResolvableApiException and opens the system
                // resolution dialog; a SendIntentException is swallowed, so the user gets no
                // message.
                0 -> {
                    try {
                        (exception as ResolvableApiException).startResolutionForResult(
                            requireActivity(), LOCATION_PERMISSION
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
                // Opens the location settings screen; nothing here resumes the flow afterwards, so
                // the user has to tap the button again.
                2 -> {
                    val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    requireContext().startActivity(settingsIntent)
                }
            }
        }
    }

    /**
     * Both observers are bound to this fragment's lifecycle.
     */
    private fun initObservers() {
        presenter.paymentOrderStatus.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    // Stored before validateNotification, because both of its branches end in
                    // goToTicket, which reads this field.
                    paymentOrderStatus = result.data
                    saveMTCN()
                    validateNotification()
                    showLottie(false)
                    AnalyticsTracker.sendResponse(1)
                }
                is Result.Error -> {
                    showLottie(false)
                    paymentSummaryHandler.showFragmentError(result.message)
                    AnalyticsTracker.sendResponse(3)
                }
                is Result.Idle -> showLottie(true)
            }
        })

        // Any non-idle result, success or error, closes the progress and opens the ticket, so a
        // failed notification update does not block the flow.
        presenter.updateNotifications.observe(this, Observer { result ->
            if (result != Result.Idle.IDLE) {
                showLottie(false)
                paymentSummaryHandler.goToTicket(paymentOrderStatus)
            }
        })
    }

    private var paymentOrderStatus: BACPaymentOrderStatusResponse? = null


    /**
     * Sets the update flags, clears the cached movements and both timestamps, then appends this
     * order's mtcn to the comma-separated MTCN_DATA list.
     */
    private fun saveMTCN() {
        BACUAppInit.getBACUSecurity().run {
            saveData("NOT_UPDATE", true)
            saveData(AppPreferencesKey.SALDO_FLAG.name, true)
            saveData(AppPreferencesKey.MOVEMENTS_FLAG.name, true)
            saveData(AppPreferencesKey.MOVEMENTS_LIST.name, "")
            saveData(AppPreferencesKey.SALDO_TIMESTAMP.name, 0)
            saveData(AppPreferencesKey.MOVEMENTS_TIMESTAMP.name, 0)

            val saveData = getData(
                AppPreferencesKey.MTCN_DATA.name, BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
            // Blank and empty values both start a new list: a stored "A1" plus mtcn "B2" gives
            // "A1,B2", while an empty value gives just "B2".
            val result = if (saveData.isNullOrEmpty() || saveData.isBlank()) {
                paymentOrder.mtcn
            } else {
                "$saveData,${paymentOrder.mtcn}"
            }
            saveData(AppPreferencesKey.MTCN_DATA.name, result)
        }
    }

    /**
     * All three location paths report through onSuccess, onError and onLoading; onSuccess receives
     * the latitude and longitude in that order plus an IP and forwards them to the presenter.
     */
    private fun genPaymentOrder(password: String) {
        val context = requireContext()
        val onSuccess: (List<Double>, String) -> Unit = { coordinates, ip ->
            presenter.sendPaymentOrder(paymentOrder, password, ip, coordinates)
        }
        val onError: (BACErrorType) -> Unit = {
            showLottie(false)
            when (it) {
                BACErrorType.ERROR -> showErrorLocation()
                // A missing permission only hides the progress, with no dialog.
                BACErrorType.NO_PERMISSIONS -> Unit
            }
        }
        val onLoading: () -> Unit = { showLottie(true) }
        // Checked again here because this runs after the password dialog, not directly after the
        // permission prompt.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Stored flag that allows the remote location lookup, as opposed to the device's own
            // providers.
            val isFastah = BACUAppInit.getBACUSecurity().getData(
                AppPreferencesKey.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Provider selection is delegated to LocationAccuracyManager; BestLocationLookup is
            // its success callback and PermissionErrorHandler its error callback.
            if (isForBestProvider) {
                LocationAccuracyManager.getBestSignalProvider(
                    context,
                    BestLocationLookup(
                        locationManager,
                        onSuccess,
                        isFastah,
                        context,
                        lifecycleScope,
                        onLoading,
                        onError
                    )::invoke,
                    PermissionErrorHandler(onError)::invoke
                )
            } else {
                // The network provider's last known fix is tried first.
                val lastKnownLocality = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                var latitude: Double? = lastKnownLocality?.latitude
                var longitude: Double? = lastKnownLocality?.longitude
                if (latitude != null && longitude != null) {
                    onSuccess(listOf(latitude, longitude), LocationManagerFastahImpl.ipDevice)
                } else {
                    // No network location: take the most accurate location among the enabled providers
                    var bestLocation: Location? = null
                    // getProviders(true) lists only enabled providers; a smaller accuracy value
                    // means a tighter radius, so fixes with accuracy 30 and 12 end with the 12 one
                    // chosen.
                    for (provider in locationManager.getProviders(true).iterator()) {
                        locationManager.getLastKnownLocation(provider)?.let { locationInProvider ->
                            if (bestLocation == null || locationInProvider.accuracy < bestLocation!!.accuracy) {
                                bestLocation = locationInProvider
                            }
                        }
                    }
                    bestLocation?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                        // Both local paths send LocationManagerFastahImpl.ipDevice as the IP.
                        onSuccess(listOf(latitude!!, longitude!!), LocationManagerFastahImpl.ipDevice)
                    } ?: run {
                        // Fall back to the remote location lookup only when it is enabled
                        if (isFastah) LocationManagerFastahImpl.fastahExecute(
                            context,
                            lifecycleScope,
                            onSuccess,
                            onLoading,
                            onError
                        ) else onError(BACErrorType.ERROR)
                    }
                }
            }
        } else {
            // Hides the progress through onError and sends nothing.
            onError(BACErrorType.NO_PERMISSIONS)
        }
    }

    /**
     * The first callback dismisses the dialog and starts the order with the entered password; the
     * second callback receives a boolean and calls goToOpenSimple(7, null) only when it is true.
     */
    private fun buildRequestPassword() {
        BACURequestPasswordDialog(
            false, null,
            { password ->
                mDialogPassword.dismissAllowingStateLoss()
                genPaymentOrder(password)
            },
            {
                if (it) AppHelpers.goToOpenSimple(7, null)
            }).also {
            mDialogPassword = it
        }
    }


    private fun showErrorLocation() {
        // The builder is null when the fragment has no activity, and then no dialog is shown.
        val builder = activity?.let {
            AlertDialog.Builder(it)
        }
        builder?.run {
            setMessage("Ha ocurrido un error al obtener tu ubicaci\u00f3n, intenta de nuevo")
            setTitle("Error ubicaci\u00f3n")
        }
        builder?.run {
            setPositiveButton("Aceptar") { dialog, _ ->
                dialog.dismiss()
            }
            // create is the last expression of run, so the created dialog is what show is called
            // on.
            create()
        }?.show()
    }

    private fun showLottie(isShowing: Boolean) {
        if (isShowing) showProgressBarCustom(getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading), false)
        else hideProgressBarCustom()
    }

    /**
     * On grant, the password dialog is presented through BACUListenerActivity with action 400, the
     * password page view is tracked, and response 2 is also sent when the dialog's wrongPassword
     * flag is set.
     */
    private fun validateForPermission() {
        BACUValidPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            requireContext(),
            object : BACUValidPermission.BACUPermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    BACUListenerActivity.executeAction(
                        BACUComunicationModelActivity(
                            400,
                            BACUDialogFragmentPresentation(mDialogPassword, javaClass.simpleName)
                        )
                    )
                    AnalyticsTracker.sendPageview(AnalyticsTracker.KEY_PASSWORD)
                    if (mDialogPassword.wrongPassword) {
                        AnalyticsTracker.sendResponse(2)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the permission prompt appear instead of stopping
                    // at the rationale.
                    token!!.continuePermissionRequest()
                }
            },
            activity!!.supportFragmentManager,
            "Para continuar es necesario que accedas a los permisos de geolocalizaci\u00f3n"
        ).validPermission()
    }

    /**
     * A non-empty id other than "0" goes through the presenter, whose result is handled by the
     * updateNotifications observer; otherwise the ticket opens at once.
     */
    private fun validateNotification() {
        val id = BACUAppInit.getBACUSecurity().getData(
            AppPreferencesKey.ID_NOTIFICATION_SOCIAL_HELP.name, BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String
        if (id.isNotEmpty() && id != "0") {
            presenter.updateNotifications(id)
        } else {
            showLottie(false)
            paymentSummaryHandler.goToTicket(paymentOrderStatus)
        }
    }

    /**
     * Matches initDependency by re-enabling the activity's back action.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(true)
    }

    /**
     * The status bar color is set again on every resume, not only in initView.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.evergreen_v2)
    }

    /**
     * The two exits the host must implement; goToTicket may receive null if no success result was
     * stored.
     */
    interface BACPaymentSummaryHandler {
        fun showFragmentError(errorMsg: String)
        fun goToTicket(paymentOrderStatus: BACPaymentOrderStatusResponse?)
    }

    /**
     * The summary page view is tracked once each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.sendPageview(AnalyticsTracker.KEY_SUMMARY)
    }
}
