/*
 * Builds a photo-screen object graph from a BARTakePhotoModule and a BARApplicationComponent. The
 * Builder requires both before build() will create the component. initialize wraps the module's
 * presenter factory in DoubleCheck, so getPresenter() returns one presenter for the lifetime of
 * each component instance.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity;

import com.dradatro.baregistermodule.dagger.components.BARApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerBARTakePhotoComponent implements BARTakePhotoComponent {
  private Provider<URTakePhotoContract.Presenter> providePresenterProvider;

  private DaggerBARTakePhotoComponent(BARTakePhotoModule bARTakePhotoModuleParam,
                                      BARApplicationComponent bARApplicationComponentParam) {

    initialize(bARTakePhotoModuleParam, bARApplicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BARTakePhotoModule bARTakePhotoModuleParam,
      final BARApplicationComponent bARApplicationComponentParam) {
    // The module's providePresenter runs on the first getPresenter() call; later calls return that
    // same presenter.
    this.providePresenterProvider = DoubleCheck.provider(BARTakePhotoModule_ProvidePresenterFactory.create(bARTakePhotoModuleParam));
  }

  @Override
   public void inject(URTakePhotoFragment fragment) {
  }

  @Override
   public URTakePhotoContract.Presenter getPresenter() {
    return this.providePresenterProvider.get();
  }

  public static final class Builder {
    private BARTakePhotoModule bARTakePhotoModule;

    private BARApplicationComponent bARApplicationComponent;

    private Builder() {
    }

    public Builder bARTakePhotoModule(BARTakePhotoModule bARTakePhotoModule) {
      this.bARTakePhotoModule = Objects.requireNonNull(bARTakePhotoModule);
      return this;
    }

    public Builder bARApplicationComponent(BARApplicationComponent bARApplicationComponent) {
      this.bARApplicationComponent = Objects.requireNonNull(bARApplicationComponent);
      return this;
    }

    public BARTakePhotoComponent build() {
      Preconditions.checkBuilderRequirement(bARTakePhotoModule, BARTakePhotoModule.class);
      // Both inputs must be set before build(). The setters already refuse null, so a failure here
      // means a setter was never called.
      Preconditions.checkBuilderRequirement(bARApplicationComponent, BARApplicationComponent.class);
      return new DaggerBARTakePhotoComponent(bARTakePhotoModule, bARApplicationComponent);
    }
  }
}
