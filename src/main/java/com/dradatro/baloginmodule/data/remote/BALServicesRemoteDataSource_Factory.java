/*
 * Builds BALServicesRemoteDataSource instances for Dagger from a Retrofit and a Gson supplied by
 * the two stored providers.
 */
package com.dradatro.baloginmodule.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BALServicesRemoteDataSource_Factory implements Factory<BALServicesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BALServicesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BALServicesRemoteDataSource get() {
    // Each call asks both providers again and constructs a new data source, so whether Retrofit
    // and Gson are shared depends on how the providers are scoped.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BALServicesRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BALServicesRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BALServicesRemoteDataSource newInstance(Retrofit retrofit, Gson gson) {
    return new BALServicesRemoteDataSource(retrofit, gson);
  }
}
