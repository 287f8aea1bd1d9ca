/*
 * Runs a withdrawal flow inside the single container `lienzo`. The flow moves from the accounts
 * screen, through the camera permission and a QR scan, to amount confirmation, then to a separate
 * token-confirmation activity, and on success to a ticket screen. Each fragment calls back into
 * this activity through the listener interfaces it implements, and the activity decides which
 * fragment to add, hide, show or pop. The QR, amount and location go out in a Bundle and come back
 * in the activity result, so the keys written in `onHandleToConfirmToken` must match those read in
 * `makeSuccessOtp`.
 */
package com.dradatro.atmmodule.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding2.FrameLayoutBinding
import com.dradatro.atmmodule.accounts.ui.AccountsFragment
import com.dradatro.atmmodule.application.BAATMTaggingAuxiliar
import com.dradatro.atmmodule.application.SingletonATM
import com.dradatro.atmmodule.confirmamount.ui.ConfirmAmountFragment
import com.dradatro.atmmodule.qrscan.data.QrScanData
import com.dradatro.atmmodule.qrscan.ui.QrScanFragment
import com.dradatro.atmmodule.ticket.ui.TicketFragment
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bienestarazteca.BuildConfig
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class BAATMActivity : BACUBaseActivity(), AccountsFragment.OnHandlePermissionsListener, QrScanFragment.OnHandleConfirmAmountFragmentListener, ConfirmAmountFragment.OnHandleBackToAccountListener {
    lateinit var mBinding: FrameLayoutBinding
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    var dialogError: BACUDialogGeneric? = null
    /**
     * Every add, hide and current-fragment lookup in this class targets this one view id.
     */
    private val container = R.id.lienzo
    companion object {
        /**
         * Tags come from the class names and are the only way `returnToFragment` and
         * `onHandleConfirmAmountFragment` find earlier fragments again.
         */
        private val TAG_ACCOUNTS_FRAGMENT = AccountsFragment::class.java.name
        private val TAG_QR_FRAGMENT = QrScanFragment::class.java.name
        private val TAG_CONFIRM_AMOUNT_FRAGMENT = ConfirmAmountFragment::class.java.name
        private val TAG_TICKET_FRAGMENT = TicketFragment::class.java.name
        private const val TAG_DIALOG_ERROR = "TAG_DIALOG_ERROR"
        /**
         * The same keys are written as string literals in `onHandleToConfirmToken`, so changing
         * one side without the other leaves the ticket with empty or 0.0 values.
         */
        private const val LATITUDE = "LATITUDE"
        private const val LONGITUDE = "LONGITUDE"
        private const val QR= "QR"
        private const val AMOUNT= "AMOUNT"

        /**
         * The new-task flag lets this be started from a context that is not an activity.
         */
        fun expose(context: Context) {
            context.startActivity(Intent(context, BAATMActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Setting the lifecycle owner lets LiveData-backed binding expressions update while the
        // activity is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun getLayout() = R.layout.activity_atm

    override fun initView() {
        // Debug builds get a fixed text, and other builds take the text from Firebase Remote
        // Config.
        if (BuildConfig.BUILD_TYPE == "debug") {
            SingletonATM.instance.remoteString = "Retiraste %s de tu cuenta con terminación %s  con QR cajero automático CONCENTRADOR CX3 el %s. Dudas 5550000000 Finanzas Ejemplo."
        } else {
            val forzerConfigUpdate = remoteConfigSettings {
                // A 10-second minimum interval means reopening the screen shortly afterwards still
                // fetches fresh values instead of using the cache.
                minimumFetchIntervalInSeconds = 10
            }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(forzerConfigUpdate)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    // On a failed fetch, `remoteString` keeps whatever value it already had.
                    if (it.isSuccessful) {
                        val strigData = remoteConfig["BODY_PUSH_MOBILE_ATM_ANDROID"].asString()
                        SingletonATM.instance.remoteString = strigData
                    }
                }
        }
        configToolbar(R.color.v2_blue_status_bar, true)
        // The launcher must be registered here before `requestPermission` can call `launch`. A
        // denial leaves the user on the current screen.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    goToQrScanFragment()
                }
            }
        // After every back-stack change, the status bar colour follows the fragment now in the
        // container: green for the scanner, grey for the ticket, blue otherwise.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = getCurrentFragment(container)
            (fragment)?.let {
                window.statusBarColor  = when (it){
                    is QrScanFragment -> getColor(R.color.lawnGreen_v2)
                    is TicketFragment -> getColor(R.color.v2_bg_grey_view)
                    else -> getColor(R.color.v2_blue_status_bar)
                }

            }
        }
        // The accounts screen is the first fragment, and back from it closes the activity.
        initFragment()
    }

    private fun initFragment() {
        addFragment(
            AccountsFragment(this),
            container,
            TAG_ACCOUNTS_FRAGMENT
        )
    }

    /**
     * Back is routed by screen: scanner goes to accounts, and confirm-amount goes to the scanner.
     * If no fragment is found in the container, the press does nothing.
     */
    override fun onBackPressed() {
        ( getCurrentFragment(container))?.let { currentScreen ->
            when (currentScreen) {
                is AccountsFragment -> {
                    finish()
                }
                is QrScanFragment -> {
                    returnToFragment(TAG_ACCOUNTS_FRAGMENT)
                }
                is ConfirmAmountFragment -> {
                    returnToFragment(TAG_QR_FRAGMENT)
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }


    private fun goToQrScanFragment() {
        // The current screen is hidden, not removed, so `returnToFragment` can show it again
        // later.
        hideCurrentFragment(container)
        addFragment(
            QrScanFragment(this),
            container,
            TAG_QR_FRAGMENT
        )
    }

    private fun removeFragment(fragment: Fragment?) {
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before `onHandleToConfirmToken`
     * hands it over. Result code 1 leads to the ticket, code 2 is only tagged, and other codes are
     * ignored.
     */
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            1 -> {
                // A missing OTP extra becomes an empty string instead of failing.
                val otpData = it.data?.getStringExtra("OTP_DATA") ?: ""
                makeSuccessOtp(it, otpData)
                BAATMTaggingAuxiliar.sendAtmResponse(1)
            }
            2 -> {
                BAATMTaggingAuxiliar.sendAtmResponse(2)
            }
        }
    }

    private fun requestPermission(permission: String) {
        when {
            // With the permission already granted, the scanner opens at once without prompting.
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
                goToQrScanFragment()
            }
            else -> {
                // The request is only launched when no rationale is due. Otherwise neither a
                // prompt nor a screen change follows.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    requestPermissionLauncher.launch(permission)
                }
            }
        }
    }

    private fun makeSuccessOtp(result: ActivityResult, otpData: String) {
        showLottie(null, false)
        // Absent string extras default to "" and absent coordinates default to 0.0.
        val qr = result.data!!.extras!!.getString(QR, "")
        val amount = result.data!!.extras!!.getString(AMOUNT, "")
        onHandleToTicketFragment(
            qr ?: "",
            amount ?: "",
            listOf(
                result.data!!.extras!!.getDouble(LATITUDE),
                result.data!!.extras!!.getDouble(LONGITUDE)),
                otpData
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the result callback registered in the property initializer.
        getResult.unregister()
    }

    /**
     * Only `show` selects the action, and `message` is used only when showing.
     */
    private fun showLottie(message: String?, show: Boolean) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    ///Handler

    override fun onHandlePermission() {
        requestPermission(Manifest.permission.CAMERA)
    }

    private fun returnToFragment(fragmentName: String) {
        // The top entry is popped before the target is shown again. `commitNow` makes the target
        // visible synchronously.
        popFragment()
        getFragment(fragmentName)?.let {
            when (it) {
                is QrScanFragment -> {
                    // The scanner's `onStart` is called directly so its start logic runs again
                    // when it becomes visible.
                    it.onStart()
                }
            }
            supportFragmentManager.beginTransaction().show(it).commitNow()
        }
    }

    override fun onHandleConfirmAmountFragment(data: QrScanData) {
        // Accounts and scanner are hidden, not removed, so back navigation can restore them by
        // tag.
        hideFragment(getFragment(TAG_ACCOUNTS_FRAGMENT))
        hideFragment(getFragment(TAG_QR_FRAGMENT))
        addFragment(
            ConfirmAmountFragment.newInstance(data, this),
            container,
            TAG_CONFIRM_AMOUNT_FRAGMENT
        )
    }

    override fun onHandleToConfirmToken(
        qrCode: String,
        amount: String,
        myLocation: List<Double>?
    ) {
        BACUTokenConfirmActivity.initConfirmToken(
            context = applicationContext,
            generateOtp = true,
            data = Bundle().apply {
                // Index 0 is read as latitude and index 1 as longitude.
                putDouble("LATITUDE", myLocation!![0])
                putDouble("LONGITUDE", myLocation[1])
                putString("QR", qrCode)
                putString("AMOUNT", amount)
            },
            getResult = getResult
        )
        // A page view is tagged each time the token step is requested.
        BAATMTaggingAuxiliar.sendAtmPageview(BAATMTaggingAuxiliar.firmaDigitalASN)
    }


    override fun onHandleBackToAccount() {
        returnToFragment(TAG_ACCOUNTS_FRAGMENT)
    }

    fun onHandleToTicketFragment(qrCode: String, amount: String, myLocation: List<Double>, otp: String) {
        // The ticket is added over the hidden current screen, and its back press falls through to
        // the base class.
        hideCurrentFragment(container)
        addFragment(
            TicketFragment.newInstance(qrCode, amount, otp, myLocation),
            container,
            TAG_TICKET_FRAGMENT
        )
    }
}
