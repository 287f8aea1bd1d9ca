package com.dradatro.bamobileservices.data.contract

import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.request.BAMSRegistraRecargaRequest
import com.dradatro.bamobileservices.data.domain.response.BAMSEnvioCodigoConfirmacionResponse
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse

/**
 * The confirm step: the confirmation code, the top-up itself and saving the number as a frequent.
 */
interface BAMSContractConfirmBuy {
    interface View {
        fun showLottie()
        fun hideLottie()
        fun onCodeGotten(data: BAMSEnvioCodigoConfirmacionResponse)
        fun onConfirmationGotten(data: BAMSRegistraRecargaResponse)
        fun onComplete()
        fun onFailure(message: String)
    }

    interface Presenter {
        fun getCode()
        fun confirmBuy(data: BAMSRegistraRecargaRequest)
        fun saveFrequent(contact: BAMSDataContact)
    }

    interface Model {
        fun getCode(onFinishedListener: OnFinishedListener)
        fun confirmBuy(onFinishedListener: OnFinishedListener, data: BAMSRegistraRecargaRequest)
        fun saveFrequentContact(data: BAMSDataContact, onFinishedListener: OnFinishedListener)

        /**
         * A failed save of the frequent number reports a null message.
         */
        interface OnFinishedListener {
            fun onCodeGotten(data: BAMSEnvioCodigoConfirmacionResponse)
            fun onConfirmationGotten(data: BAMSRegistraRecargaResponse)
            fun onComplete()
            fun onFailure(message: String?)
        }
    }
}
