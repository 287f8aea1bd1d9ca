/*
 * Dagger component scoped to BALScopeActivity that builds from BALLoginModule, exposes the login
 * presenter and injects into BALLoginActivity.
 */
package com.dradatro.baloginmodule.ui.login

import com.dradatro.baloginmodule.dagger.scopes.BALScopeActivity
import dagger.Component

@BALScopeActivity
@Component(modules = [BALLoginModule::class])
interface BALLoginComponent {
    @get:BALScopeActivity
    val presenter: BALLoginContract.Presenter
    fun inject(balLoginActivity: BALLoginActivity?)
}
