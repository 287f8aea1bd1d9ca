/*
 * Builds a BAServiceRemoteDataSource by handing a Retrofit and a Gson from their providers to
 * BARepositoryModule.providesRemoteDataSource(). get() resolves both providers on every call. The
 * static method of the same name serves callers that already hold both values.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import com.dradatro.bienestarazteca.data.remote.BAServiceRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BARepositoryModule_ProvidesRemoteDataSourceFactory implements Factory<BAServiceRemoteDataSource> {
  private final BARepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BARepositoryModule_ProvidesRemoteDataSourceFactory(BARepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAServiceRemoteDataSource get() {
    // Retrofit is requested before Gson, matching the module method's parameter order; if these
    // providers are unscoped, each call gets a new Retrofit.
    return providesRemoteDataSource(module, retrofitProvider.get(), gsonProvider.get());
  }

  public static BARepositoryModule_ProvidesRemoteDataSourceFactory create(BARepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BARepositoryModule_ProvidesRemoteDataSourceFactory(module, retrofitProvider, gsonProvider);
  }

  public static BAServiceRemoteDataSource providesRemoteDataSource(BARepositoryModule instance,
      Retrofit retrofit, Gson gson) {
    // A null return from the module throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteDataSource(retrofit, gson));
  }
}
