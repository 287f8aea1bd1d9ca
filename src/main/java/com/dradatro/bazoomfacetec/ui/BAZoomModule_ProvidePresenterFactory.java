/*
 * Turns a BAZServiceRemoteDataSource into a BAZoomContract.Presenter by passing it to
 * BAZoomModule.providePresenter, pulling the data source from its provider on each get().
 * DaggerBAZoomComponent wraps this factory in DoubleCheck, so that component's inject() and
 * getPresenter() share one presenter.
 */
package com.dradatro.bazoomfacetec.ui;

import com.dradatro.data.remote.BAZServiceRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BAZoomModule_ProvidePresenterFactory implements Factory<BAZoomContract.Presenter> {
  private final BAZoomModule module;

  private final Provider<BAZServiceRemoteDataSource> serviceProvider;

  public BAZoomModule_ProvidePresenterFactory(BAZoomModule module,
      Provider<BAZServiceRemoteDataSource> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BAZoomContract.Presenter get() {
    return providePresenter(module, serviceProvider.get());
  }

  public static BAZoomModule_ProvidePresenterFactory create(BAZoomModule module,
      Provider<BAZServiceRemoteDataSource> serviceProvider) {
    return new BAZoomModule_ProvidePresenterFactory(module, serviceProvider);
  }

  public static BAZoomContract.Presenter providePresenter(BAZoomModule instance,
      BAZServiceRemoteDataSource serviceRemoteDataSource) {
    // A null presenter from the module throws here, so activity injection never stores null.
    return Preconditions.checkNotNull(instance.providePresenter(serviceRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
