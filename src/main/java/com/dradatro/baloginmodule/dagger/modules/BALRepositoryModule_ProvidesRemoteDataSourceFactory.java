/*
 * Builds a BALServicesRemoteDataSource from a Retrofit and a Gson by calling
 * BALRepositoryModule.providesRemoteDataSource. Each get resolves the Retrofit provider, then the
 * Gson provider, and passes both to the static helper, which rejects a null result. In
 * DaggerBALLoginComponent this factory sits between the Retrofit factory and the presenter
 * factory. It is wrapped there in DoubleCheck, so that component shares one data source.
 */
package com.dradatro.baloginmodule.dagger.modules;

import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BALRepositoryModule_ProvidesRemoteDataSourceFactory
    implements Factory<BALServicesRemoteDataSource> {
  private final BALRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BALRepositoryModule_ProvidesRemoteDataSourceFactory(
      BALRepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BALServicesRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Retrofit provider, and through it the Context
    // lookup, runs before Gson is requested.
    return providesRemoteDataSource(module, retrofitProvider.get(), gsonProvider.get());
  }

  public static BALRepositoryModule_ProvidesRemoteDataSourceFactory create(
      BALRepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BALRepositoryModule_ProvidesRemoteDataSourceFactory(
        module, retrofitProvider, gsonProvider);
  }

  public static BALServicesRemoteDataSource providesRemoteDataSource(
      BALRepositoryModule instance, Retrofit retrofit, Gson gson) {
    // Throws a NullPointerException if the module returns null, so the presenter factory never
    // receives a null data source.
    return Preconditions.checkNotNull(
        instance.providesRemoteDataSource(retrofit, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
