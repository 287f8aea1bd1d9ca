/*
 * Builds the home screen each time it is invoked with a list and a text. It hides the loading
 * animation and creates a BAViewHome bound to the fragment's view and lifecycle. A HomePresenter's
 * LiveData streams are wired to observers on that view, and view listeners are attached. It then
 * fills the option slots, reads stored user fields for a remote-config listener and launches the
 * presenter's fetches. Finally it either shows cashback publicity after checkout or loads
 * advertising, and stores the finished view on the fragment.
 */
package app.home.actions

import android.app.Activity
import androidx.lifecycle.coroutineScope
import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import app.home.adapter.CardAdapter
import app.home.presenter.balance.HomePresenter
import app.home.ui.HomeAction
import app.ui.checkout.dialog.FetchRemoteIp
import app.ui.checkout.dialog.ItemViewBinder
import app.ui.checkout.dialog.uFirst
import app.viewhome.callbacks.HomeAdvertisingLoader
import app.viewhome.callbacks.ViewHomeFlagSetter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.publicity2.BACUAdvType
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.constant.BAConstants
import com.dradatro.bienestarazteca.ui.viewhome.BAViewHome
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements the (List<*>, String) -> Unit function type, so an instance can be passed wherever
 * such a callback is expected.
 */
class HomeSetupCallback(private val homeFragment: HomeFragment) : (List<*>, String) -> Unit {
    override fun invoke(list: List<*>, text: String) {
        homeFragment.showLottieLoad(false, "")
        val home = BAViewHome(
            homeFragment.actionHandler,
            homeFragment.requireContext()
        )
        // The binding and lifecycle owner are set before any observer or listener below uses them.
        home.setupViewBinding(homeFragment.mmView)
        home.lifecycleOwner = homeFragment
        home.presenter = HomePresenter(
            homeFragment.lifecycle.coroutineScope
        )
        // Registering the view as a lifecycle observer lets it receive the fragment's lifecycle
        // events.
        home.lifecycleOwner.lifecycle.addObserver(home)
        // The index tells the shared IndexedObserver which stream it serves: 0 for account, 1 for
        // name and 2 for greetings. CountObserver uses 0 for notification count and 1 for unread
        // count. All observers are bound to the fragment's lifecycle.
        home.presenter.accountLiveData.observe(home.lifecycleOwner, BAViewHome.IndexedObserver(0,home))
        home.presenter.nameLiveData.observe(home.lifecycleOwner, BAViewHome.IndexedObserver(1,home))
        home.presenter.resourceState.observe(home.lifecycleOwner, BAViewHome.ResourceStateObserver(home))
        home.presenter.greetingsLiveData.observe(
            home.lifecycleOwner, BAViewHome.IndexedObserver(2, home))
        home.presenter.publicityLiveData.observe(home.lifecycleOwner, BAViewHome.PublicityListObserver(home))
        home.presenter.notificationCountLiveData.observe(home.lifecycleOwner, BAViewHome.CountObserver(0,home))
        home.presenter.unreadCountLiveData.observe(home.lifecycleOwner, BAViewHome.CountObserver(1,home))
        home.presenter.notificationBundleLiveData.observe(home.lifecycleOwner, BAViewHome.NotificationBundleObserver(home))
        home.presenter.lastNotificationLiveData.observe(home.lifecycleOwner, BAViewHome.LastNotificationObserver(home))
        home.mBinding.run {
            // Inside run, this is the binding, so the response handler receives the binding
            // itself.
            home.getRemoteConfigBool("ENABLE_DIGITAL_CARD", home.context, BAViewHome.RemoteConfigResponse(this))
            labelText.setOnClickListener(BAViewHome.ClickListener(0,home))
            refreshLayout.setOnRefreshListener(BAViewHome.RefreshListener(home))
            contentLayout.setOnClickListener(BAViewHome.ClickListener(1,home))
            headerLayout.setOnClickListener(BAViewHome.ClickListener(2,home))
            itemList.addOnScrollListener(BAViewHome.ScrollListener(home))
        }
        val ctx = homeFragment.requireContext()
        val binding = home.mBinding
        val clickListener = home.itemMenuClickListener
        // Options whose visibleHome is false or null are dropped. At least four must remain, or
        // the indexing below throws.
        val optionsHome = BAConstants.OPTIONS_HOME.filter { it.visibleHome == true }
        // The visible options fill the slots in the order one, three, two, four
        ItemViewBinder.bindOption(binding.itemOptionOne.btnElement, optionsHome[0], clickListener)
        ItemViewBinder.bindOption(binding.itemOptionThree.btnElement, optionsHome[1], clickListener)
        ItemViewBinder.bindOption(binding.itemOptionTwo.btnElement, optionsHome[2], clickListener)
        ItemViewBinder.bindOption(binding.itemOptionFour.btnElement, optionsHome[3], clickListener)
        // The adapter is built over home.publicityItems, so it shows whatever that list holds.
        home.adapterPublicity = CardAdapter(
            null,
            home.publicityItems,
            null,
            R.layout.ba_cardview_publicity,
            BATypeOfAdapter.PUBLICITY_HOME
        )
        home.getRemoteConfigBool("ENABL3_BTN_CASHB_WM", ctx, ViewHomeFlagSetter(home))
        // Falls back to "PROD" when prefs or the stored value is null. Any other value, for
        // example "QA", maps to DEVELOPMENT.
        val env = when (Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD") {
            "PROD" -> Environment.BAZPROD
            else -> Environment.DEVELOPMENT
        }
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // Each stored value is cast to String before uFirst, so a null or non-String value throws
        // here.
        val u1 = bacuSecurity.getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
            .let { data -> uFirst(data as String) }
        val u2 = bacuSecurity.getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
            .let { data -> uFirst(data as String) }
        val u3 = bacuSecurity.getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
            .let { data -> uFirst(data as String) }
        val u4 = bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT)
            .let { data -> uFirst(data as String) }
        (ctx as? Activity)?.let { activity ->
            Singleton.instance.firebaseRemoteConfig?.run {
                fetchAndActivate()
                    .addOnCompleteListener(
                        activity,
                        HomePresenter.AirbazConfigListener(
                            this, activity, "AIRBAZ_CONFIG",
                            u1, u2, u3, u4,
                            home.presenter, ctx, list, env
                        )
                    )
            }
        }
        home.presenter.apply {
            scope.launch(block = HomePresenter.AccountFetch(this))
            // The unchecked cast throws if the stored value is null or not a Boolean.
            val canFetch = BACUAppInit.getBACUSecurity().getData(PrefKey.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
            // This launch is on GlobalScope, so it is not cancelled with the fragment's lifecycle.
            if (canFetch) GlobalScope.launch(block = FetchRemoteIp())
            scope.launch(block = HomePresenter.NameFetch(this))
            scope.launch(block = HomePresenter.GreetingsFetch(this))
            // The repository observer is attached before the banner fetch is launched.
            repository.liveData.observe(home.lifecycleOwner, HomePresenter.PublicityObserver(this))
            scope.launch(block = HomePresenter.BannerPublicityFetch(this, ctx))
        }
        // Comparing with == true treats a null flag as false.
        if (home.returnedFromCheckout && BACUAppInit.getBACUSecurity().getData(PrefKey.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) == true) {
            // Clearing the flag first means the cashback publicity shows only once per checkout
            // return.
            BACUAppInit.getBACUSecurity().saveData(PrefKey.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name, false)
            val targetWMArguments: ArrayList<BACUAdvType> = ArrayList<BACUAdvType>().apply {
                add(
                    BACUAdvType.CASH_BACK
                )
            }
            // Set before the action so the view can skip its next resume handling.
            home.skipNextResume = true
            home.actionHandler(
                HomeAction.SHOW_SLIDE_PUBLICITY_CASHBACK_CHECKOUT,
                targetWMArguments
            )
        } else {
            // Advertising loads only when the post-checkout cashback path is not taken.
            GlobalScope.launch(block = HomeAdvertisingLoader(home))
        }
        // The view is handed to the fragment only after all wiring and launches are done.
        homeFragment.homeView = home
    }
}
