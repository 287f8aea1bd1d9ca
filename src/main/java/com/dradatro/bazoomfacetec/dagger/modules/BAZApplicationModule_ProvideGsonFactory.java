/*
 * Adapts BAZApplicationModule.provideGson() to the Factory interface, calling the module again on
 * every get() and rejecting a null result.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import protection.strings.StringDecoder;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BAZApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final BAZApplicationModule module;

  public BAZApplicationModule_ProvideGsonFactory(BAZApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BAZApplicationModule_ProvideGsonFactory create(BAZApplicationModule module) {
    return new BAZApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BAZApplicationModule instance) {
    // A null Gson from the module throws here with the decoded message, so get() never hands back
    // null.
    return Preconditions.checkNotNull(instance.provideGson(), StringDecoder.decode("37742"));
  }
}
