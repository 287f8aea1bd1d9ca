/*
 * Builds the search list by merging frequent accounts with device contacts, and filters a list by
 * text. buildView collects the contacts flow, and each emission rebuilds the merged list and posts
 * it to dataSearch. filterList posts its matching rows to dataFilter, filtering the list it is
 * passed rather than reading dataSearch.
 */
package com.dradatro.batransferbazmodule.search.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData

import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.contacts.model.BATraBAZContactsModelImpl
import com.dradatro.batransferbazmodule.search.BATraBAZSearchContract
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataSearch
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataType
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BATraBAZSearchPresenterImpl(
    private val scope: CoroutineScope,
) : BATraBAZSearchContract.BATraBAZSearchPresenter {

    private val modelContacts = BATraBAZContactsModelImpl()

    val dataSearch = MutableLiveData<List<BATraBAZDataSearch>>()
    val dataFilter = MutableLiveData<List<BATraBAZDataSearch>>()

    /**
     * Row order: a frequents title only when frequents exist, then the frequent rows, then an
     * always-present contacts title, then the contact rows. For example, 2 frequents and 3
     * contacts give 7 rows, and 0 frequents with 3 contacts give 4.
     */
    private fun buildData(
        frequents: List<BATransferBAZFrequentsResponse>,
        contacts: List<BATraBAZDataContact>
    ) {
        val list = arrayListOf<BATraBAZDataSearch>()
        if (frequents.isNotEmpty()) {
            list.add(BATraBAZDataSearch(type = BATraBAZDataType.TITLE_FREQUENTS))
        }
        frequents.map { data -> list.add(BATraBAZDataSearch(alias = data.alias, account = data.account, type = BATraBAZDataType.FREQUENT)) }
        list.add(BATraBAZDataSearch(type = BATraBAZDataType.TITLE_CONTACTS))
        contacts.map { data -> list.add(BATraBAZDataSearch(name = data.name, phone = data.number, type = BATraBAZDataType.CONTACT)) }

        dataSearch.postValue(list)
    }

    override fun buildView(frequents: List<BATransferBAZFrequentsResponse>) {
        // Each contacts emission rebuilds and reposts the whole list, so the newest emission
        // replaces earlier ones.
        scope.launch {
            modelContacts.getContacts()
                .onEach { contacts ->
                    buildData(frequents, contacts)
                }
                .launchIn(scope)
        }
    }

    override fun filterList(scope: LifecycleCoroutineScope, filter: String, list: List<BATraBAZDataSearch>) {
        scope.launch {
            if (filter.isEmpty()) {
                dataFilter.postValue(list)
            }
            // Name and alias match ignoring case, but phone matching is case-sensitive. Title rows
            // have empty fields, so any non-empty filter drops them.
            val result = list.filter { (it.name.contains(filter, true)) || (it.phone.contains(filter)) || it.alias.contains(filter, true) }
            dataFilter.postValue(result)
        }
    }
}
