package com.dradatro.babuymodule.ui.confirmbuy

/**
 * Contract between the confirm-purchase screen and its presenter.
 */
interface BAConfirmBuyContract {
    interface View {
        fun showDialogConfirmPass(chekError: Boolean, message: String)
        fun hiddenDialogPass()
        fun changedView(json: String)
        fun showDialogError(message: String)
        fun showLottieLoad(message: String, show: Boolean)
        fun onFinishedModule()
    }

    interface Presenter {
        /**
         * password is sent as the nip. coordinates must give latitude first, then longitude.
         */
        fun starPay(password: String, coordinates: List<Double>)

        fun getCuentaRetiro() : String
        fun getMonto(): String
        fun getSucursalName(): String
    }
}
