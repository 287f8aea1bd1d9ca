/*
 * Declares the view, presenter and model interfaces for requesting a code and confirming a
 * purchase. The presenter passes itself to the model as the OnFinishedListener, and the listener's
 * results are relayed to View methods of the same names.
 */
package com.dradatro.bagiftcardsmodule.presenter.contract

import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseGetCode

interface BAGCContractConfirmBuy {
    interface View {
        fun hideLottie()
        fun onFailure(message: String)
        fun showLottie()
        fun onCodeGotten(data: BAGCResponseGetCode)
        fun onConfirmationGotten(data: BAGCResponseConfirmBuy)

    }

    interface Presenter {
        fun getCode()
        /**
         * Takes an already built request, which the presenter passes to Model.confirmBuy
         * unchanged.
         */
        fun confirmBuy(data: BAGCRequestConfirmBuy)

    }

    interface Model {
        interface OnFinishedListener {
            fun onFailure(message: String)
            fun onCodeGotten(data: BAGCResponseGetCode)
            fun onConfirmationGotten(data: BAGCResponseConfirmBuy)
        }

        fun getCode(onFinishedListener: OnFinishedListener)
        fun confirmBuy(onFinishedListener: OnFinishedListener, data: BAGCRequestConfirmBuy)
    }
}
