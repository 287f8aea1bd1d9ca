/*
 * Turns the notifications module's presenter method into a Dagger Factory. get() asks the held
 * provider for a notifications remote data source on each call and passes it to the module. The
 * static create() wraps a module and a provider, and the static providerPresenter() invokes the
 * module directly with a given data source.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications;

import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BAFragmentNotificationsModule_ProviderPresenterFactory implements Factory<BAFragmentNotificationsContract.Presenter> {
    private final BAFragmentNotificationsModule module;

    private final Provider<BAFragmentNotificationsServicesRemoteDataSource> serviceRemoteProvider;

    public BAFragmentNotificationsModule_ProviderPresenterFactory(BAFragmentNotificationsModule module, Provider<BAFragmentNotificationsServicesRemoteDataSource> serviceRemoteProvider) {
        this.module = module;
        this.serviceRemoteProvider = serviceRemoteProvider;
    }

    @Override
    public BAFragmentNotificationsContract.Presenter get() {
        // Unscoped by itself. The notifications component wraps this factory in DoubleCheck, so
        // there the module is called only once.
        return providerPresenter(module, serviceRemoteProvider.get());
    }

    public static BAFragmentNotificationsModule_ProviderPresenterFactory create(BAFragmentNotificationsModule module, Provider<BAFragmentNotificationsServicesRemoteDataSource> serviceRemoteProvider) {
        return new BAFragmentNotificationsModule_ProviderPresenterFactory(module, serviceRemoteProvider);
    }

    public static BAFragmentNotificationsContract.Presenter providerPresenter(BAFragmentNotificationsModule instance, BAFragmentNotificationsServicesRemoteDataSource serviceRemote) {
        // checkNotNullFromProvides turns a null return from the module into an immediate
        // exception.
        return Preconditions.checkNotNullFromProvides(instance.providerPresenter(serviceRemote));
    }
}
