/*
 * Exposes contact loading and filtering through two LiveData fields: getContacts collects the
 * model's flow in the given scope and posts each list to dataContacts, while filterList posts
 * matches to dataFilter. Values are posted, so observers receive them on the main thread.
 */
package com.dradatro.batransferbazmodule.contacts.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData

import com.dradatro.batransferbazmodule.contacts.BATraBAZContactsContract
import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.contacts.model.BATraBAZContactsModelImpl

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BATraBAZContactsPresenterImpl : BATraBAZContactsContract.BATraBAZContactsPresenter {
    private val model = BATraBAZContactsModelImpl()
    val dataContacts = MutableLiveData<List<BATraBAZDataContact>>()
    val dataFilter = MutableLiveData<List<BATraBAZDataContact>>()

    override fun filterList(
        scope: LifecycleCoroutineScope,
        filter: String,
        list: List<BATraBAZDataContact>
    ) {
        scope.launch {
            if (filter.isEmpty()) dataFilter.postValue(list)
            // A contact matches when its name contains the filter ignoring case, or its number
            // contains it exactly; for example, the filter "an" matches "Ana".
            val filteredList = list.filter {
                it.name.contains(filter, true) || it.number.contains(filter)
            }
            dataFilter.postValue(filteredList)
        }
    }

    override fun getContacts(scope: LifecycleCoroutineScope) {
        scope.launch {
            model.getContacts().onEach { contacts ->
                dataContacts.postValue(contacts)
            }.launchIn(scope)
        }
    }

}
