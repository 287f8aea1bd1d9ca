/*
 * Hosts a movements screen: a collapsing toolbar over a tabbed pager, a header with the stored
 * balance and a masked account, and a card-status panel with on/off buttons gated by remote flags.
 * initView wires the screen. It observes the presenter's two LiveData streams, reads encrypted
 * stored values, attaches the pager to its tabs and sets the click handlers. The left button
 * fetches a location, then asks the presenter to switch the status, and the outcome of
 * turnOnOffDCData opens makeSuccessDC or makeErrorDC. The success dialog refetches priteRix, whose
 * observer in fetchDC repaints the panel, while onResume copies per-variant clarification flags
 * from Firebase Remote Config into shared preferences.
 */
package com.dradatro.bamovementsmodule.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.AccountStatementErrorDialogBinding
import app.binding.ActionTextsBinding
import app.binding.ToolbarPagerBinding
import app.voucher.SharedSettings
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUNativeLocation
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bamovementsmodule.models.data.BAMResponseVoucher
import com.dradatro.bamovementsmodule.models.data.priterix.BAMPriteRixResponse
import com.dradatro.bamovementsmodule.presenters.priterix.PriteRixPresenterImpl
import com.dradatro.bamovementsmodule.presenters.priterix.PriteRixState
import com.dradatro.bamovementsmodule.ui.adapters.ViewPagerAdapterMain
import com.dradatro.bamovementsmodule.util.BAMChangeFragment
import com.dradatro.bienestarazteca.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import app.config.Result2
import app.util.AppHelpers.goToOpenWithListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Declared open so it can be subclassed; action and onNavigateTo below are the callbacks the
 * implemented interfaces require.
 */
open class BAMMovementsActivity : BACUBaseActivity(), BAMChangeFragment, BACUListenerActivity.BAListennerActionActivity, BACUFirebaseRemoteConfig {

    /**
     * Assigned in initView before the TabLayoutMediator is attached, because the tab strategy
     * reads its itemsViewString by position.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapterMain
    /**
     * Set in initBinding; every view access in initView and the observers assumes initBinding has
     * already run.
     */
    lateinit var mBinding: ToolbarPagerBinding
    /**
     * Holds the latest successful status record: its estatus picks both the icon and label in
     * fetchDC and the turn-on or turn-off call on the left button, and its tarjetaDig is passed to
     * the presenter.
     */
    lateinit var priteRix: BAMPriteRixResponse
    /**
     * A single presenter per activity; the observers and every coroutine launch share it, so
     * results of any call come back to the LiveData observers registered here.
     */
    val priteRixPresenter: PriteRixPresenterImpl = PriteRixPresenterImpl()
    /**
     * Written only by fetchRemoteConfig; initView uses a local variable of the same name that
     * shadows this field.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Kept as a field so the button inside the dialog's own custom view can dismiss it; each
     * makeSuccessDC call replaces the reference.
     */
    private var dialogSuccess: BACUDialogGeneric? = null
    /**
     * Same pattern as dialogSuccess, replaced on each makeErrorDC call.
     */
    private var dialogError: BACUDialogGeneric? = null

    companion object : BAMMovementsActivity() {
        /**
         * Assigned in onResume from preferences, falling back to "PROD"; reading it before any
         * onResume throws UninitializedPropertyAccessException.
         */
        lateinit var BUILD_VARIANT: String
        /**
         * These keys end with an underscore because fetchRemoteConfig appends BUILD_VARIANT to
         * form the remote key, while the bare constant is reused as the preference key.
         */
        const val ENABLE_MOBILE_SERVICES_CLARIFICATION_ = "ENABLE_MOBILE_SERVICES_CLARIFICATION_"
        const val ENABLE_ATM_CLARIFICATION_ = "ENABLE_ATM_CLARIFICATION_"
        const val ENABLE_TRAZ_CLARIFICATION_ = "ENABLE_TRAZ_CLARIFICATION_"
        const val ENABLE_BUY_CLARIFICATION_ = "ENABLE_BUY_CLARIFICATION_"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as an application context start
         * this screen; when the caller is an Activity it is also finished, so this screen replaces
         * it.
         */
        fun expose(context: Context) {
            val intent = Intent(context, BAMMovementsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    /**
     * The lifecycle owner lets LiveData expressions in the bound layout update while the activity
     * is active.
     */
    override fun initBinding(): View {
       mBinding = DataBindingUtil.setContentView(this,getLayout())
        mBinding.lifecycleOwner = this@BAMMovementsActivity
        return mBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // fetchDC runs only when the flag is on. Otherwise priteRix stays uninitialized, and
        // the left button checks for that.
        getRemoteConfigBool(
            "ENABLE_DIGITAL_CARD", this
        ) { isEnabled ->

            with(mBinding) {
                bamItemPriteRix.btnNavLeftContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE
                bamItemPriteRix.btnNavRightContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE
                bamItemPriteRix.textView3.visibility = if (isEnabled) View.VISIBLE else View.GONE
                bamItemPriteRix.textView4.visibility = if (!isEnabled) View.GONE else View.VISIBLE
            }
            if(isEnabled) {
                fetchDC()
            }
        }

        // Result of the on/off call: Idle shows the blocking spinner, while Success and Error hide
        // it and open the matching dialog.
        priteRixPresenter.turnOnOffDCData.observe(this) {
            when(it) {
                is Result2.Success -> {
                    hideProgressBarCustom()
                    makeSuccessDC(it.data)
                }

                is Result2.Error -> {
                    hideProgressBarCustom()
                    makeErrorDC(it.message)
                }

                Result2.Idle.IDLE -> {
                    showProgressBarCustom("Cargando...", true)
                }
            }
        }

        showProgressBarCustom("Cargando...", true)

        // Assigning systemUiVisibility replaces all earlier flags with just the light-status-bar
        // flag, so status-bar icons draw dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // A transparent expanded title means the toolbar title shows only once the bar collapses.
        mBinding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)

        // Ten-second minimum between fetches; SharedSettings.instance.enabled is updated only when
        // the fetch succeeds, otherwise it keeps its previous value.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 10
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    SharedSettings.instance.enabled = remoteConfig["ENABLE_BTN_CLARIFICATION"].asBoolean()
                }
            }

        // Registering routes hub messages to action(); onResume registers a new instance again.
        val comunication = BACUComunicationsActivity()
        comunication.register(this)
        viewPagerAdapter = ViewPagerAdapterMain(supportFragmentManager, lifecycle, this)
        mBinding.vPagerContainer.adapter = viewPagerAdapter

        // Each tab label is itemsViewString[position], so that list needs an entry for every page
        // the adapter reports.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.vPagerContainer,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = viewPagerAdapter.itemsViewString[position]
            },
        ).attach()

        val money = BACUAppInit.getBACUSecurity().getData(PrefKey.DATA_SALDO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()


        // The shimmer is stopped and the panel shown right away, so the balance is visible even
        // when the flag is off and fetchDC never runs.
        mBinding.bamPriteRixShimmer.shimmerSecondary.apply {
            stopShimmer()
            hideShimmer()
        }
        mBinding.bamPriteRixShimmer.root.visibility = View.GONE
        mBinding.bamItemPriteRix.root.visibility = View.VISIBLE

        // The balance comes from encrypted storage, converted with toString before being handed to
        // balanceView.
        mBinding.bamItemPriteRix.balanceView.setMoney(money)

        // only the last four digits of the account are shown
        mBinding.bamItemPriteRix.tvDescription.setText(
            "****" + BACUAppInit.getBACUSecurity().getData(
                PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString().let { it.substring(it.length - 4,it.length) })
        // The first color is for unselected tabs, the second for the selected tab.
        mBinding.tabLayout.setTabTextColors(
            ContextCompat.getColor(mBinding.tabLayout.context,R.color.sds_color_separator_v2),
            ContextCompat.getColor(mBinding.tabLayout.context,R.color.text_2_v2)
        )

        mBinding.toolbar.setBackListener{ finish() }

        // Token confirmation returns through getResult, which acts only when the result code is 1.
        mBinding.bamItemPriteRix.btnNavRightContainer.setOnClickListener {
            BACUTokenConfirmActivity.initConfirmToken(applicationContext, getResult)
        }

        mBinding.bamItemPriteRix.btnNavLeftContainer.setOnClickListener {
            // priteRix is assigned only by a successful fetch in fetchDC, so taps before that
            // do nothing.
            if(::priteRix.isInitialized) {
                // The presenter is called only from onSuccess, so no switch happens without a
                // location; an estatus other than "110" or "107" matches no branch and does
                // nothing.
                BACUNativeLocation.fetchNativeLocation(this@BAMMovementsActivity, this@BAMMovementsActivity, onSuccess = { location ->
                    when(priteRix.estatus) {
                        "110" -> {
                            // Runs outside the activity lifecycle; the outcome comes back through
                            // the turnOnOffDCData observer, which shows the result dialog.
                            GlobalScope.launch {
                                priteRixPresenter.turnOnPriteRix(priteRix.tarjetaDig, location)
                            }
                        }
                        "107" -> {
                            GlobalScope.launch {
                                priteRixPresenter.turnOffPriteRix(priteRix.tarjetaDig, location)
                            }
                        }
                    }
                })

            }
        }
    }

    /**
     * Registers the observer first and then launches the fetch, so the Idle, Success and Error
     * states all reach the panel.
     */
    private fun fetchDC() {
        priteRixPresenter.priteRixData.observe(this) {
            when(it) {
                is Result2.Success -> {
                    // Storing the record here is what enables the left button's handler.
                    priteRix = it.data
                    mBinding.bamPriteRixShimmer.shimmerSecondary.apply {
                        stopShimmer()
                        hideShimmer()
                    }
                    mBinding.bamPriteRixShimmer.root.visibility = View.GONE
                    mBinding.bamItemPriteRix.root.visibility = View.VISIBLE
                    // "107" pairs the ic_candadocard icon with the "Apagar" label and "110" pairs
                    // bam_ic_bloqueado with "Prender", matching the turn-off and turn-on calls on
                    // the left button; any other status clears the icon with resource 0 and the
                    // label below gets an empty string.
                    when(priteRix.estatus) {
                        "107" -> {
                            mBinding.bamItemPriteRix.statusIcon.setImageResource(R.drawable.ic_candadocard)
                        }
                        "110" -> {
                            mBinding.bamItemPriteRix.statusIcon.setImageResource(R.drawable.bam_ic_bloqueado)
                        }
                        else -> {
                            mBinding.bamItemPriteRix.statusIcon.setImageResource(0)
                        }
                    }

                    mBinding.bamItemPriteRix.textView3.setText(
                        when(priteRix.estatus) {
                            "107" -> "Apagar \n tarjeta"
                            "110" -> "Prender \n tarjeta"
                            else -> ""
                        }
                    )
                }
                is Result2.Error -> {
                    mBinding.bamPriteRixShimmer.shimmerSecondary.apply {
                        stopShimmer()
                        hideShimmer()
                    }
                    mBinding.bamPriteRixShimmer.root.visibility = View.GONE
                    mBinding.bamItemPriteRix.root.visibility = View.VISIBLE
                    // A failed fetch leaves priteRix as it was, so after an earlier success the
                    // left button still acts on that older status.
                    mBinding.bamItemPriteRix.statusIcon.setImageResource(R.drawable.circle_yellow)
                    mBinding.bamItemPriteRix.textView3.setText("No se\nobtuvo\nstatus")

                }
                // While loading, the shimmer placeholder replaces the panel.
                Result2.Idle.IDLE ->  {
                    mBinding.bamItemPriteRix.root.visibility = View.GONE
                    mBinding.bamPriteRixShimmer.root.visibility = View.VISIBLE
                    mBinding.bamPriteRixShimmer.shimmerSecondary.startShimmer()
                }
            }
        }
        GlobalScope.launch {
            priteRixPresenter.fetchPriteRix()
        }
    }


        /**
         * Registered as a property initializer so the launcher exists before the activity reaches
         * STARTED, which registerForActivityResult requires.
         */
        private val getResult =  registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == 1) {
                goToOpenWithListener(27)
            }
        }

    /**
     * Dispatches hub messages: ACTION_DIALOG casts its data to BACUDialogFragmentPresentation, so
     * any other payload type throws ClassCastException, and actions other than the two shown are
     * ignored.
     */
    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        when(barComunicationModel.action) {
            BACUCommons.ACTION_LOTTIE -> {
                showActionLottie(true)
            }
            BACUCommons.ACTION_DIALOG -> {
                (barComunicationModel.data as BACUDialogFragmentPresentation).let {
                    dialogManagerShow(it.dialog, it.tag)
                }
            }

        }
    }

    override fun onNavigateTo(position: Int, product: BAMResponseVoucher) {
        // Called by the pager content when a product is picked; here it only shows the blocking
        // spinner.
        showProgressBarCustom("Cargando...", true)
        product.toString()
    }

    fun showActionLottie(isVisible: Boolean) {
    }

    override fun getLayout(): Int = R.layout.bam_activity_movements


    /**
     * BUILD_VARIANT must be set before fetchRemoteConfig, because the remote keys are built from
     * it.
     */
    override fun onResume() {
        super.onResume()
        val comunication = BACUComunicationsActivity()
        comunication.register(this)
        BUILD_VARIANT = Singleton.instance.prefs?.getString(
            "APP_BUILD_VARIANT","PROD"
        ) ?: "PROD"

        this.fetchRemoteConfig()
    }

    /**
     * Uses a two-second minimum fetch interval; the listener is bound to this activity, so the
     * Tasks API drops it when the activity stops.
     */
    private fun fetchRemoteConfig() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 2
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance().also { this.remoteConfig = it }

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate().addOnCompleteListener( this ) { task ->
            if (task.isSuccessful) {

                // With BUILD_VARIANT "PROD" this reads "ENABLE_MOBILE_SERVICES_CLARIFICATION_PROD"
                // and later stores the value under "ENABLE_MOBILE_SERVICES_CLARIFICATION_",
                // without the variant.
                val enableMobileServicesClarificationBoolean =
                    remoteConfig.getBoolean("$ENABLE_MOBILE_SERVICES_CLARIFICATION_${BUILD_VARIANT}")

                val enableAtmClarificationBoolean =
                    remoteConfig.getBoolean("$ENABLE_ATM_CLARIFICATION_${BUILD_VARIANT}")

                val enableTrazClarificationBoolean =
                    remoteConfig.getBoolean("$ENABLE_TRAZ_CLARIFICATION_${BUILD_VARIANT}")

                val enableBuyClarificationBoolean =
                    remoteConfig.getBoolean("$ENABLE_BUY_CLARIFICATION_${BUILD_VARIANT}")

                // If prefs is null nothing is stored; otherwise the same editor is applied after
                // each put, and apply writes to disk asynchronously.
                Singleton.instance.prefs?.edit()?.let {
                    it.putBoolean(ENABLE_MOBILE_SERVICES_CLARIFICATION_, enableMobileServicesClarificationBoolean)?.apply()
                    it.putBoolean(ENABLE_ATM_CLARIFICATION_, enableAtmClarificationBoolean)?.apply()
                    it.putBoolean(ENABLE_BUY_CLARIFICATION_, enableBuyClarificationBoolean)?.apply()
                    it.putBoolean(ENABLE_TRAZ_CLARIFICATION_, enableTrazClarificationBoolean)?.apply()
                }
            }
        }
    }

    /**
     * Builds a non-cancelable error dialog showing the presenter's message; its confirm button
     * dismisses it through the dialogError field.
     */
    private fun makeErrorDC(message: String) {
        dialogError = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.bam_account_statement_error_dialog, {
                AccountStatementErrorDialogBinding.bind(it).apply {
                    txtSubTituloMnsj.text = message
                    confirmButton.setOnClickListener {
                        dialogError?.dismiss()
                    }
                }

            }),
            isCancelable = false
        ).also {dialog ->
            if(!dialog.isAdded()) {
                dialog.show(supportFragmentManager, "dialogError")
            }
        }
    }

    /**
     * The stored first name is cast to String, so a non-String value throws; it is inserted into
     * the ready message for the new state.
     */
    private fun makeSuccessDC(data: PriteRixState) {
        val name = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        dialogSuccess = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.bam_fragment_success_dialog_digital_card, {
                val binding = ActionTextsBinding.bind(it).apply {
                    // Both "when" expressions are exhaustive over PriteRixState, so a new state
                    // needs a branch in each.
                    txListo.text = when(data) {
                        PriteRixState.ON -> getString(
                            R.string.bam_listo_dc_on,
                            name
                        )
                        PriteRixState.OFF -> getString(
                            R.string.bam_listo_dc_off,
                            name
                        )
                    }
                    textView2.text = when(data) {
                        PriteRixState.ON -> getString(
                            R.string.bam_on_tarjet_lbl_ok
                        )
                        PriteRixState.OFF -> getString(
                            R.string.bam_off_tarjet_lbl_ok
                        )
                    }
                }

                // Refetching the status makes the priteRixData observer repaint the panel with the
                // switched estatus before the dialog closes.
                binding.actionButton.setOnClickListener {
                    GlobalScope.launch {
                        priteRixPresenter.fetchPriteRix()
                    }
                    dialogSuccess?.dismiss()
                }
            }),
            isCancelable = false
        ).also { dialog ->
            if(!dialog.isAdded()) {
                dialog.show(supportFragmentManager, "dialogSuccess")
            }
        }
    }
}
