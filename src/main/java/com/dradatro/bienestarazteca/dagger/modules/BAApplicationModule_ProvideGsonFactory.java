/*
 * Supplies Gson by calling BAApplicationModule.provideGson() on each get(); the component wraps
 * this factory in DoubleCheck so that a single Gson is shared.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BAApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final BAApplicationModule module;

  public BAApplicationModule_ProvideGsonFactory(BAApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BAApplicationModule_ProvideGsonFactory create(BAApplicationModule module) {
    return new BAApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BAApplicationModule instance) {
    // A null Gson from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
