/*
 * Produces the login screen's BALLoginContract.Presenter by handing a BALServicesRemoteDataSource
 * to BALLoginModule.providerPresenter. get asks serviceRemoteProvider for the data source each
 * time, so whether presenters share one data source depends on how that provider is scoped. In
 * DaggerBALLoginComponent that provider is a DoubleCheck, and this factory is wrapped the same
 * way.
 */
package com.dradatro.baloginmodule.ui.login;

import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BALLoginModule_ProviderPresenterFactory
    implements Factory<BALLoginContract.Presenter> {
  private final BALLoginModule module;

  private final Provider<BALServicesRemoteDataSource> serviceRemoteProvider;

  public BALLoginModule_ProviderPresenterFactory(
      BALLoginModule module,
      Provider<BALServicesRemoteDataSource> serviceRemoteProvider) {
    this.module = module;
    this.serviceRemoteProvider = serviceRemoteProvider;
  }

  @Override
  public BALLoginContract.Presenter get() {
    return providerPresenter(module, serviceRemoteProvider.get());
  }

  public static BALLoginModule_ProviderPresenterFactory create(
      BALLoginModule module,
      Provider<BALServicesRemoteDataSource> serviceRemoteProvider) {
    return new BALLoginModule_ProviderPresenterFactory(module, serviceRemoteProvider);
  }

  /**
   * Rejects a null presenter with a NullPointerException, so getPresenter and the injection into
   * BALLoginActivity never hand out null.
   */
  public static BALLoginContract.Presenter providerPresenter(
      BALLoginModule instance, BALServicesRemoteDataSource serviceRemote) {
    return Preconditions.checkNotNull(
        instance.providerPresenter(serviceRemote),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
