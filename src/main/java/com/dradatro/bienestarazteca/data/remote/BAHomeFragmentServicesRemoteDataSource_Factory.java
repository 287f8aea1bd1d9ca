/*
 * Dagger factory for BAHomeFragmentServicesRemoteDataSource. It holds providers for Retrofit and
 * Gson, and get combines one value from each through newInstance. The static create and
 * newInstance methods let callers build the factory or the data source without calling a
 * constructor.
 */
package com.dradatro.bienestarazteca.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAHomeFragmentServicesRemoteDataSource_Factory implements Factory<BAHomeFragmentServicesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAHomeFragmentServicesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAHomeFragmentServicesRemoteDataSource get() {
    // Each call builds a new data source from whatever the providers return at that moment.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BAHomeFragmentServicesRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAHomeFragmentServicesRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAHomeFragmentServicesRemoteDataSource newInstance(Retrofit retrofit, Gson gson) {
    return new BAHomeFragmentServicesRemoteDataSource(retrofit, gson);
  }
}
