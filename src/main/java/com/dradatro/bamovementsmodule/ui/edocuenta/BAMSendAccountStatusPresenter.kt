/*
 * Relays results between a view and a model whose Retrofit client is authenticated.
 * requestSendAccountStatus hands the model this presenter and listPeriodos. The model later calls
 * back with either a result code or a failure message, and each callback passes it on to the view.
 * onDestroy clears the view, so any callback that arrives after that is silently dropped by the
 * safe calls.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta

import android.content.Context
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bamovementsmodule.ui.edocuenta.presenter.BAMContractSendAccountStatus
import com.google.gson.Gson
import retrofit2.Retrofit

class BAMSendAccountStatusPresenter(
    private var view: BAMContractSendAccountStatus.View?,
    context: Context,
    var listPeriodos: ArrayList<String> // listado de periodos a consultar.
): BAMContractSendAccountStatus.Presenter,
    BAMContractSendAccountStatus.Model.onFinish{

    /**
     * The base URL in AppConfig is deciphered with BACUCipherRSA before the client is built, and
     * this happens once when the presenter is constructed.
     */
    private val retrofit: Retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
    private var model : BAMContractSendAccountStatus.Model =
        BAMSendAccountStatusModel(retrofit, Gson())

    override fun onSendAccountStatus(response: Int,listPeriodos: ArrayList<String>) {
        view?.sendAccountStatus(response)
    }

    override fun onAccountStatusSuccess(response: Int) {
        view?.sendAccountStatus(response)
    }

    override fun onFailure(message: String) {
        view?.onSendFailure(message)
    }

    override fun onDestroy() {
        view = null
    }

    override fun requestSendAccountStatus() {
        model.sendAccountStatus(this, listPeriodos)
    }
}
