/*
 * Defines the profile screen contract: closeSession is the only Presenter request, exitApplication
 * with a String is the only callback, and the View shows errors and loading.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile

interface BAFragmentProfileContract {
    interface Presenter {
        fun closeSession()
    }

    interface View {
        fun showErrorMessage(message : String)
        fun hideErrorMessage()
        fun showLottieLoad(show: Boolean, message: String?)
        fun showErrorUser()
    }
    interface CallBackResponse {
        fun exitApplication(t: String)
    }
}
