/*
 * Shows a searchable list of transfer contacts in a RecyclerView and passes the tapped item to the
 * host through the action handler. The host must call init with a lifecycle owner before
 * buildView, because init creates the presenter and wires the observers. The presenter's
 * dataSearch result fills both lists and installs the adapter and search-field listeners. Each
 * text edit asks the presenter to filter the full list, and dataFilter then refills the shown
 * list.
 */
package com.dradatro.batransferbazmodule.search.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.BaseBindingController
import com.dradatro.batransferbazmodule.Utils
import com.dradatro.batransferbazmodule.databinding.FragmentBatraSearchBinding
import com.dradatro.batransferbazmodule.search.BATraBAZSearchActions
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataSearch
import com.dradatro.batransferbazmodule.search.presenter.BATraBAZSearchPresenterImpl
import com.dradatro.batransferbazmodule.search.ui.BATraBAZSearchAdapter
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse

class BATraBAZSearchView(
    actionHandler: (BATraBAZSearchActions, Any?) -> Unit,
    private val frequents: List<BATransferBAZFrequentsResponse>
) : BaseBindingController<FragmentBatraSearchBinding, BATraBAZSearchActions>(actionHandler),
    LifecycleObserver {
    private lateinit var presenter: BATraBAZSearchPresenterImpl
    /**
     * Backs the adapter; the filter observer clears and refills this same list object in place.
     */
    private var shownList = ArrayList<BATraBAZDataSearch>()
    /**
     * Unfiltered source for every filter pass, so deleting characters can bring back items hidden
     * earlier.
     */
    private var fullList = ArrayList<BATraBAZDataSearch>()
    private lateinit var mAdapter: BATraBAZSearchAdapter
    /**
     * Sends the tapped item to the host as the payload of ON_ITEM_SELECT.
     */
    private val onItemClick: (BATraBAZDataSearch) -> Unit = {
        actionHandler(BATraBAZSearchActions.ON_ITEM_SELECT, it)
    }

    fun buildView() {
        presenter.buildView(frequents)
    }

    override fun setupViewBinding(view: View): FragmentBatraSearchBinding {
        binding = FragmentBatraSearchBinding.bind(view)
        return binding as FragmentBatraSearchBinding
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        setLifecycleOwner(lifecycleOwner)
        // Binding the presenter to lifecycleScope cancels its coroutines when the owner is
        // destroyed.
        presenter = BATraBAZSearchPresenterImpl(lifecycleOwner.lifecycleScope)
        initObservers()
    }

    override fun initObservers() {
        // Registering here lets onCreate receive ON_CREATE, which is replayed if the owner is
        // already past that state.
        lifecycleOwner.lifecycle.addObserver(this)
        presenter.dataSearch.observe(lifecycleOwner, Observer { list ->
            if(list!=null){
                mBinding.apply {
                    recycler.apply {
                        // Each non-null emission appends to both lists and builds a new adapter
                        // over shownList.
                        shownList.addAll(list)
                        fullList.addAll(list)
                        mAdapter = BATraBAZSearchAdapter(shownList, onItemClick)
                        adapter = mAdapter
                        layoutManager = LinearLayoutManager(recycler.context)
                    }
                    include.apply {
                        Utils.apply {
                            afterTextChanged(edtSearch) { text ->
                                presenter.filterList(
                                    lifecycleOwner.lifecycleScope,
                                    text,
                                    fullList
                                )
                            }
                        }
                        imgClose.setOnClickListener {
                            // Clearing the field fires the same text callback, so the list is
                            // filtered again with empty text.
                            edtSearch.setText("")
                        }
                    }
                }
            }
        })
        // Replace the displayed items with the filtered results
        presenter.dataFilter.observe(lifecycleOwner, Observer { list ->
            shownList.clear()
            shownList.addAll(list)
            mAdapter.notifyDataSetChanged()
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Asks the host to check contacts permissions once the lifecycle reaches created.
        actionHandler(BATraBAZSearchActions.VALIDATE_CONTACTS_PERMISSIONS, null)
    }
}
