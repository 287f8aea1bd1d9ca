/*
 * Dagger module that builds the login presenter from the view, Gson and callback given to its
 * constructor, plus a remote data source resolved by the graph.
 */
package com.dradatro.baloginmodule.ui.login

import com.dradatro.baloginmodule.dagger.modules.BALRepositoryModule
import com.dradatro.baloginmodule.dagger.scopes.BALScopeActivity
import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module(includes = [BALRepositoryModule::class])
class BALLoginModule(
    val view: BALLoginContract.View,
    val gson: Gson,
    private val callBackResponse: BALLoginContract.CallBackResponse,
) {

    /**
     * Under BALScopeActivity, one presenter instance is reused within each scope instead of a new
     * one being made per injection.
     */
    @BALScopeActivity
    @Provides
    fun providerPresenter(
        serviceRemote: BALServicesRemoteDataSource,
    ): BALLoginContract.Presenter {
        return BALLoginPresenterImpl(view, gson, callBackResponse, serviceRemote)
    }
}
