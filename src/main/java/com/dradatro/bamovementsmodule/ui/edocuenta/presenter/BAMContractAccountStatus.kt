/*
 * Declares the view, presenter and model contracts for fetching account-status periods. The
 * model's getPeriodos reports back through onFinish, with either a possibly null DatosSalida or a
 * failure message, matching the view's listPeriodosEDC and onFailure callbacks.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.presenter

import com.dradatro.bamovementsmodule.ui.edocuenta.data.DatosSalida

interface BAMContractAccountStatus {

    interface View{
        fun showLottie()
        fun hideLottie()
        fun listPeriodosEDC(lisPeriods: DatosSalida?)
        fun onFailure(message: String)
    }

    interface Presenter{
        fun requestConsultPeriod()
        fun onDestroy()
    }

    interface Model{
        interface onFinish{
            fun onPeriodsObtained(lisPeriods: DatosSalida?)
            fun onFailure(message: String)
        }
        fun getPeriodos(onFinish: onFinish)
    }

}
