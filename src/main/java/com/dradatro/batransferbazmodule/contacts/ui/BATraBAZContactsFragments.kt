/*
 * Hosts the contacts screen. initView builds a BATraBAZContactsView, binds it to the inflated view
 * and starts its observers, and onViewCreated then asks it to request contacts permission. Actions
 * that the view reports come back through the handler lambda and go on to the
 * BATraBAZContactsFragmentsHandler passed to the constructor. getContacts starts loading once
 * permission is granted.
 */
package com.dradatro.batransferbazmodule.contacts.ui

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.contacts.BATraBAZContactsHandler
import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.contacts.view.BATraBAZContactsView

class BATraBAZContactsFragments(handler: BATraBAZContactsFragmentsHandler) : BACUBaseFragment() {
    lateinit var mView: BATraBAZContactsView

    companion object {
        fun newInstance(handler: BATraBAZContactsFragmentsHandler) = BATraBAZContactsFragments(handler)
    }

    /**
     * Inside this lambda, handler resolves to the constructor parameter, which takes precedence
     * over the property of the same name in initializers.
     */
    private val handler = { action: BATraBAZContactsHandler, data: Any? ->
        when (action) {
            BATraBAZContactsHandler.VALIDATE_CONTACTS_PERMISSIONS -> handler.requestContactsPermissions()
            BATraBAZContactsHandler.CONTACT_SELECT -> handler.onContactSelect(data as BATraBAZDataContact)
        }
    }

    /**
     * Needs initView to have run first, since mView is lateinit.
     */
    fun getContacts(){
        mView.contactsPermissionsAccepted()
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {}

    override fun getLayout(): Int = R.layout.fragment_batra_contacts

    override fun initView(view: View) {
        mView = BATraBAZContactsView(handler).apply {
            setupViewBinding(view)
            init(this@BATraBAZContactsFragments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView.requestPermission()
    }

    interface BATraBAZContactsFragmentsHandler {
        fun requestContactsPermissions()
        fun onContactSelect(contact: BATraBAZDataContact)
    }
}
