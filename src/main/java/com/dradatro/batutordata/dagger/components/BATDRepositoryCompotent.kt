/*
 * Declares a Dagger component, built from BATDRepositoryModule, that fills @Inject fields in the
 * registration activity, its two fragments and the three presenters.
 */
package com.dradatro.batutordata.dagger.components

import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule
import com.dradatro.batutordata.presenter.BATDAddressDataPresenter
import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter
import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter
import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity
import com.dradatro.batutordata.ui.fragment.address_data.BATDAddressDataFragment
import com.dradatro.batutordata.ui.fragment.general_data.BATDGeneralDataFragment

import dagger.Component

/**
 * BATDRepositoryModule takes a constructor argument, so Dagger cannot create it; the builder must
 * be given a module instance. The component has no scope, so unscoped providers yield new objects
 * on each injection.
 */
@Component(modules = [BATDRepositoryModule::class])
interface BATDRepositoryCompotent {

    //Activities
    fun inject(activity: BATDRegisterTutorActivity)

    //Fragments
    fun inject(fragment: BATDAddressDataFragment)
    fun inject(fragment: BATDGeneralDataFragment)

    //Presenters
    fun inject(presenter: BATDGeneralDataPresenter)
    fun inject(presenter: BATDAddressDataPresenter)
    fun inject(presenter: BATDRegisterTutorPresenter)
}
