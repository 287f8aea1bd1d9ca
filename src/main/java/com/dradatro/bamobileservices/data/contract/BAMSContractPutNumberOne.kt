package com.dradatro.bamobileservices.data.contract

import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.response.BAMFrequentNumberResponse

/**
 * The number step: the frequent numbers, listed and deleted.
 */
interface BAMSContractPutNumberOne {
    interface View {
        fun progressDialog(show: Boolean)
        fun onFailed(message: String)
        fun onFrequentNumbersObtained(frequentsNumbers: MutableList<BAMSDataContact>)
        fun onCompleteDeleteFrequentNumber(number: BAMSDataContact)
    }

    interface Presenter {
        fun getFrequentNumbers()
        fun deleteFavoriteNumber(frequentNumber: BAMSDataContact)
    }

    interface Model {
        fun getFrequentNumbers(onCompleteListener: OnCompleteListener)
        fun eraseFrequentNumber(numberFrequent: BAMFrequentNumberResponse, onFinishListener: OnFinishListener)

        /** The list of frequent numbers, or why it could not be had. */
        interface OnCompleteListener {
            fun onComplete(contacts: List<BAMFrequentNumberResponse>)
            fun onFailed(message: String)
        }

        /** The frequent number deleted, or why it was not. */
        interface OnFinishListener {
            fun onComplete(frequentNumber: BAMFrequentNumberResponse)
            fun onFailed(message: String)
        }
    }
}
