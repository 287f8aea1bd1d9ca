/*
 * Declares the two roles of the code-generation screen. The View draws a QR or bar code bitmap
 * with its dynamic key, plus timer text, loading, password and error dialogs, and the voucher
 * JSON. The Presenter generates codes, starts and stops the timer, confirms the password and
 * retries generation.
 */
package com.dradatro.babuymodule.ui.createbcode

import android.graphics.Bitmap

interface BAGenerateCodeContract {
    interface View{
        fun showQRCode(bitMap: Bitmap, nipDinamico: String, code: String)
        fun showBarCode(bitMap: Bitmap, claveDinamica: String, code: String)
        fun showLottie()
        fun hiddenDialogPass()
        fun hideLottie()
        fun drawTimeDialog(txtTimer: String)
        fun showDialogError(message: String)
        fun hideCodeExpande()
        fun showDialogEndTimeCode()
        fun showDialogConfirmPass(chekError: Boolean, message: String)
        fun checkElementPassDialog(chekError: Boolean, message: String)
        fun changeViewVoucher(stringJsonVoucher: String)
        fun onFinishedModule()
    }

    interface Presenter{
        fun getBitMap(): Bitmap
        fun getCode(): String
        fun generateQRCode()
        fun generateBarCode()
        fun startTimer()
        fun stopTimer()
        fun confirmPass(password: String)
        fun retryGenerateCode()
    }
}
