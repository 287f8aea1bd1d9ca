/*
 * Supplies a Retrofit by fetching a Context from the injected provider and handing it to
 * BAZRepositoryModule.getRetrofit on every get(). The result is not cached here, so
 * DaggerBAZoomComponent wraps this factory in DoubleCheck to reuse one instance.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAZRepositoryModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final BAZRepositoryModule module;

  private final Provider<Context> contextProvider;

  public BAZRepositoryModule_GetRetrofitFactory(BAZRepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(module, contextProvider.get());
  }

  public static BAZRepositoryModule_GetRetrofitFactory create(BAZRepositoryModule module,
      Provider<Context> contextProvider) {
    return new BAZRepositoryModule_GetRetrofitFactory(module, contextProvider);
  }

  public static Retrofit getRetrofit(BAZRepositoryModule instance, Context context) {
    // A null Retrofit from the module becomes an exception at this point rather than a null passed
    // on to the remote data source factory.
    return Preconditions.checkNotNull(instance.getRetrofit(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
