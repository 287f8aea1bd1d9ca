/*
 * Supplies the Context held by a BAIApplicationModule. get() delegates to the static
 * provideContext, which calls the module each time without caching, and the component adds caching
 * with DoubleCheck.
 */
package com.dradatro.bainterceptormodule.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BAIApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BAIApplicationModule module;

  public BAIApplicationModule_ProvideContextFactory(BAIApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BAIApplicationModule_ProvideContextFactory create(BAIApplicationModule module) {
    return new BAIApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BAIApplicationModule instance) {
    // Throws NullPointerException if the module returns a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
