/*
 * Turns the module's presenter-providing method into a Dagger Factory. get() asks the held
 * provider for a contracts remote data source on every call and passes it to the module's
 * providerPresenter method. The static create() builds the factory from a module and a provider,
 * and the static providerPresenter() calls the module directly with a data source already in hand.
 */
package com.dradatro.bienestarazteca.ui.contracts.activitycontracts;

import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BAFragmentContractsModule_ProviderPresenterFactory implements Factory<BAFragmentContractsContract.Presenter> {
    private final BAFragmentContractsModule module;
    private final Provider<BAFragmentContractsServicesRemoteDataSource> serviceRemoteProvider;

    public BAFragmentContractsModule_ProviderPresenterFactory(BAFragmentContractsModule module, Provider<BAFragmentContractsServicesRemoteDataSource> serviceRemoteProvider) {
        this.module = module;
        this.serviceRemoteProvider = serviceRemoteProvider;
    }

    @Override
    public BAFragmentContractsContract.Presenter get() {
        // Nothing is cached here, so each get() fetches a data source again and calls the module
        // again. Reuse comes from the caller: the contracts component wraps this factory in
        // DoubleCheck.
        return providerPresenter(module, serviceRemoteProvider.get());
    }

    public static BAFragmentContractsModule_ProviderPresenterFactory create(BAFragmentContractsModule module, Provider<BAFragmentContractsServicesRemoteDataSource> serviceRemoteProvider) {
        return new BAFragmentContractsModule_ProviderPresenterFactory(module, serviceRemoteProvider);
    }

    public static BAFragmentContractsContract.Presenter providerPresenter(BAFragmentContractsModule instance, BAFragmentContractsServicesRemoteDataSource serviceRemote) {
        // checkNotNullFromProvides throws if the module returns null, so a missing presenter fails
        // here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(instance.providerPresenter(serviceRemote));
    }
}
