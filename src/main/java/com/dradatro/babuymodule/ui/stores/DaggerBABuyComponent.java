/*
 * Builds the buy-screen graph: the Builder gathers a module and an application component, the
 * constructor wires one presenter provider, and both inject and getPresenter draw from that
 * provider. Since the provider is memoized, a component yields one presenter for its whole life.
 */
package com.dradatro.babuymodule.ui.stores;

import com.dradatro.babuymodule.dagger.components.BABApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class DaggerBABuyComponent implements BABuyComponent {
  private Provider<BABuyContract.Presenter> providePresenterProvider;

  private DaggerBABuyComponent(BABuyModule bABuyModuleParam,
      BABApplicationComponent bABApplicationComponentParam) {
    initialize(bABuyModuleParam, bABApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BABuyModule bABuyModuleParam,
      final BABApplicationComponent bABApplicationComponentParam) {
    // DoubleCheck caches the first presenter, so later get calls on this component return the same
    // object instead of calling the module again.
    this.providePresenterProvider = DoubleCheck.provider(BABuyModule_ProvidePresenterFactory.create(bABuyModuleParam));
  }

  @Override
  public void inject(BABuyFragment fragment) {
    injectBABuyFragment(fragment);
  }

  @Override
  public BABuyContract.Presenter getPresenter() {
    return this.providePresenterProvider.get();
  }

  private BABuyFragment injectBABuyFragment(BABuyFragment instance) {
    BABuyFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BABuyModule bABuyModule;

    private BABApplicationComponent bABApplicationComponent;

    private Builder() {
    }

    public Builder bABuyModule(BABuyModule bABuyModule) {
      // Null is rejected at set time; to get the default module, skip this setter instead.
      this.bABuyModule = Objects.requireNonNull(bABuyModule);
      return this;
    }

    public Builder bABApplicationComponent(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = Objects.requireNonNull(bABApplicationComponent);
      return this;
    }

    public BABuyComponent build() {
      if (this.bABuyModule == null) {
        this.bABuyModule = new BABuyModule();
      }
      // Unlike the module, the application component has no default: build throws
      // IllegalStateException if its setter was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(this.bABApplicationComponent, BABApplicationComponent.class);
      return new DaggerBABuyComponent(bABuyModule, bABApplicationComponent);
    }
  }
}
