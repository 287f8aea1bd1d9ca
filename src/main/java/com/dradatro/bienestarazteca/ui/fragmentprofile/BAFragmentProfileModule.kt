/*
 * Dagger module for the profile screen. It passes the fragment's view, Gson and callback into the
 * presenter it provides, and it includes the repository module, which supplies the remote data
 * source.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile

import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule
import com.dradatro.bienestarazteca.dagger.scopes.BAScopeActivity
import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource
import com.dradatro.bienestarazteca.data.repository.fragmentprofile.BAGetCloseSessionServiceDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module(includes = [BAGetMethodRepositoryModule::class])
class BAFragmentProfileModule(
    val view: BAFragmentProfileContract.View,
    val gson: Gson,
    private val callBackResponse: BAFragmentProfileContract.CallBackResponse
)
{
    /**
     * There is one presenter per BAScopeActivity component. The remote data source is cast to
     * BAGetCloseSessionServiceDataSource, which throws if the bound object does not implement it.
     */
    @BAScopeActivity
    @Provides
    fun providerPresenter(serviceRemote: BAFragmentProfileServicesRemoteDataSource):
        BAFragmentProfileContract.Presenter =
            BAFragmentProfilePresenterImpl(view,gson,callBackResponse,
                serviceRemote as BAGetCloseSessionServiceDataSource)
}
