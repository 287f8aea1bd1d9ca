/*
 * Drives the contacts list for the screen. Once the host reports that permission was granted, the
 * presenter loads the contacts. The first dataContacts emission fills both lists, creates the
 * adapter and wires the search box. Each text change asks the presenter to filter, and each
 * dataFilter emission replaces the contents of shownList in place and refreshes the adapter. init
 * must run before contactsPermissionsAccepted, since it sets the lifecycleOwner whose scope the
 * presenter uses.
 */
package com.dradatro.batransferbazmodule.contacts.view

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradatro.batransferbazmodule.Utils.afterTextChanged
import com.dradatro.batransferbazmodule.contacts.BATraBAZContactsHandler
import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.contacts.presenter.BATraBAZContactsPresenterImpl
import com.dradatro.batransferbazmodule.contacts.ui.BATraBAZContactsAdapter
import com.dradatro.batransferbazmodule.databinding.FragmentBatraContactsBinding

import app.config.BaseBindingController

class BATraBAZContactsView(actionHandler: (BATraBAZContactsHandler, Any?) -> Unit) :
    BaseBindingController<FragmentBatraContactsBinding, BATraBAZContactsHandler>(actionHandler) {
    private val presenter: BATraBAZContactsPresenterImpl = BATraBAZContactsPresenterImpl()
    /**
     * shownList is the list the adapter shows. fullList keeps the full set that search filters
     * from.
     */
    private var shownList = arrayListOf<BATraBAZDataContact>()
    private var fullList = arrayListOf<BATraBAZDataContact>()
    private lateinit var mAdapter: BATraBAZContactsAdapter

    private val onItemSelect = { contact: BATraBAZDataContact ->
        actionHandler(BATraBAZContactsHandler.CONTACT_SELECT, contact)
    }

    override fun setupViewBinding(view: View): FragmentBatraContactsBinding {
        binding = FragmentBatraContactsBinding.bind(view)
        return binding as FragmentBatraContactsBinding
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        initObservers()
    }

    fun contactsPermissionsAccepted(){
        presenter.getContacts(lifecycleOwner.lifecycleScope)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObservers() {
        presenter.dataContacts.observe(lifecycleOwner, {
            with(mBinding) {
                // addAll appends, so each further dataContacts emission adds its contacts after
                // those already held and builds a new adapter.
                shownList.addAll(it)
                fullList.addAll(it)
                // The adapter holds shownList itself, so the dataFilter observer can change its
                // contents and notify it without creating a new adapter.
                mAdapter = BATraBAZContactsAdapter(shownList, onItemSelect)
                recycler.apply {
                    adapter = mAdapter
                    layoutManager = LinearLayoutManager(context)
                }
                include.edtSearch.afterTextChanged {
                    // The filter always runs over fullList, so widening the query brings back
                    // contacts that a narrower one removed.
                    presenter.filterList(lifecycleOwner.lifecycleScope,it,fullList)
                }
                include.imgClose.setOnClickListener {
                    include.edtSearch.setText("")
                }
            }
        })
        // mAdapter is lateinit and only the dataContacts observer sets it, so a filter result must
        // not arrive before the first contact list.
        presenter.dataFilter.observe(lifecycleOwner, {
            shownList.clear()
            shownList.addAll(it)
            mAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Only reports VALIDATE_CONTACTS_PERMISSIONS. Loading starts later, when
     * contactsPermissionsAccepted is called.
     */
    fun requestPermission() {
        actionHandler.invoke(BATraBAZContactsHandler.VALIDATE_CONTACTS_PERMISSIONS, null)
    }

}
