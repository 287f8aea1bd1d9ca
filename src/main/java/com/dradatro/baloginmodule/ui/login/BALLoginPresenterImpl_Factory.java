/*
 * Constructs BALLoginPresenterImpl from four dependencies: a View, a Gson, a CallBackResponse and
 * a BALServiceDataSource. get resolves all four providers in that order on every call and builds a
 * new presenter each time, with no caching of its own. newInstance lets a caller build a presenter
 * from plain values without any providers.
 */
package com.dradatro.baloginmodule.ui.login;

import com.dradatro.baloginmodule.data.repository.BALServiceDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BALLoginPresenterImpl_Factory implements Factory<BALLoginPresenterImpl> {
  private final Provider<BALLoginContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BALLoginContract.CallBackResponse> callBackResponseProvider;

  private final Provider<BALServiceDataSource> serviceProvider;

  public BALLoginPresenterImpl_Factory(
      Provider<BALLoginContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<BALLoginContract.CallBackResponse> callBackResponseProvider,
      Provider<BALServiceDataSource> serviceProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.callBackResponseProvider = callBackResponseProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BALLoginPresenterImpl get() {
    // Providers are called in parameter order, so any lazily created shared state behind them is
    // set up first by the View provider, then by Gson, the callback and the service.
    return newInstance(
        viewProvider.get(),
        gsonProvider.get(),
        callBackResponseProvider.get(),
        serviceProvider.get());
  }

  public static BALLoginPresenterImpl_Factory create(
      Provider<BALLoginContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<BALLoginContract.CallBackResponse> callBackResponseProvider,
      Provider<BALServiceDataSource> serviceProvider) {
    return new BALLoginPresenterImpl_Factory(
        viewProvider, gsonProvider, callBackResponseProvider, serviceProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so a change to the constructor's
   * parameter list must be matched here.
   */
  public static BALLoginPresenterImpl newInstance(
      BALLoginContract.View view,
      Gson gson,
      BALLoginContract.CallBackResponse callBackResponse,
      BALServiceDataSource service) {
    return new BALLoginPresenterImpl(view, gson, callBackResponse, service);
  }
}
