/*
 * Connects the account-status view to BAMAccountStatusModel. The constructor builds a Retrofit
 * client for the decrypted base URL and a model around it. requestConsultPeriod shows the loading
 * animation and passes the presenter itself as the model's callback, and both callbacks forward to
 * the view and then hide the animation.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bamovementsmodule.ui.edocuenta.data.DatosSalida
import com.dradatro.bamovementsmodule.ui.edocuenta.presenter.BAMContractAccountStatus
import com.google.gson.Gson

import app.config.AppConfig

import retrofit2.Retrofit

class BAMAccountStatusPresenter(
    view: BAMContractAccountStatus.View?,
    context: Context
) : BAMContractAccountStatus.Presenter, BAMContractAccountStatus.Model.onFinish {

    private var view: BAMContractAccountStatus.View? = null
    private val retrofit: Retrofit
    private var model: BAMContractAccountStatus.Model

    init {
        this.view = view
        retrofit = BACUAuthClientRetrofit.getRetrofit(
            context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )
        model = BAMAccountStatusModel(retrofit,Gson())
    }

    override fun onDestroy() {
        // Once the view is cleared, responses that arrive later are dropped by the safe calls and
        // do not reach a destroyed screen.
        view = null
    }

    override fun onFailure(message: String) {
        view?.onFailure(message)
        view?.hideLottie()
    }

    override fun onPeriodsObtained(listPeriodos: DatosSalida?) {
        view?.listPeriodosEDC(listPeriodos)
        view?.hideLottie()
    }

    override fun requestConsultPeriod() {
        view?.showLottie()
        model.getPeriodos(this)
    }

}
