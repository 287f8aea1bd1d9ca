/*
 * Presents the purchase confirmation step. getCode and confirmBuy show the loader and pass the
 * request to the repository, with this presenter as the listener. saveFrequent goes to the same
 * repository without showing the loader. Each success callback passes its data to the view and
 * hides the loader. onComplete hides the loader before notifying the view, while the others hide
 * it after.
 */
package com.dradatro.bamobileservices.data.presenter

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bamobileservices.data.contract.BAMSContractConfirmBuy
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.request.BAMSRegistraRecargaRequest
import com.dradatro.bamobileservices.data.domain.response.BAMSEnvioCodigoConfirmacionResponse
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.data.repository.BAMSRepositoryConfirmBuy
import com.google.gson.Gson

import app.config.AppConfig

import retrofit2.Retrofit

class BAMSPresenterConfirmBuy(view: BAMSContractConfirmBuy.View?, context: Context) :
    BAMSContractConfirmBuy.Presenter, BAMSContractConfirmBuy.Model.OnFinishedListener {

    private var view: BAMSContractConfirmBuy.View?
    private var model: BAMSContractConfirmBuy.Model
    /**
     * This is declared above init, so it is already built when init creates the repository with
     * it.
     */
    private val retrofit: Retrofit =
        BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )

    init {
        this.view = view
        // A new Gson instance is given to each repository, together with the shared Retrofit.
        model = BAMSRepositoryConfirmBuy(retrofit, Gson())
    }

    override fun getCode() {
        view?.showLottie()
        model.getCode(this)
    }

    /**
     * The request object goes to the model unchanged. The result arrives in onConfirmationGotten
     * or onFailure.
     */
    override fun confirmBuy(data: BAMSRegistraRecargaRequest) {
        view?.showLottie()
        model.confirmBuy(this, data)
    }

    override fun saveFrequent(contact: BAMSDataContact) {
        // The listener is passed second here but first in the other model calls.
        model.saveFrequentContact(contact, this)
    }

    override fun onComplete() {
        view?.hideLottie()
        view?.onComplete()
    }

    override fun onCodeGotten(data: BAMSEnvioCodigoConfirmacionResponse) {
        view?.onCodeGotten(data)
        view?.hideLottie()
    }

    override fun onConfirmationGotten(data: BAMSRegistraRecargaResponse) {
        view?.onConfirmationGotten(data)
        view?.hideLottie()
    }

    override fun onFailure(message: String?) {
        // An empty message is passed on to the view and the loader is hidden. A null message
        // (sent only by saveFrequentContact) is ignored.
        if (message != null) {
            view?.onFailure(message)
            view?.hideLottie()
        }
    }
}
