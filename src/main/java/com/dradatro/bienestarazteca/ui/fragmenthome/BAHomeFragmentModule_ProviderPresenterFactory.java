/*
 * Turns the home fragment module's presenter method into a Dagger Factory. get() pulls a home
 * remote data source from the held provider on every call and passes it to the module. The static
 * create() builds the factory, and the static providerPresenter() calls the module directly.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome;

import com.dradatro.bienestarazteca.data.remote.BAHomeFragmentServicesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BAHomeFragmentModule_ProviderPresenterFactory implements Factory<BAHomeFragmentContract.Presenter> {
    private final BAHomeFragmentModule module;

    private final Provider<BAHomeFragmentServicesRemoteDataSource> serviceRemoteProvider;

    public BAHomeFragmentModule_ProviderPresenterFactory(BAHomeFragmentModule module, Provider<BAHomeFragmentServicesRemoteDataSource> serviceRemoteProvider) {
        this.module = module;
        this.serviceRemoteProvider = serviceRemoteProvider;
    }

    @Override
    public BAHomeFragmentContract.Presenter get() {
        // No caching: each call fetches a new data source from the provider and calls the module
        // again.
        return providerPresenter(module, serviceRemoteProvider.get());
    }

    public static BAHomeFragmentModule_ProviderPresenterFactory create(BAHomeFragmentModule module, Provider<BAHomeFragmentServicesRemoteDataSource> serviceRemoteProvider) {
        return new BAHomeFragmentModule_ProviderPresenterFactory(module, serviceRemoteProvider);
    }

    public static BAHomeFragmentContract.Presenter providerPresenter(BAHomeFragmentModule instance, BAHomeFragmentServicesRemoteDataSource serviceRemote) {
        // Throws instead of returning null if the module's method yields null.
        return Preconditions.checkNotNullFromProvides(instance.providerPresenter(serviceRemote));
    }
}
