/*
 * Supplies a Gson from a BAMSApplicationModule. get() passes the stored module to provideGson(),
 * which calls the module's provideGson() and throws NullPointerException on a null result. Every
 * call asks the module again; the component's DoubleCheck wrapper keeps the first instance.
 */
package com.dradatro.bamobileservices.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

public final class BAMSApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final BAMSApplicationModule module;

  public BAMSApplicationModule_ProvideGsonFactory(BAMSApplicationModule module) {
    this.module = module;
  }

  public static BAMSApplicationModule_ProvideGsonFactory create(BAMSApplicationModule module) {
    return new BAMSApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BAMSApplicationModule instance) {
    return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
