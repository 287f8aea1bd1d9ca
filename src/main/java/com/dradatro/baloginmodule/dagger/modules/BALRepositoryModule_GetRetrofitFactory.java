/*
 * Supplies a Retrofit by passing a Context, taken from contextProvider on each get, to
 * BALRepositoryModule.getRetrofit. The static getRetrofit can also be called directly with an
 * explicit module and Context.
 */
package com.dradatro.baloginmodule.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BALRepositoryModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final BALRepositoryModule module;

  private final Provider<Context> contextProvider;

  public BALRepositoryModule_GetRetrofitFactory(
      BALRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is looked up only when a Retrofit is requested, so creating this factory never
    // touches the component behind contextProvider.
    return getRetrofit(module, contextProvider.get());
  }

  public static BALRepositoryModule_GetRetrofitFactory create(
      BALRepositoryModule module, Provider<Context> contextProvider) {
    return new BALRepositoryModule_GetRetrofitFactory(module, contextProvider);
  }

  public static Retrofit getRetrofit(BALRepositoryModule instance, Context context) {
    // A null Retrofit from the module is rejected with a NullPointerException carrying the fixed
    // message below.
    return Preconditions.checkNotNull(
        instance.getRetrofit(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
