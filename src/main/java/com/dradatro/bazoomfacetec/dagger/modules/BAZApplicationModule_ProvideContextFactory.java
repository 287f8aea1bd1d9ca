/*
 * Adapts BAZApplicationModule.provideContext() to the Factory interface, calling the module again
 * on every get() and rejecting a null result.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import android.content.Context;

import protection.strings.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BAZApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BAZApplicationModule module;

  public BAZApplicationModule_ProvideContextFactory(BAZApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BAZApplicationModule_ProvideContextFactory create(BAZApplicationModule module) {
    return new BAZApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BAZApplicationModule instance) {
    // A null Context from the module becomes an exception here, carrying the decoded message,
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideContext(), StringDecoder.decode("37741"));
  }
}
