/*
 * Declares a component that injects into MyAccountOptionsFragment and exposes the profile
 * Presenter.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile

import app.myaccount.ui.MyAccountOptionsFragment

interface BAFragmentProfileComponent {

    fun inject(baFragmentHome: MyAccountOptionsFragment)

    fun getPresenter(): BAFragmentProfileContract.Presenter
}
