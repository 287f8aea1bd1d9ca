/*
 * Drives the send-to screen: it wires buttons to action codes for the host callback, loads the
 * frequents through a presenter into a recycler, and can start a radar view. init must run first,
 * because it stores the lifecycle owner, creates the presenter and registers the observers.
 * Registering the view as a lifecycle observer lets onCreate trigger the first getFrequents call.
 * A successful unregister reloads the list, so the two observers chain together around the shared
 * frequents list.
 */
package com.dradatro.batransferbazmodule.sendto.view

import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar
import com.dradatro.batransferbazmodule.airbaz.BATraBazAirbazRadar
import com.dradatro.batransferbazmodule.databinding.FragmentBatraSendToBinding
import com.dradatro.batransferbazmodule.sendto.HandlerSendToActions
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse
import com.dradatro.batransferbazmodule.sendto.presenter.BATraBAZSEndToPresenterImpl
import com.dradatro.batransferbazmodule.sendto.ui.BATraBAZSEndToAdapter

import com.dradatro.bacommonutils.common.Singleton
import app.config.BaseBindingController
import app.config.Result2

class BATraBAZSEndToView(
    val onHandleActions: (HandlerSendToActions, Any?) -> Unit
) :
    BaseBindingController<FragmentBatraSendToBinding, HandlerSendToActions>(
        onHandleActions
    ), LifecycleObserver, BASARippleRadar.RadarInfo {
    private lateinit var presenter: BATraBAZSEndToPresenterImpl
    /**
     * Holds the last loaded frequents. It stays empty until a load succeeds and is cleared and
     * refilled on each Success.
     */
    private val frequents = mutableListOf<BATransferBAZFrequentsResponse>()

    /**
     * Tapping a frequent's action does not unregister it here. It hands the frequent to the host
     * with the dialog action.
     */
    private val onFrequentClickListener = { frequent: BATransferBAZFrequentsResponse ->
        onHandleActions(HandlerSendToActions.DIALOG_UNREGISTER_FREQUENT, frequent)
    }

    /**
     * Marks in preferences that a frequent was chosen, then passes the selected string on. If
     * prefs is null the flag write is skipped, but the action still fires.
     */
    private val onItemSelect: (String) -> Unit = {
        Singleton.instance.prefs?.edit()?.putBoolean("FREQUENT_SELECTED", true)?.apply()
        onHandleActions(HandlerSendToActions.GO_TO_NEW_ACCOUNT_WITH_DATA, it)
    }

    // Radar configuration errors are ignored.
    private val onConfigureRadarError: (Int) -> Unit = { }

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Bound to the owner's lifecycleScope. It must exist before initObservers reads its
        // LiveData.
        presenter = BATraBAZSEndToPresenterImpl(this.lifecycleOwner.lifecycleScope)
        initObservers()
        // The Airbaz button shows when the key is absent or prefs is null, since both cases
        // default to true.
        val enableAirbaz = Singleton.instance.prefs?.getBoolean("ENABLE_AIRBAZ",true) ?: true
        mBinding.extendedFabAirbaz.isVisible = enableAirbaz
        mBinding.extendedFab.setOnClickListener {
            onHandleActions(HandlerSendToActions.GO_TO_NEW_ACCOUNT, null)
        }
        mBinding.extendedFloatingActionButton.setOnClickListener {
            actionHandler(HandlerSendToActions.GO_TO_AIRBAZ, null)
        }

        mBinding.batraBtnSearch.setOnClickListener {
            // Passes the mutable frequents list itself, so a later reload changes its contents.
            actionHandler(HandlerSendToActions.GO_TO_SEARCH, frequents)
        }

        mBinding.toolbar.ivBack.setOnClickListener {
            actionHandler(HandlerSendToActions.CLOSE, null)
        }

    }

    override fun setupViewBinding(view: View): FragmentBatraSendToBinding {

        binding = FragmentBatraSendToBinding.bind(view)

        return binding as FragmentBatraSendToBinding

    }

    override fun radarListener() {

    }

    fun initAirbazRdar(activity: FragmentActivity, list: List<Double>, key: String, initVector: String){
        // Registers this view as the radar info listener. Configuration errors go to the empty
        // handler.
        BATraBazAirbazRadar.initRadar(
            mBinding = mBinding,
            activity = activity,
            list = list,
            key = key,
            initVector = initVector,
            onInfo = this,
            onConfigureError = onConfigureRadarError
            )
    }

    override fun initObservers() {
        // Needed for onCreate to fire. An owner already past CREATED still receives ON_CREATE when
        // the observer is added.
        lifecycleOwner.lifecycle.addObserver(this)
        presenter.dataUnregisterFrequents.observe(lifecycleOwner) {
            // Idle shows the loading animation, while Success and Error hide it. A successful
            // unregister fetches the list again, which drives dataFrequents through its own
            // states.
            when (it) {
                is Result2.Success -> {
                    onHandleActions(HandlerSendToActions.SHOW_LOTTIE, false)
                    presenter.getFrequents()
                }
                is Result2.Error -> {
                    onHandleActions(HandlerSendToActions.SHOW_LOTTIE, false)
                }
                Result2.Idle.IDLE -> {
                    onHandleActions(HandlerSendToActions.SHOW_LOTTIE, true)
                }
            }
        }
        presenter.dataFrequents.observe(lifecycleOwner) {
            when (it) {
                is Result2.Success -> {
                    frequents.clear()
                    frequents.addAll(it.data)
                    onHandleActions(HandlerSendToActions.SHOW_LOTTIE, false)
                    mBinding.recycler.apply {
                        // Each success builds a new adapter and layout manager, replacing the
                        // previous ones.
                        adapter =
                            BATraBAZSEndToAdapter(it.data, onItemSelect, onFrequentClickListener)
                        layoutManager = LinearLayoutManager(context)
                    }
                    // The header and divider are hidden when the list is empty.
                    mBinding.textView4.isVisible = it.data.isNotEmpty()
                    mBinding.view8.isVisible = it.data.isNotEmpty()
                }
                is Result2.Error -> {
                    onHandleActions(HandlerSendToActions.SHOW_LOTTIE, false)
                }
                Result2.Idle.IDLE -> {
                    onHandleActions(HandlerSendToActions.SHOW_LOTTIE, true)
                }
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        presenter.getFrequents()
    }

    fun unregisterFrequet(frequent: BATransferBAZFrequentsResponse) {
        // Only forwards to the presenter. The outcome arrives through the dataUnregisterFrequents
        // observer.
        presenter.unregisterFrequent(frequent)
    }

}
