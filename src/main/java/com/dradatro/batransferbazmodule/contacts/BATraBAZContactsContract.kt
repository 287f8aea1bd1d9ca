/*
 * Pairs the contact model, which supplies a flow of contact lists, with the presenter that loads
 * and filters those lists within a lifecycle coroutine scope.
 */
package com.dradatro.batransferbazmodule.contacts

import androidx.lifecycle.LifecycleCoroutineScope

import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact

import kotlinx.coroutines.flow.Flow

class BATraBAZContactsContract {

    interface BATraBAZContactsModel {
        suspend fun getContacts(): Flow<List<BATraBAZDataContact>>
    }

    interface BATraBAZContactsPresenter {
        fun getContacts(scope: LifecycleCoroutineScope)
        fun filterList(scope: LifecycleCoroutineScope, filter: String, list: List<BATraBAZDataContact>)
    }
}
