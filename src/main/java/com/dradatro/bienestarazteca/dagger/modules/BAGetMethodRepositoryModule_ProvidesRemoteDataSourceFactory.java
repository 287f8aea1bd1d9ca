/*
 * Produces the BAHomeFragmentServicesRemoteDataSource by passing a Retrofit and a Gson, each from
 * its own provider, to the module's providesRemoteDataSource(). The static create() builds the
 * factory from the module and providers. The static providesRemoteDataSource() lets code that
 * already holds both values skip the providers.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import com.dradatro.bienestarazteca.data.remote.BAHomeFragmentServicesRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAGetMethodRepositoryModule_ProvidesRemoteDataSourceFactory implements Factory<BAHomeFragmentServicesRemoteDataSource> {
  private final BAGetMethodRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAGetMethodRepositoryModule_ProvidesRemoteDataSourceFactory(
      BAGetMethodRepositoryModule module, Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAHomeFragmentServicesRemoteDataSource get() {
    // Both providers are consulted on every call, Retrofit first and then Gson, so unless they are
    // scoped, each get() builds a fresh Retrofit and a fresh data source.
    return providesRemoteDataSource(module, retrofitProvider.get(), gsonProvider.get());
  }

  public static BAGetMethodRepositoryModule_ProvidesRemoteDataSourceFactory create(
      BAGetMethodRepositoryModule module, Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BAGetMethodRepositoryModule_ProvidesRemoteDataSourceFactory(module, retrofitProvider, gsonProvider);
  }

  public static BAHomeFragmentServicesRemoteDataSource providesRemoteDataSource(
      BAGetMethodRepositoryModule instance, Retrofit retrofit, Gson gson) {
    // A null data source from the module throws NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteDataSource(retrofit, gson));
  }
}
