/*
 * Declares a component that injects into a BAContractsActivity and exposes the contracts screen's
 * Presenter.
 */
package com.dradatro.bienestarazteca.ui.contracts.activitycontracts

import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity

interface BAFragmentContractsComponent {

    fun inject(baContractsActivity: BAContractsActivity)

    fun getPresenter(): BAFragmentContractsContract.Presenter
}
