/*
 * Adapts one BARApplicationModule into a Factory of Gson: get() delegates to the static
 * provideGson, which calls the module's provideGson and refuses a null result.
 */
package com.dradatro.baregistermodule.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

public final class BARApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final BARApplicationModule module;

  public BARApplicationModule_ProvideGsonFactory(BARApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BARApplicationModule_ProvideGsonFactory create(BARApplicationModule module) {
    return new BARApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BARApplicationModule instance) {
    // A null Gson from the module fails here with a NullPointerException, so getGson() on the
    // component never returns null.
    return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
