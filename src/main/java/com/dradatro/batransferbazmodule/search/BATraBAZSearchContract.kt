/*
 * Declares the presenter operations for the search screen: building its list from frequent
 * accounts and filtering a given list by text in a lifecycle coroutine scope.
 */
package com.dradatro.batransferbazmodule.search

import androidx.lifecycle.LifecycleCoroutineScope

import com.dradatro.batransferbazmodule.search.data.BATraBAZDataSearch
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse

class BATraBAZSearchContract {

    interface BATraBAZSearchPresenter {
        fun buildView(frequents: List<BATransferBAZFrequentsResponse>)
        fun filterList(scope: LifecycleCoroutineScope, filter: String, list: List<BATraBAZDataSearch>)
    }

}
