/*
 * Declares the contract between the card list view, its presenter and its model: the presenter
 * calls Model.requestCards with itself as the OnFinishedListener, and results reach the View
 * through onCardsObtained or onFailure.
 */
package com.dradatro.bagiftcardsmodule.presenter.contract

import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard

interface BAGCContractCards {

    interface View {
        fun hideLottie()
        fun onFailure(message: String)
        fun showLottie()
        fun onCardsObtained(cards: List<BAGCCard>)
    }

    interface Presenter {
        fun requestCards()
        fun onDestroy()
    }

    interface Model {
        interface OnFinishedListener {
            fun onFailure(message: String)
            fun onCardsObtained(cards: List<BAGCCard>)
        }

        fun requestCards(onFinishedListener: OnFinishedListener)
    }
}
