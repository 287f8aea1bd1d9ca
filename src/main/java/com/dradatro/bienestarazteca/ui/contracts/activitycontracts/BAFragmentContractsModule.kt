/*
 * Supplies the contracts screen's presenter to Dagger. The module is built with the view, Gson and
 * response callback, and its activity-scoped provider joins them with an injected remote data
 * source, so each scope instance shares one presenter.
 */
package com.dradatro.bienestarazteca.ui.contracts.activitycontracts

import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule
import com.dradatro.bienestarazteca.dagger.scopes.BAScopeActivity
import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource
import com.dradatro.bienestarazteca.ui.activitycontracts.BAFragmentContractsPresenterImpl
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module(includes = [BAGetMethodRepositoryModule::class])
class BAFragmentContractsModule(val view: BAFragmentContractsContract.View, val gson: Gson, private val callBackResponse: BAFragmentContractsContract.CallBackResponse) {

    /**
     * Dagger resolves serviceRemote from the component graph, which includes the bindings of
     * BAGetMethodRepositoryModule.
     */
    @Provides @BAScopeActivity
    fun providerPresenter(serviceRemote: BAFragmentContractsServicesRemoteDataSource):BAFragmentContractsContract.Presenter{
        return BAFragmentContractsPresenterImpl(view, gson, callBackResponse, serviceRemote)
    }
}
