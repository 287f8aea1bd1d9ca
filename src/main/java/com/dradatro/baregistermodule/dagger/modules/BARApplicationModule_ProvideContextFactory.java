/*
 * Adapts one BARApplicationModule into a Factory of Context: get() delegates to the static
 * provideContext, which calls the module's provideContext and refuses a null result.
 */
package com.dradatro.baregistermodule.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class BARApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BARApplicationModule module;

  public BARApplicationModule_ProvideContextFactory(BARApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BARApplicationModule_ProvideContextFactory create(BARApplicationModule module) {
    return new BARApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BARApplicationModule instance) {
    // A null from the module fails here with a NullPointerException, so context() on the component
    // never returns null.
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
