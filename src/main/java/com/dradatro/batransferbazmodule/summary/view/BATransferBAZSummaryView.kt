/*
 * Shows the transfer summary as a list and turns user clicks into handler actions. init creates
 * the presenter on the owner's coroutine scope. initObservers then binds the presenter's viewData
 * to the recycler and registers this object for lifecycle events. Its ON_CREATE callback asks the
 * presenter to build the view. Back, edit and continue all report to the injected handler.
 */
package com.dradatro.batransferbazmodule.summary.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.BaseBindingController
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.databinding.FragmentBatraSummaryBinding
import com.dradatro.batransferbazmodule.summary.BATransferBAZSummaryHandler
import com.dradatro.batransferbazmodule.summary.presenter.BATransferBAZSummaryPresenterImpl
import com.dradatro.batransferbazmodule.summary.ui.BATransferBAZSummaryAdapter

internal class BATransferBAZSummaryView(
    private val accountData: BATransferAccountData,
    handler: (BATransferBAZSummaryHandler, Any?) -> Unit
) : BaseBindingController<FragmentBatraSummaryBinding, BATransferBAZSummaryHandler>(handler),
    LifecycleObserver {

    private lateinit var presenter: BATransferBAZSummaryPresenterImpl

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Must be assigned before initObservers runs, because that method reads this lateinit
        // field and would throw if it were unset.
        presenter = BATransferBAZSummaryPresenterImpl(lifecycleOwner.lifecycleScope)

        initObservers()

        mBinding.progressV2.moveNewProgress(99f)

        mBinding.toolbarV2.ivBack.setOnClickListener {
            actionHandler.invoke(BATransferBAZSummaryHandler.CLOSE, null)
        }
    }

    override fun initObservers() {

        presenter.viewData.observe(lifecycleOwner) { data ->
            mBinding.recycler.apply {
                // Each viewData emission replaces both the layout manager and the adapter, so the
                // list is rebuilt rather than updated in place.
                layoutManager = LinearLayoutManager(context)
                adapter = BATransferBAZSummaryAdapter(data, onClickEdit, onClickContinue)
            }
        }

        // This is added only after viewData is observed. If the owner is already created,
        // Lifecycle replays ON_CREATE during this call, so buildView's output still reaches the
        // observer above.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        presenter.buildView(accountData)
    }

    private val onClickEdit: () -> Unit = {
        actionHandler.invoke(BATransferBAZSummaryHandler.EDIT_CLICKED, null)
    }

    /**
     * Unlike edit, which sends null, this passes the account data as the payload for the token
     * step.
     */
    private val onClickContinue: () -> Unit = {
        actionHandler.invoke(
            BATransferBAZSummaryHandler.GO_TO_CHECK_TOKEN, accountData
        )
    }

    override fun setupViewBinding(view: View): FragmentBatraSummaryBinding {
        // Stores the binding in the inherited field as well as returning it.
        binding = FragmentBatraSummaryBinding.bind(view)
        return binding as FragmentBatraSummaryBinding
    }
}
