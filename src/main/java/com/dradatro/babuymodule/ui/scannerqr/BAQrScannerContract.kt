/*
 * Pairs the scanner view's display and navigation callbacks with a presenter whose single request
 * takes a scanned code, agent id and subsidiary.
 */
package com.dradatro.babuymodule.ui.scannerqr

interface BAQrScannerContract {
    interface View {
        fun showLottie()
        fun hideLottie()
        /**
         * Receives the payment data as a JSON string.
         */
        fun changedNextView(jsonData: String)
        fun showDialogErrorCodeQR(message: String)
        fun onFinishedModule()
    }
    interface Presenter {
        fun getDataScannerQR(code: String, idAgente: String, subsidiaria: String)
    }
}
