/*
 * Presents the list of frequent numbers and their deletion. The view is required and held for the
 * presenter's whole life, because there is no onDestroy here to clear it. Loading and deleting
 * both open the progress dialog before calling the repository. The repository reports back through
 * two onComplete overloads, one for the whole list and one for a single deleted entry, or through
 * onFailed. Each of these closes the dialog after updating the view. Responses are turned into
 * BAMSDataContact before the view sees them.
 */
package com.dradatro.bamobileservices.data.presenter

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bamobileservices.data.contract.BAMSContractPutNumberOne
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.response.BAMFrequentNumberResponse
import com.dradatro.bamobileservices.data.repository.BAMSRepositoryFrequentNumbers
import com.google.gson.Gson

import app.config.AppConfig

import retrofit2.Retrofit

class BAMSPresenterPutNumber(
    private val view: BAMSContractPutNumberOne.View,
    context: Context
) :
    BAMSContractPutNumberOne.Presenter, BAMSContractPutNumberOne.Model.OnCompleteListener,
    BAMSContractPutNumberOne.Model.OnFinishListener {
    private var model: BAMSContractPutNumberOne.Model
    private val retrofit: Retrofit =
        BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )

    init {
        model = BAMSRepositoryFrequentNumbers(retrofit, Gson())
    }

    override fun getFrequentNumbers() {
        view.progressDialog(true)
        model.getFrequentNumbers(this)
    }

    override fun deleteFavoriteNumber(frequentNumber: BAMSDataContact) {
        view.progressDialog(true)
        // The contact is converted back to the response form for the repository. The deleted entry
        // comes back through onComplete(frequentNumber).
        model.eraseFrequentNumber(frequentNumber.getToFrequentNumberResponse(), this)
    }

    //region model listener

    override fun onComplete(contacts: List<BAMFrequentNumberResponse>) {
        // Each response is mapped to a contact. An empty response gives the view an empty mutable
        // list.
        view.onFrequentNumbersObtained(
            contacts.map { it.toDataContact }.toMutableList()
        )
        view.progressDialog(false)
    }

    override fun onFailed(message: String) {
        view.onFailed(message)
        view.progressDialog(false)
    }

    /**
     * Kotlin tells this overload apart from the list one by its parameter type.
     */
    override fun onComplete(frequentNumber: BAMFrequentNumberResponse) {
        view.onCompleteDeleteFrequentNumber(frequentNumber.toDataContact)
        view.progressDialog(false)
    }

    //endregion

}
