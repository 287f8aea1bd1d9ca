/*
 * Supplies the Context held by a BAMSApplicationModule. get() passes the stored module to
 * provideContext(), which calls the module's provideContext() and throws NullPointerException if
 * the result is null. Every call reaches the module again, and the component adds caching through
 * DoubleCheck.
 */
package com.dradatro.bamobileservices.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class BAMSApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BAMSApplicationModule module;

  public BAMSApplicationModule_ProvideContextFactory(BAMSApplicationModule module) {
    this.module = module;
  }

  public static BAMSApplicationModule_ProvideContextFactory create(BAMSApplicationModule module) {
    return new BAMSApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BAMSApplicationModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
