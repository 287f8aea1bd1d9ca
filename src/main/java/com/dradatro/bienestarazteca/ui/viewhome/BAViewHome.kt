/*
 * Runs the home screen: it binds a swipe-refresh layout, wires its views to a HomePresenter and
 * turns user taps and presenter results into HomeAction events for the injected handler. init must
 * run first, because it creates the presenter and the banner adapter, registers the observers,
 * starts the presenter's fetches and binds the menu slots and listeners. As a lifecycle observer,
 * the class restarts the banner carousel and refreshes the balance on resume, cancels the carousel
 * on pause and stops the presenter's radar on destroy. The carousel and the scroll listener share
 * currentPosition, and the banner click listener reads mBAPublicityItems, the same list the
 * adapter was built on.
 */
package com.dradatro.bienestarazteca.ui.viewhome

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.BaseBindingController
import app.config.PrefKey
import app.config.Result2
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.home.adapter.CardAdapter
import app.viewhome.callbacks.loadAdvertising
import app.ui.checkout.dialog.ItemViewBinder
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.constant.BAConstants
import app.databinding.SwipeRefreshBinding as BaFragmentHomeMainBinding
import app.home.ui.HomeAction
import app.home.presenter.balance.HomePresenter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicityModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * actionsHandler goes to the base controller and is also called directly by the two click listener
 * properties at the bottom.
 */
class BAViewHome(
    actionsHandler: (HomeAction, Any?) -> Unit,
    private val context: Context
) :
    BaseBindingController<BaFragmentHomeMainBinding, HomeAction>(actionsHandler),
    LifecycleObserver, BACUFirebaseRemoteConfig {

    /**
     * Assigned in init; observers, lifecycle callbacks and fetchBalanceIfEnabled all dereference
     * it, so they must not run before init.
     */
    lateinit var presenter: HomePresenter
    /**
     * Read only in onResume; when true, a resume clears the stored
     * DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT flag if that flag is true.
     */
    var returnedFromCheckout = false
    /**
     * One-shot: when true, the next onResume skips the balance fetch and resets this to false, so
     * only that single resume is skipped.
     */
    var skipNextResume = false
    lateinit var adapterPublicity: CardAdapter
    /**
     * Carousel coroutine, started in onResume and cancelled in onPause.
     */
    var scrollJob: Job? = null
    /**
     * Index of the last fully visible banner, written by the scroll listener and read by
     * initAutomaticScrolling to pick the next slide.
     */
    var currentPosition = 0
    /**
     * Backing list handed to CardAdapter; the publicity observer appends to it in place, and
     * publicityClickListener indexes it by adapter position.
     */
    val mBAPublicityItems = arrayListOf<BAPublicityModel>()


    override fun init(lifecycleOwner: LifecycleOwner) {

        this.lifecycleOwner = lifecycleOwner
        // The presenter receives the owner's lifecycle coroutine scope, which is cancelled when
        // that lifecycle is destroyed.
        presenter = HomePresenter(lifecycleOwner.lifecycle.coroutineScope)
        adapterPublicity = CardAdapter(null, mBAPublicityItems, null, R.layout.ba_cardview_publicity, BATypeOfAdapter.PUBLICITY_HOME)
        initObservers()
        presenter.getName()
        presenter.getAccount()
        presenter.getGreetings()
        presenter.fetchBannerPublicity(lifecycleOwner, context)
        // Runs on GlobalScope, so this job is not tied to the screen's lifecycle.
        GlobalScope.launch { loadAdvertising() }

        with(mBinding) {
            // The visible options fill the slots in the order one, three, two, four
            val optionsHome = BAConstants.OPTIONS_HOME.filter { it.visibleHome }
            // Needs at least four visible options, otherwise the indexing throws
            // IndexOutOfBoundsException.
            ItemViewBinder.bindItem(itemOptionOne.linearLayout, optionsHome[0], itemMenuClickListener)
            ItemViewBinder.bindItem(itemOptionThree.linearLayout, optionsHome[1], itemMenuClickListener)
            ItemViewBinder.bindItem(itemOptionTwo.linearLayout, optionsHome[2], itemMenuClickListener)
            ItemViewBinder.bindItem(itemOptionFour.linearLayout, optionsHome[3], itemMenuClickListener)

            // Remote config flag decides whether the pop-up menu button is shown.
            getRemoteConfigBool("ENABLE_DIGITAL_CARD", context) {
                btnPopMenu.isVisible = it
            }

            labelText.setOnClickListener {
                actionHandler(HomeAction.OPEN_PROGRAM, null)
            }

            // Pull-to-refresh refetches the balance; the spinner is stopped by the resourceState
            // observer on Success or Error.
            swipeRefresh.setOnRefreshListener {
                fetchBalanceIfEnabled()
            }
            contentLayout.setOnClickListener {
                actionHandler(HomeAction.OPEN_MOVEMENTS, null)
            }

            btnPopMenu.setOnClickListener { view ->
                actionHandler(HomeAction.SHOW_POPUPMENU, view)
            }

            recyclerViewPublicity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = mBinding.recyclerViewPublicity.layoutManager as LinearLayoutManager
                    // Yields -1 (RecyclerView.NO_POSITION) when no banner is fully visible, in
                    // which case the carousel's next position becomes 0.
                    currentPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                }
            })
        }

    }

    override fun initObservers() {
        // Registering here is what makes the @OnLifecycleEvent methods below fire.
        lifecycleOwner.lifecycle.addObserver(this@BAViewHome)

        presenter.accountLiveData.observe(lifecycleOwner) {
            mBinding.txtNumberCount.text = it
        }

        presenter.nameLiveData.observe(lifecycleOwner) {
            mBinding.topMenu.name = it
        }

        // Success and Error both hide the loading animation and stop the refresh spinner; Idle
        // shows the animation; any other state is ignored.
        presenter.resourceState.observe(lifecycleOwner) {
            when (it) {
                is Result2.Success -> {
                    actionHandler(HomeAction.SHOW_LOTTIE, false)
                    mBinding.swipeRefresh.isRefreshing = false
                    mBinding.balanceText.setMoney(it.data)
                    // Only whole units come from the result, so the decimals always read "00".
                    mBinding.balanceText.setMoneyDecimals("00")
                }
                is Result2.Error -> {
                    actionHandler(HomeAction.SHOW_LOTTIE, false)
                    mBinding.swipeRefresh.isRefreshing = false
                    actionHandler(HomeAction.SHOW_ERROR_DIALOG, it.message)
                }
                Result2.Idle.IDLE -> actionHandler(HomeAction.SHOW_LOTTIE, true)

                else -> {}
            }
        }

        presenter.greetingsLiveData.observe(lifecycleOwner) {
            mBinding.topMenu.saludo = it
        }

        presenter.publicityLiveData.observe(lifecycleOwner) {
            // Each emission logs one view event per banner with a 1-based id (the third banner
            // gets "3"), then appends that banner to the shared list.
            it.publicity.forEachIndexed { index, item ->

                val promotionName = item.name
                val promotionId = "${index + 1}"
                val flow = FlowModule.GENERIC_MODULE.flowName
                FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
                    AnalyticsParam.VIEW_PROMOTION.lower,
                    Bundle().apply {
                        putString(AnalyticsParam.PROMOTION_NAME.lower, promotionName.toLowerCase())
                        putString(AnalyticsParam.PROMOTION_ID.lower, promotionId.toLowerCase())
                        putString(AnalyticsParam.SCREEN_NAME.lower, "Home".toLowerCase())
                        putString(AnalyticsParam.FLOW.lower, flow.toLowerCase())
                    }
                )

                mBAPublicityItems.add(item)
            }
            // The adapter and its click listener are attached after the items are added; split
            // touches are turned off so only one child takes a gesture.
            mBinding.recyclerViewPublicity.setMotionEventSplittingEnabled(false)
            mBinding.recyclerViewPublicity.adapter = adapterPublicity
            adapterPublicity.mOnclickListenerItemAdapter = publicityClickListener!!
        }

        presenter.notificationCountLiveData.observe(lifecycleOwner){
            actionHandler(HomeAction.UPDATE_BANNER_DATA,it)
        }
        presenter.unreadCountLiveData.observe(lifecycleOwner) {
            // A count of exactly 1 gets the singular message and any other count the plural one;
            // the label is hidden when the count is 0.
            val message = if (it == 1){
                "Tienes una beca pendiente por liberar"
            } else {
                "Tienes $it becas por liberar"
            }
            mBinding.labelText.isVisible  = it != 0
            mBinding.labelText.text =  message
        }
        presenter.notificationBundleLiveData.observe(lifecycleOwner){
            actionHandler(HomeAction.GO_TO_ACCEPT_CONTRACTS, it)
        }
        presenter.lastNotificationLiveData.observe(lifecycleOwner){
            actionHandler(HomeAction.GO_TO_CHECK_DIALOG, it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        presenter.stopairbazRadar()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        // Stops the carousel while the screen is paused; onResume launches a fresh job.
        scrollJob?.cancel()
        actionHandler(HomeAction.SHOW_LOTTIE, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){

        // A new Main-thread job is created on every resume and paired with the cancel in onPause.
        scrollJob = CoroutineScope(Dispatchers.Main).launch {
            initAutomaticScrolling()
        }

        if(!skipNextResume){
            fetchBalanceIfEnabled()
        }else{
            skipNextResume = false
        }

        if (returnedFromCheckout) {
            val getShowInfoAfterCheckout =
                BACUAppInit.getBACUSecurity().getData(
                    PrefKey.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name,
                    BACUTypeObjectEncrypted.BOOLEAN_OBJECT
                )
            // Compared with == true, so a null or false stored value leaves the preference
            // untouched.
            if (getShowInfoAfterCheckout == true) {
                BACUAppInit.getBACUSecurity()
                    .saveData(PrefKey.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name, false)
            }
        }
    }

    override fun setupViewBinding(view: View): BaFragmentHomeMainBinding? {
        this.binding =  BaFragmentHomeMainBinding.bind(view)
        return this.binding as BaFragmentHomeMainBinding
    }

    /**
     * Starts a balance request; the outcome reaches the UI through the resourceState observer.
     */
    fun fetchBalanceIfEnabled(){
        BACUAppInit.getBACUSecurity()
        presenter.fetchBalance(context)
    }


    /**
     * Waits 1.5 s, then scrolls to currentPosition + 1, wrapping to 0 after the last item. With 4
     * banners, position 1 goes to 2 and then waits 1.5 s, while position 3 goes to 0 and then
     * waits 3.5 s. Cancelling the job ends the loop at the next delay.
     */
    suspend fun initAutomaticScrolling() {

        delay(1500)
        // Lógica de deslizamiento automático
        val layoutManager = mBinding.recyclerViewPublicity.layoutManager as LinearLayoutManager
        val nextPosition =
            if (currentPosition == (adapterPublicity.itemCount - 1)) 0 else currentPosition + 1

        layoutManager.smoothScrollToPosition(mBinding.recyclerViewPublicity, null, nextPosition)
        if (nextPosition != 0) {
            delay(1500)
        } else {
            delay(3500)
        }
        // Keeps scrolling until the job is cancelled
        initAutomaticScrolling()
    }


    /**
     * Sends the text of the clicked item's txtText view as the payload.
     */
    val itemMenuClickListener = View.OnClickListener { v ->
        v.findViewById<TextView>(R.id.txtText).text.let {
            actionsHandler(HomeAction.ITEM_MENU_CLICKED, it)
        }
    }
    val publicityClickListener: View.OnClickListener? = View.OnClickListener { v ->
        val item = mBAPublicityItems[(v.tag as RecyclerView.ViewHolder).adapterPosition]
        actionsHandler(HomeAction.PUBLICITY_SELECTED, item)

        val promotionName = item.name
        // This id is the 0-based position, so the second banner is logged as "1" here but as "2"
        // in the view event.
        val promotionId = "${(v.tag as RecyclerView.ViewHolder).adapterPosition}"
        val flow = FlowModule.GENERIC_MODULE.flowName
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
            AnalyticsParam.SELECT_PROMOTION.lower,
            Bundle().apply {
                putString(AnalyticsParam.PROMOTION_NAME.lower, promotionName.toLowerCase())
                putString(AnalyticsParam.PROMOTION_ID.lower, promotionId.toLowerCase())
                putString(AnalyticsParam.SCREEN_NAME.lower, "home".toLowerCase())
                putString(AnalyticsParam.FLOW.lower, flow.toLowerCase())
            }
        )
    }

}
