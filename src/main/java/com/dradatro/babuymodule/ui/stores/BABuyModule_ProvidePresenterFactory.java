/*
 * Wraps the module's providePresenter as a Factory; get routes through the static
 * providePresenter, which calls the module method on every request without caching.
 */
package com.dradatro.babuymodule.ui.stores;

import dagger.internal.Factory;

import java.util.Objects;

public final class BABuyModule_ProvidePresenterFactory implements Factory<BABuyContract.Presenter> {
  private final BABuyModule module;

  public BABuyModule_ProvidePresenterFactory(BABuyModule module) {
    this.module = module;
  }

  @Override
  public BABuyContract.Presenter get() {
    return providePresenter(module);
  }

  public static BABuyModule_ProvidePresenterFactory create(BABuyModule module) {
    return new BABuyModule_ProvidePresenterFactory(module);
  }

  public static BABuyContract.Presenter providePresenter(BABuyModule instance) {
    // A null presenter from the module throws NullPointerException here, so callers never receive
    // null.
    return Objects.requireNonNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
