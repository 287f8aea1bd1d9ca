/*
 * Supplies the home fragment's presenter to Dagger by combining the view, Gson and callback held
 * by the module with a remote data source resolved from the graph, scoped so one presenter serves
 * each scope instance.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome

import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule
import com.dradatro.bienestarazteca.dagger.scopes.BAScopeActivity
import com.dradatro.bienestarazteca.data.remote.BAHomeFragmentServicesRemoteDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module(includes = [BAGetMethodRepositoryModule::class])
class BAHomeFragmentModule(val view: BAHomeFragmentContract.View, val gson: Gson, private val callBackResponse: BAHomeFragmentContract.CallBackResponse) {

    /**
     * The scope annotation makes repeated injections within one component reuse this presenter.
     */
    @Provides @BAScopeActivity
    fun providerPresenter(serviceRemote: BAHomeFragmentServicesRemoteDataSource):BAHomeFragmentContract.Presenter{
        return BAHomeFragmentPresenterImpl(view, gson, callBackResponse, serviceRemote)
    }
}
