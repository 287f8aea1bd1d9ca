/*
 * Builds BAFragmentProfilePresenterImpl by reading a view, a Gson, a callback and a close-session
 * data source from four providers and passing them to its constructor in that order. Nothing is
 * cached, so each get creates a separate presenter.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile;

import com.dradatro.bienestarazteca.data.repository.fragmentprofile.BAGetCloseSessionServiceDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAFragmentProfilePresenterImpl_Factory implements Factory<BAFragmentProfilePresenterImpl> {
  private final Provider<BAFragmentProfileContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BAFragmentProfileContract.CallBackResponse> callBackResponseProvider;

  private final Provider<BAGetCloseSessionServiceDataSource> serviceProvider;

  public BAFragmentProfilePresenterImpl_Factory(
      Provider<BAFragmentProfileContract.View> viewProvider, Provider<Gson> gsonProvider,
      Provider<BAFragmentProfileContract.CallBackResponse> callBackResponseProvider,
      Provider<BAGetCloseSessionServiceDataSource> serviceProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.callBackResponseProvider = callBackResponseProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BAFragmentProfilePresenterImpl get() {
    // All four providers are read on every call, in argument order, so any side effects of those
    // providers repeat each time.
    return newInstance(viewProvider.get(), gsonProvider.get(), callBackResponseProvider.get(), serviceProvider.get());
  }

  // Only stores the providers and resolves nothing, so a provider that fails shows up only when
  // get is first called.
  public static BAFragmentProfilePresenterImpl_Factory create(
      Provider<BAFragmentProfileContract.View> viewProvider, Provider<Gson> gsonProvider,
      Provider<BAFragmentProfileContract.CallBackResponse> callBackResponseProvider,
      Provider<BAGetCloseSessionServiceDataSource> serviceProvider) {
    return new BAFragmentProfilePresenterImpl_Factory(viewProvider, gsonProvider, callBackResponseProvider, serviceProvider);
  }

  // Lets a caller that already holds resolved dependencies build the presenter without providers;
  // unlike the module factory, no null check is made on the arguments or the result.
  public static BAFragmentProfilePresenterImpl newInstance(BAFragmentProfileContract.View view,
      Gson gson, BAFragmentProfileContract.CallBackResponse callBackResponse,
      BAGetCloseSessionServiceDataSource service) {
    return new BAFragmentProfilePresenterImpl(view, gson, callBackResponse, service);
  }
}
