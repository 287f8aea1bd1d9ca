/*
 * Builds URTakePhotoPresenter objects from a view provider and a BARDataUser provider. get() asks
 * each provider for a value and passes both to newInstance, which calls the presenter's
 * constructor, so every get() yields a new presenter. The static create() and newInstance() let
 * callers build the factory or a presenter directly.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity;

import com.dradatro.baregistermodule.data.model.datauser.BARDataUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URTakePhotoPresenter_Factory implements Factory<URTakePhotoPresenter> {
  private final Provider<URTakePhotoContract.View> viewProvider;

  private final Provider<BARDataUser> userDataProvider;

  public URTakePhotoPresenter_Factory(Provider<URTakePhotoContract.View> viewProvider,
      Provider<BARDataUser> userDataProvider) {
    this.viewProvider = viewProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public URTakePhotoPresenter get() {
    // The view is fetched before the user data. Whether those values are shared or fresh depends
    // on the providers given to the constructor.
    return newInstance(viewProvider.get(), userDataProvider.get());
  }

  public static URTakePhotoPresenter_Factory create(
      Provider<URTakePhotoContract.View> viewProvider, Provider<BARDataUser> userDataProvider) {
    return new URTakePhotoPresenter_Factory(viewProvider, userDataProvider);
  }

  public static URTakePhotoPresenter newInstance(URTakePhotoContract.View view, BARDataUser userData) {
    return new URTakePhotoPresenter(view, userData);
  }
}
