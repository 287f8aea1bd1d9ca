/*
 * Constructs BAFragmentContractsPresenterImpl from four dependencies: the contract's View, a Gson,
 * the contract's CallBackResponse and a BAContractsServiceDataSource. get() resolves all four
 * providers on every call and passes the results to newInstance(), so each call yields a new
 * presenter. create() builds the factory from the providers, and newInstance() serves callers that
 * already hold the values.
 */
package com.dradatro.bienestarazteca.ui.activitycontracts;

import com.dradatro.bienestarazteca.data.repository.fragmentcontracts.BAContractsServiceDataSource;
import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BAFragmentContractsPresenterImpl_Factory implements Factory<BAFragmentContractsPresenterImpl> {
  private final Provider<BAFragmentContractsContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BAFragmentContractsContract.CallBackResponse> callBackResponseProvider;

  private final Provider<BAContractsServiceDataSource> serviceProvider;

  public BAFragmentContractsPresenterImpl_Factory(
      Provider<BAFragmentContractsContract.View> viewProvider, Provider<Gson> gsonProvider,
      Provider<BAFragmentContractsContract.CallBackResponse> callBackResponseProvider,
      Provider<BAContractsServiceDataSource> serviceProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.callBackResponseProvider = callBackResponseProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BAFragmentContractsPresenterImpl get() {
    // The providers are resolved in constructor argument order, view first and service last, and
    // none of the values is null-checked before the presenter is built.
    return newInstance(viewProvider.get(), gsonProvider.get(), callBackResponseProvider.get(), serviceProvider.get());
  }

  public static BAFragmentContractsPresenterImpl_Factory create(
      Provider<BAFragmentContractsContract.View> viewProvider, Provider<Gson> gsonProvider,
      Provider<BAFragmentContractsContract.CallBackResponse> callBackResponseProvider,
      Provider<BAContractsServiceDataSource> serviceProvider) {
    return new BAFragmentContractsPresenterImpl_Factory(viewProvider, gsonProvider, callBackResponseProvider, serviceProvider);
  }

  public static BAFragmentContractsPresenterImpl newInstance(BAFragmentContractsContract.View view,
      Gson gson, BAFragmentContractsContract.CallBackResponse callBackResponse,
      BAContractsServiceDataSource service) {
    // The arguments are passed in the order the presenter's constructor expects: view, gson,
    // callBackResponse, then service.
    return new BAFragmentContractsPresenterImpl(view, gson, callBackResponse, service);
  }
}
