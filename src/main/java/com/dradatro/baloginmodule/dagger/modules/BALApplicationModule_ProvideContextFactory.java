/*
 * Adapts BALApplicationModule.provideContext to the Factory interface. get calls the static
 * provideContext with the stored module on every call and caches nothing itself.
 */
package com.dradatro.baloginmodule.dagger.modules;

import android.content.Context;

import protection.strings.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BALApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BALApplicationModule module;

  public BALApplicationModule_ProvideContextFactory(BALApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BALApplicationModule_ProvideContextFactory create(BALApplicationModule module) {
    return new BALApplicationModule_ProvideContextFactory(module);
  }

  /**
   * A null Context from the module fails here with a NullPointerException whose message comes from
   * StringDecoder, not later where the Context is used.
   */
  public static Context provideContext(BALApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(),
        StringDecoder.decode("23483")
    );
  }
}
