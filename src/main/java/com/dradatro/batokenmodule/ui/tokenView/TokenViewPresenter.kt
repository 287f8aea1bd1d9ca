/*
 * Forwards token creation and reactivation to a TokenViewModel, which calls back into this
 * presenter, and the presenter relays success or error to the view. Closing the session takes a
 * different path: each Result2 emitted by the model's flow is posted to dataCloseSassion for
 * observers.
 */
package com.dradatro.batokenmodule.ui.tokenView

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.batokenmodule.data.model.TokenViewModel
import com.dradatro.batokenmodule.ui.tokenView.TokenViewContract.Model
import com.dradatro.batokenmodule.ui.tokenView.TokenViewContract.Presenter
import com.dradatro.batokenmodule.ui.tokenView.TokenViewContract.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TokenViewPresenter(private val view: View) : Presenter, Model.DataListener {
    private val model: Model = TokenViewModel(this)
    val dataCloseSassion = MutableLiveData<Result2<String>>()

    override fun createToken(code: String) {
        model.createToken(code)
    }

    override fun reactivateToken(code: String) {
        model.reactivateToken(code)
    }

    override suspend fun closeSession() {
        // The flow is collected in GlobalScope, so collection is not tied to the caller and this
        // function returns once it starts. postValue is used because emissions may arrive off the
        // main thread.
        model.closeSession().onEach {
            dataCloseSassion.postValue(it)
        }.launchIn(GlobalScope)
    }

    override fun onSuccess() {
        view.onSuccess()
    }

    override fun onError(message: String) {
        view.onError(message)
    }


}
