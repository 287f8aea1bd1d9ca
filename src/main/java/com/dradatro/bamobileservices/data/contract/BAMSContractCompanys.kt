package com.dradatro.bamobileservices.data.contract

import com.dradatro.bamobileservices.data.model.BAMSOperadorModel

/**
 * The carriers step: the screen, its presenter, and the repository that asks for the carriers.
 */
interface BAMSContractCompanys {
    interface View {
        fun onCompanyObtained(company: List<BAMSOperadorModel>)
        fun onFailure(message: String)
        fun showLottie()
        fun hideLottie()
    }

    interface Presenter {
        fun requestCompany()
        fun onDestroy()
    }

    interface Model {
        fun requestCompany(onFinishedListener: OnFinishedListener)

        interface OnFinishedListener {
            fun onCompanyObtained(company: List<BAMSOperadorModel>)
            fun onFailure(message: String)
        }
    }
}
