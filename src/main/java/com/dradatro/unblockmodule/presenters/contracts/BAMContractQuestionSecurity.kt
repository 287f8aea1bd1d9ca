/*
 * Defines the contracts for a security-question step. The presenter fetches questions and
 * validates either an address or two answers. The model reports each outcome through DataListener.
 * The view shows the questions, errors and progress, or moves to the next step.
 */
package com.dradatro.unblockmodule.presenters.contracts

import com.dradatro.unblockmodule.model.questions.SecurityQuestions

interface BAMContractQuestionSecurity {

    interface questionSecurityView {

        fun showLottie(message: String?, bool: Boolean)
        fun showError(errorMessage: String)
        fun showQuestion(questions: List<SecurityQuestions>)
        fun nextViewStep()

    }

    interface questionSecurityPresenter {

        fun getQuestions()
        fun validateAddress(codigoPostal:String, colonia:String)
        /**
         * r1 and r2 are answers matched by position to the question ids idP1 and idP2.
         */
        fun validateQuestions( r1:String,  r2:String,  idP1:String,  idP2:String)

    }

    interface questionSecurityModel {

        /**
         * Each model request has its own success and error callbacks. The validation errors carry
         * a message, while onErrorPeticion carries none.
         */
        interface DataListener {
            fun onSuccessPeticion(response: List<SecurityQuestions>)
            fun onErrorPeticion()
            fun onCancelPeticion()

            fun onSuccessAddress()
            fun onErrorValidationAddress(errorMessage: String)
            fun onSuccessQuestions()
            fun onErrorValidateQuestions(errorMessage: String)
            fun onSuccessValidationQuestions()
        }

        fun getSecurityQuestions()

        fun validateAddress(codigoPostal:String, colonia: String)
        fun validateSecurityQuestions( respuesta1:String,  respuesta2:String,  idPregunta1:String,  idPregunta2:String)

    }
}
