/*
 * Supplies the generate-code presenter by delegating to BAGenerateCodeModule.providePresenter with
 * a BABServicesRemoteDataSource. The module instance is fixed at construction, but the remote data
 * source is fetched from its provider on every get(). The component in this package wraps this
 * factory in DoubleCheck, so there the delegate runs once per component.
 */
package com.dradatro.babuymodule.ui.createbcode;

import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAGenerateCodeModule_ProvidePresenterFactory implements Factory<BAGenerateCodeContract.Presenter> {
  private final BAGenerateCodeModule module;

  private final Provider<BABServicesRemoteDataSource> serviceRemoteProvider;

  public BAGenerateCodeModule_ProvidePresenterFactory(BAGenerateCodeModule module,
      Provider<BABServicesRemoteDataSource> serviceRemoteProvider) {
    this.module = module;
    this.serviceRemoteProvider = serviceRemoteProvider;
  }

  @Override
  public BAGenerateCodeContract.Presenter get() {
    // The remote data source is resolved first, so a failure in that provider stops the module
    // from being called at all.
    return providePresenter(module, serviceRemoteProvider.get());
  }

  public static BAGenerateCodeModule_ProvidePresenterFactory create(BAGenerateCodeModule module,
      Provider<BABServicesRemoteDataSource> serviceRemoteProvider) {
    return new BAGenerateCodeModule_ProvidePresenterFactory(module, serviceRemoteProvider);
  }

  public static BAGenerateCodeContract.Presenter providePresenter(BAGenerateCodeModule instance,
      BABServicesRemoteDataSource serviceRemote) {
    // A null result from the module becomes a NullPointerException with this message, so callers
    // never receive a null presenter.
    return Objects.requireNonNull(instance.providePresenter(serviceRemote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
