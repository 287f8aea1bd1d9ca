/*
 * Starts the close-session call on a caller-supplied scope and posts each result to
 * sessionLiveData.
 */
package app.home.ui

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.bienestarazteca.ui.home.BAHomeActivityContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CloseSessionPresenter : BAHomeActivityContract.BAHomeActivityPresenter {
    
    val closeSessionModel = CloseSessionModel()
    val sessionLiveData = MutableLiveData<Result2<String>>()

    override fun closeSession(scope: CoroutineScope) {
        scope.launch {
            // postValue works from any thread; if several results arrive before dispatch,
            // observers get only the last.
            closeSessionModel.closeSession().collect { sessionLiveData.postValue(it) }
        }
    }

}
