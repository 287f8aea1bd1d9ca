/*
 * Declares the close-session contract: the model returns a Flow of data states, and the presenter
 * runs that work in a coroutine scope supplied by the caller.
 */
package com.dradatro.bienestarazteca.ui.home

import com.dradatro.bacommonutils.common.BACUDataState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BAHomeActivityContract {

    interface BAHomeActivityModel {

        suspend fun closeSession(): Flow<BACUDataState<String>>
    }

    interface BAHomeActivityPresenter {

        fun closeSession(scope: CoroutineScope)
    }

}
