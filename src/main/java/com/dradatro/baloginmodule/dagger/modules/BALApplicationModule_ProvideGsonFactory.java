/*
 * Adapts BALApplicationModule.provideGson to the Factory interface and calls the module on each
 * get. Any caching comes from the provider that wraps this factory, such as the DoubleCheck in
 * DaggerBALApplicationComponent.
 */
package com.dradatro.baloginmodule.dagger.modules;

import protection.strings.StringDecoder;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BALApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final BALApplicationModule module;

  public BALApplicationModule_ProvideGsonFactory(BALApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BALApplicationModule_ProvideGsonFactory create(BALApplicationModule module) {
    return new BALApplicationModule_ProvideGsonFactory(module);
  }

  /**
   * Throws a NullPointerException with a decoded message if the module's provideGson returns null.
   */
  public static Gson provideGson(BALApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(),
        StringDecoder.decode("23484")
    );
  }
}
