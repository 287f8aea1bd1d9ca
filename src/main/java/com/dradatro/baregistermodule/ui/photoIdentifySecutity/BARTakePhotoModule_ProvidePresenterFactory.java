/*
 * Adapts one BARTakePhotoModule into a Factory of URTakePhotoContract.Presenter: get() delegates
 * to the static providePresenter, which asks the module for a presenter and refuses a null result.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity;

import dagger.internal.Factory;

import java.util.Objects;

public final class BARTakePhotoModule_ProvidePresenterFactory implements Factory<URTakePhotoContract.Presenter> {
  private final BARTakePhotoModule module;

  public BARTakePhotoModule_ProvidePresenterFactory(BARTakePhotoModule module) {
    this.module = module;
  }

  @Override
  public URTakePhotoContract.Presenter get() {
    return providePresenter(module);
  }

  public static BARTakePhotoModule_ProvidePresenterFactory create(BARTakePhotoModule module) {
    return new BARTakePhotoModule_ProvidePresenterFactory(module);
  }

  public static URTakePhotoContract.Presenter providePresenter(BARTakePhotoModule instance) {
    // A null presenter from the module becomes a NullPointerException with this message, raised on
    // the first getPresenter() call of the component that wraps this factory.
    return Objects.requireNonNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
