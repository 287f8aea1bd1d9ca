/*
 * Connects a companies view to a company repository. requestCompany shows the loader and hands
 * this presenter to the model as its listener. The model then answers through onCompanyObtained or
 * onFailure, which pass the result to the view and then hide the loader. onDestroy clears the
 * view, so any later callback does nothing through the safe calls.
 */
package com.dradatro.bamobileservices.data.presenter

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bamobileservices.data.contract.BAMSContractCompanys
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel
import com.dradatro.bamobileservices.data.repository.BAMSRepositoryCompanys
import com.google.gson.Gson

import app.config.AppConfig

import retrofit2.Retrofit

class BAMSPresenterCompany(view: BAMSContractCompanys.View?, context: Context) :
    BAMSContractCompanys.Presenter,
    BAMSContractCompanys.Model.OnFinishedListener {

    private var view: BAMSContractCompanys.View?
    private var model: BAMSContractCompanys.Model
    /**
     * Property initializers and init blocks run in declaration order, so this Retrofit is built
     * before init passes it to the repository.
     */
    private val retrofit: Retrofit = BACUAuthClientRetrofit.getRetrofit(
        context,
        BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
    )

    init {
        this.view = view
        model = BAMSRepositoryCompanys(retrofit, Gson())
    }

    override fun requestCompany() {
        view?.showLottie()
        model.requestCompany(this)
    }

    override fun onCompanyObtained(company: List<BAMSOperadorModel>) {
        view?.onCompanyObtained(company)
        view?.hideLottie()
    }

    override fun onFailure(message: String) {
        view?.onFailure(message)
        view?.hideLottie()

    }

    override fun onDestroy() {
        // Any model callback that arrives after this finds a null view and is dropped.
        this.view = null
    }

}
