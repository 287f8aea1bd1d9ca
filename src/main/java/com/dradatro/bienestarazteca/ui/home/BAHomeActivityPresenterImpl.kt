/*
 * Runs the model's close-session Flow in the caller's scope and republishes each emitted state
 * through closeSessionData.
 */
package com.dradatro.bienestarazteca.ui.home

import androidx.lifecycle.MutableLiveData

import com.dradatro.bacommonutils.common.BACUDataState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BAHomeActivityPresenterImpl: BAHomeActivityContract.BAHomeActivityPresenter {

    private val model = BAHomeActivityModelImpl()
    val closeSessionData = MutableLiveData<BACUDataState<String>>()

    override fun closeSession(scope: CoroutineScope) {
        // Each call starts a new collection, and cancelling the given scope cancels it.
        scope.launch {
            model.closeSession().collect{
                // postValue is safe from any thread; if several states arrive before the main
                // thread runs, observers may see only the latest.
                closeSessionData.postValue(it)
            }
        }
    }

}
