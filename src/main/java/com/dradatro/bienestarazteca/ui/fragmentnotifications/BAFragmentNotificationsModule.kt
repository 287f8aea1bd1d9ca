/*
 * Supplies the notifications screen's presenter to Dagger. The view, Gson and callback given to
 * the module's constructor are passed on together with an injected remote data source, and the
 * result is cached per activity scope.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications

import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule
import com.dradatro.bienestarazteca.dagger.scopes.BAScopeActivity
import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

@Module(includes = [BAGetMethodRepositoryModule::class])
class BAFragmentNotificationsModule(val view: BAFragmentNotificationsContract.View, val gson: Gson, private val callBackResponse: BAFragmentNotificationsContract.CallBackResponse) {

    /**
     * serviceRemote is supplied by Dagger and becomes the presenter's service argument.
     */
    @Provides @BAScopeActivity
    fun providerPresenter(serviceRemote: BAFragmentNotificationsServicesRemoteDataSource):BAFragmentNotificationsContract.Presenter{
        return BAFragmentNotificationsPresenterImpl(view, gson, callBackResponse, serviceRemote)
    }
}
