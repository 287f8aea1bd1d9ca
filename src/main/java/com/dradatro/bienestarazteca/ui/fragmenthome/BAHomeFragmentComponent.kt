/*
 * Declares a component that injects into HomeFragment2 and exposes the home Presenter.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome

import app.home.actions.HomeFragment2

interface BAHomeFragmentComponent {

    fun inject(baFragmentHome: HomeFragment2)

    fun getPresenter(): BAHomeFragmentContract.Presenter
}
