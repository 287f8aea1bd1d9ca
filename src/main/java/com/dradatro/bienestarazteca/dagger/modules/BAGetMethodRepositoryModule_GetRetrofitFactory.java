/*
 * Supplies a Retrofit from a BAGetMethodRepositoryModule, using a Context taken from a provider.
 * Each get() first asks the provider for the Context and then calls the module's getRetrofit()
 * with it, so nothing is cached at this level.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAGetMethodRepositoryModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final BAGetMethodRepositoryModule module;

  private final Provider<Context> contextProvider;

  public BAGetMethodRepositoryModule_GetRetrofitFactory(BAGetMethodRepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is requested on every call, so whether the same Context is reused depends on the
    // provider behind contextProvider.
    return getRetrofit(module, contextProvider.get());
  }

  public static BAGetMethodRepositoryModule_GetRetrofitFactory create(
      BAGetMethodRepositoryModule module, Provider<Context> contextProvider) {
    return new BAGetMethodRepositoryModule_GetRetrofitFactory(module, contextProvider);
  }

  public static Retrofit getRetrofit(BAGetMethodRepositoryModule instance, Context context) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofit(context));
  }
}
