/*
 * Declares the contracts for sending account status. The model's sendAccountStatus takes a list of
 * period strings and answers through onFinish with an Int response, a success code or a failure
 * message, matching the view's sendAccountStatus and onSendFailure callbacks.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.presenter

import java.util.ArrayList

interface BAMContractSendAccountStatus {

    interface View{
        fun onSendFailure(message: String)
        fun sendAccountStatus(response: Int)
    }

    interface Presenter{
        fun requestSendAccountStatus()
        fun onDestroy()
    }

    interface Model{
        interface onFinish{
            fun onSendAccountStatus(response: Int, listPeriodos: ArrayList<String>)
            fun onAccountStatusSuccess(response: Int)
            fun onFailure(message: String)

        }
        fun sendAccountStatus(onFinish: onFinish, listPeriodos: ArrayList<String>)
    }

}
