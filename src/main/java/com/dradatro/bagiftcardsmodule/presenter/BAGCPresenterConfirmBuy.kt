/*
 * Runs two requests for a view, fetching a code and confirming a purchase. getCode and confirmBuy
 * each show the loading animation and delegate to BAGCModelConfirmBuy with this presenter as the
 * listener. The model answers through onCodeGotten, onConfirmationGotten or onFailure, and each
 * forwards the result to the view before hiding the animation. The view is nullable and every call
 * on it uses ?., so with no view the callbacks do nothing.
 */
package com.dradatro.bagiftcardsmodule.presenter

import android.content.Context
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bagiftcardsmodule.model.BAGCModelConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseGetCode
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractConfirmBuy
import com.google.gson.Gson

class BAGCPresenterConfirmBuy(
    private var view: BAGCContractConfirmBuy.View?,
    context: Context
) : BAGCContractConfirmBuy.Presenter, BAGCContractConfirmBuy.Model.OnFinishedListener {

    private val retrofit = BACUAuthClientRetrofit
        .getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )
    private val model = BAGCModelConfirmBuy(retrofit, Gson())

    override fun getCode() {
        view?.showLottie()
        model.getCode(this)
    }

    override fun confirmBuy(data: BAGCRequestConfirmBuy) {
        view?.showLottie()
        model.confirmBuy(this, data)
    }

    /**
     * The view gets the message before the animation is hidden, the same order the success
     * callbacks use.
     */
    override fun onFailure(message: String) {
        view?.onFailure(message)
        view?.hideLottie()
    }

    override fun onCodeGotten(data: BAGCResponseGetCode) {
        view?.onCodeGotten(data)
        view?.hideLottie()
    }

    override fun onConfirmationGotten(data: BAGCResponseConfirmBuy) {
        view?.onConfirmationGotten(data)
        view?.hideLottie()
    }
}
