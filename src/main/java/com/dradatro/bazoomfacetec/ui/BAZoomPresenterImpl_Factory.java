/*
 * Constructs a new BAZoomPresenterImpl from a view and a BAZServiceDataSource, each fetched from
 * its provider at get() time; newInstance lets a caller that already holds both values skip the
 * providers.
 */
package com.dradatro.bazoomfacetec.ui;

import com.dradatro.data.repository.BAZServiceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BAZoomPresenterImpl_Factory implements Factory<BAZoomPresenterImpl> {
  private final Provider<BAZoomContract.View> viewProvider;

  private final Provider<BAZServiceDataSource> serviceProvider;

  public BAZoomPresenterImpl_Factory(Provider<BAZoomContract.View> viewProvider,
      Provider<BAZServiceDataSource> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BAZoomPresenterImpl get() {
    // The view is fetched before the data source, matching the constructor's argument order, and
    // every call yields a fresh presenter.
    return newInstance(viewProvider.get(), serviceProvider.get());
  }

  public static BAZoomPresenterImpl_Factory create(Provider<BAZoomContract.View> viewProvider,
      Provider<BAZServiceDataSource> serviceProvider) {
    return new BAZoomPresenterImpl_Factory(viewProvider, serviceProvider);
  }

  public static BAZoomPresenterImpl newInstance(BAZoomContract.View view,
      BAZServiceDataSource serviceDataSource) {
    return new BAZoomPresenterImpl(view, serviceDataSource);
  }
}
