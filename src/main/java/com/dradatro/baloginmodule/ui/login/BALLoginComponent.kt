package com.dradatro.baloginmodule.ui.login

import dagger.Component

/**
 * Supplies the scoped login presenter and injects the login activity.
 */
@Component(modules = [BALLoginModule::class])
interface BALLoginComponent {
    @get:BALLoginModule.BALLoginScope
    val presenter: BALLoginContract.Presenter
    fun inject(balLoginActivity: BALLoginActivity?)
}
