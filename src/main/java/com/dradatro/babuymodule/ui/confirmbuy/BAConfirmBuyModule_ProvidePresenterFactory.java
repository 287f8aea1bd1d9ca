/*
 * Supplies BAConfirmBuyContract.Presenter values by calling providePresenter on one fixed
 * BAConfirmBuyModule instance. On each get it fetches a remote data source from its provider and
 * passes it, with the module, to the static providePresenter. Any caching of the result is left to
 * the caller, for example a DoubleCheck wrapper.
 */
package com.dradatro.babuymodule.ui.confirmbuy;

import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BAConfirmBuyModule_ProvidePresenterFactory implements Factory<BAConfirmBuyContract.Presenter> {
  private final BAConfirmBuyModule module;

  private final Provider<BABServicesRemoteDataSource> serviceRemoteProvider;

  public BAConfirmBuyModule_ProvidePresenterFactory(BAConfirmBuyModule module,
      Provider<BABServicesRemoteDataSource> serviceRemoteProvider) {
    this.module = module;
    this.serviceRemoteProvider = serviceRemoteProvider;
  }

  @Override
  public BAConfirmBuyContract.Presenter get() {
    return providePresenter(module, serviceRemoteProvider.get());
  }

  public static BAConfirmBuyModule_ProvidePresenterFactory create(BAConfirmBuyModule module,
      Provider<BABServicesRemoteDataSource> serviceRemoteProvider) {
    return new BAConfirmBuyModule_ProvidePresenterFactory(module, serviceRemoteProvider);
  }

  public static BAConfirmBuyContract.Presenter providePresenter(BAConfirmBuyModule instance,
      BABServicesRemoteDataSource serviceRemote) {
    // A null presenter from the module fails here with a NullPointerException carrying this
    // message, instead of reaching the fragment.
    return Objects.requireNonNull(instance.providePresenter(serviceRemote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
