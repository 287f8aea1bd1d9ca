/*
 * Runs a money-transfer flow inside one activity by placing each step as a fragment in a single
 * container, and serves as the handler that every step's fragment calls back into. On start it
 * copies remote-config values into shared preferences and registers its permission launcher. It
 * then requires fine-location permission, and nothing is shown until a location arrives. Most
 * forward steps hide the current fragment and add the next one under its class-name tag, while
 * back navigation pops the top fragment and re-shows a fixed earlier step. The location and the
 * account saved by gotoCheckToken are read later, when the token screen returns, to build the
 * voucher step.
 */
package com.dradatro.batransferbazmodule

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.batransferbazmodule.airbaz.RadarConfig
import com.dradatro.batransferbazmodule.allready.ui.BATransferBAZAllReadyFragment
import com.dradatro.batransferbazmodule.amount.ui.BATransferBAZAmountFragment
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.common.BATransferBAZLocationManager
import com.dradatro.batransferbazmodule.common.Permissions
import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.contacts.ui.BATraBAZContactsFragments
import com.dradatro.batransferbazmodule.databinding.BatraActivityMainBinding
import com.dradatro.batransferbazmodule.error.BATraBAZErrorFragment
import com.dradatro.batransferbazmodule.newaccount.data.BATransferValidateAccountResponse
import com.dradatro.batransferbazmodule.newaccount.data.toAccountData
import com.dradatro.batransferbazmodule.newaccount.ui.BATransferBAZNewAccountFragment
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataSearch
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataType
import com.dradatro.batransferbazmodule.search.ui.BATraBAZSearchFragment
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse
import com.dradatro.batransferbazmodule.sendto.ui.BATraBAZSEndToFragment
import com.dradatro.batransferbazmodule.summary.ui.BATransferBAZSummaryFragment
import com.dradatro.batransferbazmodule.voucher.ui.BATransferBAZVoucherFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradatro.bacommonutils.common.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val ENABLE_AIRBAZ = "ENABLE_AIRBAZ"
const val FREQUENT_SELECTED = "FREQUENT_SELECTED"
const val MAX_VALUE = "MAX_VALUE"
/**
 * Format string with four %s slots, filled in order by the caller's formatting.
 */
const val NOTIFICATION_DEFAULT = "Envío de dinero el %s por %s %s %s Dudas 5555550100 Banca Ejemplo."
const val NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE"

/**
 * Implements every step fragment's handler interface, so fragments never navigate themselves: they
 * call methods here, which use the inherited fragment helpers on containerId.
 */
class BATransferBAZMainActivity :
    BACUBaseActivity(),
    BATraBAZSEndToFragment.BATraBAZSEndToHandler,
    BATransferBAZNewAccountFragment.BATransferBAZNewAccountHandler,
    BATransferBAZAllReadyFragment.BATransferBAZAllReadyFragmentHandler,
    BATransferBAZAmountFragment.BATransferBAZAmountFragmentHandler,
    BATransferBAZSummaryFragment.BATransferBAZSummaryFragmentHandler,
    BATraBAZContactsFragments.BATraBAZContactsFragmentsHandler,
    BATransferBAZVoucherFragment.BATransferBAZVoucherFragmentHandler,
    BATraBAZSearchFragment.BATraBAZSearchFragmentHandler,
    BACUFirebaseRemoteConfig {

    /**
     * The single container that getCurrentFragment, hideCurrentFragment and addFragment all work
     * on, so only one step is visible at a time.
     */
    internal val containerId = R.id.main_container
    /**
     * Set by goToFlow's success callback. getResult reads indexes 0 and 1 from it, and
     * configureAirbaz does nothing while it is still null.
     */
    private var location: List<Double>? = null
    /**
     * Saved by gotoCheckToken before the token screen opens, because getResult needs the same
     * account when the result comes back.
     */
    private var accountData: BATransferAccountData? = null
    private lateinit var mBinding: BatraActivityMainBinding
    override fun getLayout() = R.layout.batra_activity_main

    override fun initBinding(): View {
        // Sets the activity as lifecycle owner so LiveData expressions in the layout follow this
        // activity's lifecycle.
        mBinding = DataBindingUtil.setContentView<BatraActivityMainBinding>(this, getLayout()).apply {
            lifecycleOwner = this@BATransferBAZMainActivity
        }
        return mBinding.root
    }

    override fun initView() {
        // Cleared on each entry into the flow, so no frequent-contact selection carries over from
        // an earlier run.
        Singleton.instance.prefs?.edit()
            ?.putBoolean("FREQUENT_SELECTED", false)
            ?.apply()

        // The callback can run after initView returns, so NOTIFICATION_MESSAGE may still hold an
        // older value for a short time.
        getRemoteConfigString("TRANSFER_NOTIFICATION", this) { message ->
            Singleton.instance.prefs?.edit()
                ?.putString("NOTIFICATION_MESSAGE", message)
                ?.apply()
        }

        Singleton.instance.firebaseRemoteConfig?.run {
            // The listener is tied to this activity, so the Task API stops delivering the result
            // once the activity stops.
            fetchAndActivate().addOnCompleteListener(this@BATransferBAZMainActivity) { task ->
                if (task.isSuccessful) {
                    // Picks the per-variant key. With no saved variant the key is
                    // RANGE_IN_TRANSFER_FLOW_PROD.
                    val environment = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD"
                    val result = getString("RANGE_IN_TRANSFER_FLOW_$environment")
                    val type = object : TypeToken<BATraRemoteConfigData>() {}.type
                    // Malformed or missing JSON throws inside runCatching and becomes null instead
                    // of crashing the listener.
                    val data: BATraRemoteConfigData? = runCatching { Gson().fromJson<BATraRemoteConfigData>(result, type) }.getOrNull()
                    // Written only when the fetch and parse succeed, so a failed fetch leaves any
                    // earlier MAX_VALUE in place.
                    data?.let { Singleton.instance.prefs?.edit()?.putInt("MAX_VALUE", it.max)?.apply() }
                }
            }
        }

        getRemoteConfigBool("ENABLE_AIRBAZ", this) { data ->
            Singleton.instance.prefs?.edit()?.putBoolean("ENABLE_AIRBAZ", data)?.apply()
        }

        // Fills the lateinit field that requestContactsPermissions launches, so this must run
        // before any contacts request.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            when {
                isGranted -> {
                    // A grant only matters while the contacts step is on screen. Otherwise nothing
                    // happens.
                    getCurrentFragment(containerId)?.let { current ->
                        if (current is BATraBAZContactsFragments) {
                            current.mView.contactsPermissionsAccepted()
                        }
                    }
                }
                else -> {
                    // The dialog cannot be dismissed and its only button asks again, or opens the
                    // app's settings once the system no longer prompts.
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.batra_nedd_permissons)
                    builder.setMessage(R.string.batra_contacts_permissions)
                    builder.setPositiveButton(R.string.batra_accept) { dialog, _ ->
                        dialog.dismiss()
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) requestContactsPermissions()
                        else resultLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:$packageName".toUri()))
                    }
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
        // Recolors the status bar after every back-stack change: grey for the error and voucher
        // steps, green for all other steps.
        supportFragmentManager.addOnBackStackChangedListener {
            getCurrentFragment(containerId)?.let {
                window.statusBarColor = when (it) {
                    is BATraBAZErrorFragment -> getColor(R.color.v2_bg_grey_view)
                    is BATransferBAZVoucherFragment -> getColor(R.color.v2_bg_grey_view)
                    else -> getColor(R.color.colorLawnGreen)
                }
            }
        }
        // Sets the first color directly, because the listener above only fires on later back-stack
        // changes.
        window.statusBarColor = getColor(R.color.colorLawnGreen)
        // Called last, so every launcher and listener above exists before the flow can add its
        // first fragment.
        checkPermissionLocation()
    }

    /**
     * These three overrides only pass through to the BACUFirebaseRemoteConfig implementation and
     * add no behavior.
     */
    override fun getRemoteConfigString(key: String, context: Context, response: (String) -> Unit) {
        super.getRemoteConfigString(key, context, response)
    }

    override fun getRemoteConfigBool(key: String, context: Context, response: (Boolean) -> Unit) {
        super.getRemoteConfigBool(key, context, response)
    }

    override fun getRemoteConfigInt(key: String, context: Context, response: (Int) -> Unit) {
        super.getRemoteConfigInt(key, context, response)
    }

    private fun checkPermissionLocation() {
        // Gives two callbacks: the first starts the flow and the second shows the settings dialog.
        // Permissions.verifyPermissions decides which one runs.
        Permissions.verifyPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            this,
            { goToFlow() },
            { showSettingsDialog() }
        )
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts. On return
     * from app settings it checks the contacts permission again, whatever the result code.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requestContactsPermissions()
    }

    /**
     * Re-checks location on return from settings. This repeats the dialog until permission is
     * granted or the user presses Cancelar.
     */
    var locationSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkPermissionLocation()
    }

    /**
     * Cannot be dismissed. The only ways out are app settings, which loops back through
     * locationSettingsLauncher, or Cancelar, which finishes the activity.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Bienestar Azteca")
        builder.setMessage("Para continuar con esta operación se necesita otorgar este permiso. " + "Puedes aceptarlo en el apartado de configuraciones de tu dispositivo")
        builder.setPositiveButton("Configuracion") { dialog, _ ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = ("package:$packageName").toUri()
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list after the user returns.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            locationSettingsLauncher.launch(intent)
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancelar") { _: DialogInterface?, _: Int -> finish() }
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
    }

    private fun goToFlow() {
        // The loading overlay stays up while the location is fetched and is hidden on both success
        // and error. After an error no fragment is added.
        BATransferBAZLocationManager.getMyLocation(
            this,
            true,
            lifecycleScope,
            onSuccess = { list, _ ->
                this.location = list
                showFrequentsLottie(false)

                intent.getStringExtra("ACCOUNT_FROM_PROXIMITY")?.let {
                    // An account passed as JSON in ACCOUNT_FROM_PROXIMITY skips straight to the
                    // all-ready step. Without it, the send-to step becomes the first fragment.
                    val data = Gson().fromJson(it, BATransferAccountData::class.java)
                    goToAllReadyFragment(data)
                } ?: run {
                    addFragment(BATraBAZSEndToFragment.newInstance(this), containerId, SEND_TO_FRAGMENT_TAG)
                }
            }, onLoading = {
                showFrequentsLottie(true)
            }, onError = {
                showFrequentsLottie(false)
            })
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    /**
     * Maps each step to the tag of the step before it. For example, on the amount step it pops
     * that fragment and re-shows the all-ready step. When the container is empty, back does
     * nothing. The error and voucher steps fall through to the default behavior.
     */
    override fun onBackPressed() {
        getCurrentFragment(containerId)?.let {
            when (it) {
                is BATraBAZSEndToFragment -> finish()
                is BATransferBAZNewAccountFragment -> {
                    returnToFragment(SEND_TO_FRAGMENT_TAG)
                }
                is BATransferBAZAllReadyFragment -> {
                    returnToFragment(NEW_ACCOUNT_FRAGMENT_TAG)
                }
                is BATransferBAZAmountFragment -> {
                    returnToFragment(ALL_READY_FRAGMENT_TAG)
                }
                is BATransferBAZSummaryFragment -> {
                    returnToFragment(ACCOUNT_FRAGMENT_TAG)
                }
                is BATraBAZContactsFragments -> {
                    returnToFragment(NEW_ACCOUNT_FRAGMENT_TAG)
                }
                is BATraBAZSearchFragment -> {
                    returnToFragment(SEND_TO_FRAGMENT_TAG)
                }
                else -> super.onBackPressed()
            }
        }
    }

    /**
     * Forward steps only hide earlier fragments, so popping the top fragment and showing the
     * tagged one brings it back. commitNow makes that step current before this returns. The
     * activity finishes if the tag is not found.
     */
    private fun returnToFragment(name: String) {
        popFragment()
        getFragment(name)?.run {
            supportFragmentManager.beginTransaction().show(this)
                .commitNow()
        } ?: finish()
    }

    /**
     * Opens the summary step. Back from it returns to the amount step, which is tagged
     * ACCOUNT_FRAGMENT_TAG.
     */
    override fun goToAbstract(data: BATransferAccountData) {
        hideCurrentFragment(containerId)
        val fragment = BATransferBAZSummaryFragment.newInstance(this, data)
        addFragment(fragment, containerId, SUMMARY_FRAGMENT_TAG)
    }

    override fun showErrorVoucher(message: String) {
        hideCurrentFragment(containerId)
        // Passes SUMMARY_FRAGMENT_TAG so that onCloseError re-shows the summary when the error is
        // accepted.
        val fragment = BATraBAZErrorFragment.newInstance(
            message = message,
            fragment = SUMMARY_FRAGMENT_TAG,
            accept = onCloseError
        )
        addFragment(fragment, containerId, ERROR_FRAGMENT_TAG)
    }

    override fun gotoCheckToken(accountData: BATransferAccountData) {
        this.accountData = accountData
        // The outcome arrives later in getResult, which pairs the OTP with the accountData saved
        // just above.
        BACUTokenConfirmActivity.initConfirmToken(this, true, getResult)
    }

    override fun goToSearch(frequents: List<BATransferBAZFrequentsResponse>) {
        // The search step gets the frequents list it filters. Back from it returns to the send-to
        // step.
        hideCurrentFragment(containerId)
        val fragment = BATraBAZSearchFragment.newInstance(
            frequents,
            this
        )
        addFragment(fragment, containerId, SEARCH_FRAGMENT)
    }

    /**
     * Receives the result of goToAirbaz. Only RESULT_OK with an ACCOUNT_FROM_PROXY JSON extra
     * moves on, to the all-ready step. Anything else leaves the screen unchanged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("ACCOUNT_FROM_PROXY")?.run {
                    val myData: BATransferAccountData = Gson().fromJson(this, BATransferAccountData::class.java)
                    goToAllReadyFragment(myData)
                }
            }
        }

    override fun onSearchItemSelect(data: BATraBAZDataSearch) {
        // Contacts fill the new-account step with their phone and frequents fill it with their
        // account. Any other type is ignored.
        when (data.type) {
            BATraBAZDataType.CONTACT -> goToNewAccountWithData(data.phone)
            BATraBAZDataType.FREQUENT -> goToNewAccountWithData(data.account)
            else -> {}
        }
    }

    /**
     * Only result code 1 continues. A missing OTP becomes an empty string. Unlike the other
     * forward steps, the voucher is added without hiding the current fragment, and nothing happens
     * if accountData is null.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == 1) {
                val otp = activityResult.data?.getStringExtra("OTP_DATA") ?: ""
                accountData?.let {
                    addFragment(
                        BATransferBAZVoucherFragment.newInstance(
                            location!![0],
                            location!![1],
                            otp,
                            it,
                            this
                        ),
                        containerId,
                        VOUCHER_FRAGMENT
                    )
                }
            }
        }

    override fun onContactSelect(contact: BATraBAZDataContact) {
        // Runs on the main thread so it can wait without blocking. It re-shows the new-account
        // step, waits 500 ms, and fills in the phone only if that step is then the current
        // fragment.
        lifecycleScope.launch(Dispatchers.Main) {
            returnToFragment(NEW_ACCOUNT_FRAGMENT_TAG)
            delay(500)
            (getCurrentFragment(containerId) as? BATransferBAZNewAccountFragment)?.setPhone(contact.number)
        }
    }

    override fun goToContacts() {
        // Back from the contacts step returns to the new-account step that was hidden here.
        hideCurrentFragment(containerId)
        val fragment = BATraBAZContactsFragments.newInstance(this)
        addFragment(fragment, containerId, CONTACTS_FRAGMENT_TAG)
    }

    /**
     * Assigned in initView. Launching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun requestContactsPermissions() {
        // If the permission is already granted, contacts load at once, but only while the contacts
        // step is current.
        if (ContextCompat.checkSelfPermission(
                this@BATransferBAZMainActivity, Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getCurrentFragment(containerId)?.apply {
                if (this is BATraBAZContactsFragments) {
                    getContacts()
                }
            }
            return
        }

        // When the system asks for a rationale, a non-cancelable dialog sends the user to app
        // settings, and resultLauncher checks again on return. Otherwise the system prompt opens
        // and its answer reaches the launcher registered in initView.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.READ_CONTACTS
            )
        ) {
            val builder = AlertDialog.Builder(this@BATransferBAZMainActivity)
            builder.setTitle(R.string.batra_nedd_permissons)
            builder.setMessage(R.string.batra_contacts_permissions)
            builder.setPositiveButton(R.string.batra_accept) { dialog, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = ("package:" + builder.context.packageName).toUri()
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                resultLauncher.launch(intent)
                dialog.dismiss()
            }
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Receives the tag that was passed to the error fragment and shows that hidden step again. If
     * no fragment has that tag, nothing is shown.
     */
    private val onCloseError: (String) -> Unit = {
        getFragment(it)?.let { safeFragment ->
            supportFragmentManager.beginTransaction().show(safeFragment).commitNow()
        }
    }

    override fun showErrorFromNewAccount(message: String) {
        hideCurrentFragment(containerId)
        // Passes NEW_ACCOUNT_FRAGMENT_TAG so the new-account step comes back when the error is
        // accepted.
        val fragment = BATraBAZErrorFragment.newInstance(
            message = message,
            fragment = NEW_ACCOUNT_FRAGMENT_TAG,
            accept = onCloseError
        )
        addFragment(fragment, containerId, ERROR_FRAGMENT_TAG)
    }

    override fun showFrequentsLottie(show: Boolean) {
        if (show) {
            // Both the frequents and the general loading requests go through this one overlay, so
            // whichever call comes last decides whether it is visible.
            showProgressBarCustom(getString(R.string.bacu_txt_loading), false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun showLottie(show: Boolean) {
        showFrequentsLottie(show)
    }

    /**
     * Opens the amount step. Back from the summary step looks for this step's tag.
     */
    override fun goToAccountFragment(accountData: BATransferAccountData) {
        hideCurrentFragment(containerId)
        val fragment = BATransferBAZAmountFragment.newInstance(this, accountData)
        addFragment(fragment, containerId, ACCOUNT_FRAGMENT_TAG)
    }

    override fun goToAirbaz() {
        // Opens another module through the shared communication helper. Its result returns to
        // startForResult. The numeric code is passed as is.
        BACUCommunication.goToOpen(BACUCommunicationModel(36, startForResult))
    }

    override fun configureAirbaz() {
        // Works only while the send-to step is current and a location is known. A radar config
        // that fails to parse is skipped without notice.
        getCurrentFragment(containerId)?.also { fragment ->
            if (fragment is BATraBAZSEndToFragment) {
                location?.let { local ->
                    getRemoteConfigString("AIRBAZ_CONFIG", this) { config ->
                        val myModel: RadarConfig? = runCatching { Gson().fromJson(config, RadarConfig::class.java) }.getOrNull()
                        myModel?.let { fragment.configureAirbaz(local, it) }
                    }
                }
            }
        }
    }

    override fun goToNewAccount() {
        hideCurrentFragment(containerId)
        val fragment = BATransferBAZNewAccountFragment.newInstance(this)
        addFragment(fragment, containerId, NEW_ACCOUNT_FRAGMENT_TAG)
    }

    override fun goToNewAccountWithData(account: String) {
        hideCurrentFragment(containerId)
        val fragment = BATransferBAZNewAccountFragment.newInstance(this, account)
        addFragment(fragment, containerId, NEW_ACCOUNT_FRAGMENT_TAG)
    }

    /**
     * Handler entry point: turns the validation response plus the typed account into account data
     * before opening the all-ready step.
     */
    override fun goToAllReadyFragment(validateAccountResponse: BATransferValidateAccountResponse, account: String) {
        hideCurrentFragment(containerId)
        val fragment = BATransferBAZAllReadyFragment.newInstance(this, validateAccountResponse.toAccountData(account))
        addFragment(fragment, containerId, ALL_READY_FRAGMENT_TAG)
    }

    /**
     * Overload for account data that is already parsed, such as from intent extras or the proxy
     * result.
     */
    private fun goToAllReadyFragment(accountData: BATransferAccountData) {
        hideCurrentFragment(containerId)
        val fragment = BATransferBAZAllReadyFragment.newInstance(this, accountData)
        addFragment(fragment, containerId, ALL_READY_FRAGMENT_TAG)
    }

    /**
     * Each tag is the fully qualified name of its step's class, so getFragment and
     * returnToFragment find one step per class.
     */
    companion object {
        private val SEND_TO_FRAGMENT_TAG = BATraBAZSEndToFragment::class.java.name
        private val NEW_ACCOUNT_FRAGMENT_TAG = BATransferBAZNewAccountFragment::class.java.name
        private val ALL_READY_FRAGMENT_TAG = BATransferBAZAllReadyFragment::class.java.name
        private val ACCOUNT_FRAGMENT_TAG = BATransferBAZAmountFragment::class.java.name
        private val SUMMARY_FRAGMENT_TAG = BATransferBAZSummaryFragment::class.java.name
        private val ERROR_FRAGMENT_TAG = BATraBAZErrorFragment::class.java.name
        private val CONTACTS_FRAGMENT_TAG = BATraBAZContactsFragments::class.java.name
        private val VOUCHER_FRAGMENT = BATransferBAZVoucherFragment::class.java.name
        private val SEARCH_FRAGMENT = BATraBAZSearchFragment::class.java.name
    }
}
