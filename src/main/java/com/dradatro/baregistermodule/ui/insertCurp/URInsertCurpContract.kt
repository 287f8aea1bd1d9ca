/*
 * MVP contract for the CURP entry screen. The presenter checks the input and the CURP, then drives
 * the view through the loader, field error, continue button, error dialog and next-step calls.
 * Model declares nothing.
 */
package com.dradatro.baregistermodule.ui.insertCurp

interface URInsertCurpContract {

    interface View{
        fun showLottieLoad(message : String?, show : Boolean)
        fun showDialogError(title : String, message : String)
        fun showEditTextError(idView : Int, message : String)
        fun clearEditTextError(idView : Int)
        fun enableContinue(enable : Boolean)
        fun nextStepRegisterDataUser(json: String)
    }

    interface Presenter{
        fun validateCurpEnrollment(curp : String)
        fun validateCurpEntry(idView : Int, input : String)
    }

    interface Model{
    }
}
