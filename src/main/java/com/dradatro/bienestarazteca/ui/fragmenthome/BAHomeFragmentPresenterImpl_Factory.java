/*
 * Builds BAHomeFragmentPresenterImpl for Dagger from four dependencies: a view, Gson, a callback
 * and a saldo service, each held as a provider. get() resolves all four and calls the constructor,
 * so every call makes a new presenter. create() builds the factory from providers, and
 * newInstance() constructs a presenter directly from ready values.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome;

import com.dradatro.bienestarazteca.data.repository.fragmenthome.BAGetSaldoServiceDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unused", "squid:S1128"})
public final class BAHomeFragmentPresenterImpl_Factory implements Factory<BAHomeFragmentPresenterImpl> {
    // The dependencies are held as providers rather than values, so they are resolved at get()
    // time and not when the factory is created.
    private final Provider<BAHomeFragmentContract.View> viewProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<BAHomeFragmentContract.CallBackResponse> callBackResponseProvider;

    private final Provider<BAGetSaldoServiceDataSource> serviceProvider;

    public BAHomeFragmentPresenterImpl_Factory(Provider<BAHomeFragmentContract.View> viewProvider, Provider<Gson> gsonProvider, Provider<BAHomeFragmentContract.CallBackResponse> callBackResponseProvider, Provider<BAGetSaldoServiceDataSource> serviceProvider) {
        this.viewProvider = viewProvider;
        this.gsonProvider = gsonProvider;
        this.callBackResponseProvider = callBackResponseProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BAHomeFragmentPresenterImpl get() {
        // Arguments are fetched in constructor order: view, Gson, callback, service. If any
        // provider throws, no presenter is built.
        return newInstance(viewProvider.get(), gsonProvider.get(), callBackResponseProvider.get(), serviceProvider.get());
    }

    public static BAHomeFragmentPresenterImpl_Factory create(Provider<BAHomeFragmentContract.View> viewProvider, Provider<Gson> gsonProvider, Provider<BAHomeFragmentContract.CallBackResponse> callBackResponseProvider, Provider<BAGetSaldoServiceDataSource> serviceProvider) {
        return new BAHomeFragmentPresenterImpl_Factory(viewProvider, gsonProvider, callBackResponseProvider, serviceProvider);
    }

    public static BAHomeFragmentPresenterImpl newInstance(BAHomeFragmentContract.View view, Gson gson, BAHomeFragmentContract.CallBackResponse callBackResponse, BAGetSaldoServiceDataSource service) {
        // No null checks are made, so whatever values arrive reach the constructor unchanged.
        return new BAHomeFragmentPresenterImpl(view, gson, callBackResponse, service);
    }
}
