/*
 * Defines the contracts for a code verification step. The view shows progress, errors or the next
 * screen. The presenter sends and validates codes. The model reports results through
 * BAdataListener.
 */
package com.dradatro.unblockmodule.presenters.contracts

interface BAMContractCodeVerification {
    interface codeVerificationView {

        fun showLottie(message:String?, bool: Boolean)
        fun seeError(msg: String)
        fun nextView()

    }

    interface codeVerificationPresenter {

        fun senCodeVerification(tipoConsumo:Int)
        fun validateCodeVerification(code:String)
        /**
         * Pairs the code with the same tipoConsumo used by senCodeVerification, matching the
         * model's validateOTP.
         */
        fun validateCodeVerificationAlternative(code:String, tipoConsumo:Int)

    }

    interface codeVerificationModel {

        interface BAdataListener {

            fun  nextView()
            fun  onSuccessPeticion()
            fun  onErrorPeticion()
            fun  onCancelPeticion()
            fun  seeError(msg: String)

        }

        fun getCodeVerification( tipoConsumo:Int)
        fun validateCode(code:String)
        fun validateOTP(code:String, tipoConsumo:Int)
    }
}
