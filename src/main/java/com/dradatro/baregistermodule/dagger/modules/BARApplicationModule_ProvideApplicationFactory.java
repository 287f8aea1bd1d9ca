/*
 * Adapts one BARApplicationModule into a Factory of Application: get() delegates to the static
 * provideApplication, which calls the module's provideApplication and refuses a null result.
 */
package com.dradatro.baregistermodule.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class BARApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BARApplicationModule module;

  public BARApplicationModule_ProvideApplicationFactory(BARApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BARApplicationModule_ProvideApplicationFactory create(BARApplicationModule module) {
    return new BARApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BARApplicationModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // passed on to the component's application() accessor.
    return Objects.requireNonNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
