/*
 * Builds BAFragmentNotificationsPresenterImpl for Dagger from a view, Gson, a callback and a
 * notifications service, each kept as a provider. get() resolves the four providers and calls the
 * constructor, producing a new presenter every time. create() builds the factory, and
 * newInstance() skips the providers and takes values directly.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications;

import com.dradatro.bienestarazteca.data.repository.fragmentnotifications.BAGetNotificationsServiceDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unused", "squid:S1128"})
public final class BAFragmentNotificationsPresenterImpl_Factory implements Factory<BAFragmentNotificationsPresenterImpl> {
    // The four providers are stored without being called, so no dependency is resolved until
    // get().
    private final Provider<BAFragmentNotificationsContract.View> viewProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<BAFragmentNotificationsContract.CallBackResponse> callBackResponseProvider;

    private final Provider<BAGetNotificationsServiceDataSource> serviceProvider;

    public BAFragmentNotificationsPresenterImpl_Factory(Provider<BAFragmentNotificationsContract.View> viewProvider, Provider<Gson> gsonProvider, Provider<BAFragmentNotificationsContract.CallBackResponse> callBackResponseProvider, Provider<BAGetNotificationsServiceDataSource> serviceProvider) {
        this.viewProvider = viewProvider;
        this.gsonProvider = gsonProvider;
        this.callBackResponseProvider = callBackResponseProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BAFragmentNotificationsPresenterImpl get() {
        // Dependencies are resolved in constructor order: view, Gson, callback, service. An
        // exception from any provider stops construction.
        return newInstance(viewProvider.get(), gsonProvider.get(), callBackResponseProvider.get(), serviceProvider.get());
    }

    public static BAFragmentNotificationsPresenterImpl_Factory create(Provider<BAFragmentNotificationsContract.View> viewProvider, Provider<Gson> gsonProvider, Provider<BAFragmentNotificationsContract.CallBackResponse> callBackResponseProvider, Provider<BAGetNotificationsServiceDataSource> serviceProvider) {
        return new BAFragmentNotificationsPresenterImpl_Factory(viewProvider, gsonProvider, callBackResponseProvider, serviceProvider);
    }

    public static BAFragmentNotificationsPresenterImpl newInstance(BAFragmentNotificationsContract.View view, Gson gson, BAFragmentNotificationsContract.CallBackResponse callBackResponse, BAGetNotificationsServiceDataSource service) {
        // Values are passed through as given, with no null checks, straight to the constructor.
        return new BAFragmentNotificationsPresenterImpl(view, gson, callBackResponse, service);
    }
}
