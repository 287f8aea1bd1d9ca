/*
 * Dagger factory for BAZServiceRemoteDataSource. It keeps a Retrofit provider and a Gson provider,
 * and get sends one value from each to newInstance. create and newInstance are the static entry
 * points for building the factory and the data source.
 */
package com.dradatro.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAZServiceRemoteDataSource_Factory implements Factory<BAZServiceRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAZServiceRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAZServiceRemoteDataSource get() {
    // Both providers are read on every call, so each get constructs a new object.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BAZServiceRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BAZServiceRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAZServiceRemoteDataSource newInstance(Retrofit retrofit, Gson gson) {
    return new BAZServiceRemoteDataSource(retrofit, gson);
  }
}
