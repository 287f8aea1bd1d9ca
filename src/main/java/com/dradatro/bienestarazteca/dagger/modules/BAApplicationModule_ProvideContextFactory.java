/*
 * Supplies a Context from a BAApplicationModule. Each get() calls the module's provideContext()
 * again, and caching is left to a wrapper such as the component's DoubleCheck.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BAApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BAApplicationModule module;

  public BAApplicationModule_ProvideContextFactory(BAApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BAApplicationModule_ProvideContextFactory create(BAApplicationModule module) {
    return new BAApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BAApplicationModule instance) {
    // A null Context from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
