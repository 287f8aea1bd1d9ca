/*
 * Fetches cards through BAGCCardsModel and hands them to the view, dropping any card whose name
 * contains the name of a disabled entry in BAGCCardsState.instance.ls. requestCards shows the
 * loading animation and starts the request, and the model answers through onCardsObtained or
 * onFailure, each of which ends by hiding the animation. onDestroy clears the view, and every view
 * call uses ?. so any later callback becomes a no-op.
 */
package com.dradatro.bagiftcardsmodule.presenter

import android.content.Context
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bagiftcardsmodule.model.BAGCCardsModel
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractCards
import com.dradatro.bagiftcardsmodule.util.BAGCCardsState
import com.google.gson.Gson

class BAGCCardsPresenter(
    private var view: BAGCContractCards.View?,
    context: Context
) : BAGCContractCards.Presenter, BAGCContractCards.Model.OnFinishedListener {


    private val retrofit = BACUAuthClientRetrofit
        .getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )
    private val model = BAGCCardsModel(retrofit, Gson())

    override fun requestCards() {
        view?.showLottie()
        model.requestCards(this)
    }

    override fun onFailure(message: String) {
        view?.onFailure(message)
        view?.hideLottie()
    }

    override fun onCardsObtained(cards: List<BAGCCard>) {
        val state = BAGCCardsState.instance.ls
        val auxCards = cards.toMutableList()
        state?.let {
            val itemsDisabled = it.filter { item -> !item.enable }
            itemsDisabled.forEach { card ->
                val cardToRemove = cards.filter { item -> item.nombre.contains(card.name, true) }
                if (cardToRemove.isNotEmpty()) {
                    auxCards.remove(cardToRemove.first())
                }
            }
            view?.onCardsObtained(auxCards)
        } ?: view?.onCardsObtained(cards)

        view?.hideLottie()
    }

    override fun onDestroy() {
        view = null
    }


}
