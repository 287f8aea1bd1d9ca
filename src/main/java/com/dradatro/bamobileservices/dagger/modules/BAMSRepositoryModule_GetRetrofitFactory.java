/*
 * Supplies a Retrofit instance through BAMSRepositoryModule.getRetrofit(Context). get() first
 * pulls a Context from the injected provider, then passes it with the stored module to the static
 * getRetrofit(), which throws NullPointerException if the module returns null. Each get() call
 * reaches the module again, so whether one Retrofit is reused depends on how the caller wraps this
 * factory.
 */
package com.dradatro.bamobileservices.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAMSRepositoryModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final BAMSRepositoryModule module;

  private final Provider<Context> contextProvider;

  public BAMSRepositoryModule_GetRetrofitFactory(BAMSRepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BAMSRepositoryModule_GetRetrofitFactory create(BAMSRepositoryModule module,
      Provider<Context> contextProvider) {
    return new BAMSRepositoryModule_GetRetrofitFactory(module, contextProvider);
  }

  public static Retrofit getRetrofit(BAMSRepositoryModule instance, Context context) {
    return Objects.requireNonNull(instance.getRetrofit(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return getRetrofit(module, contextProvider.get());
  }
}
