/*
 * Supplies the profile screen's presenter by passing a remote data source, taken from its
 * provider, to the module's providerPresenter method, and refuses a null result. The component
 * below wraps this factory in DoubleCheck, so get normally runs once per component.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile;

import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAFragmentProfileModule_ProviderPresenterFactory implements Factory<BAFragmentProfileContract.Presenter> {
  private final BAFragmentProfileModule module;

  private final Provider<BAFragmentProfileServicesRemoteDataSource> serviceRemoteProvider;

  public BAFragmentProfileModule_ProviderPresenterFactory(BAFragmentProfileModule module,
      Provider<BAFragmentProfileServicesRemoteDataSource> serviceRemoteProvider) {
    this.module = module;
    this.serviceRemoteProvider = serviceRemoteProvider;
  }

  @Override
  public BAFragmentProfileContract.Presenter get() {
    // A data source is requested on every call, so whether the presenter gets a new one depends on
    // how serviceRemoteProvider is bound.
    return providerPresenter(module, serviceRemoteProvider.get());
  }

  // Each call returns a new factory object, and nothing is resolved until get is called.
  public static BAFragmentProfileModule_ProviderPresenterFactory create(
      BAFragmentProfileModule module,
      Provider<BAFragmentProfileServicesRemoteDataSource> serviceRemoteProvider) {
    return new BAFragmentProfileModule_ProviderPresenterFactory(module, serviceRemoteProvider);
  }

  public static BAFragmentProfileContract.Presenter providerPresenter(
      BAFragmentProfileModule instance,
      BAFragmentProfileServicesRemoteDataSource serviceRemote) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providerPresenter(serviceRemote));
  }
}
