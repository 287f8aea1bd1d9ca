/*
 * Supplies a Retrofit from a BARepositoryModule, given a Context from a provider. It has the same
 * shape as the factory for BAGetMethodRepositoryModule but is bound to a different module class,
 * and each get() resolves the Context and calls getRetrofit() again.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BARepositoryModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final BARepositoryModule module;

  private final Provider<Context> contextProvider;

  public BARepositoryModule_GetRetrofitFactory(BARepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(module, contextProvider.get());
  }

  public static BARepositoryModule_GetRetrofitFactory create(BARepositoryModule module,
      Provider<Context> contextProvider) {
    return new BARepositoryModule_GetRetrofitFactory(module, contextProvider);
  }

  public static Retrofit getRetrofit(BARepositoryModule instance, Context context) {
    // The module's result is null-checked, so a null Retrofit fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofit(context));
  }
}
