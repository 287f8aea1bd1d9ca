/*
 * Dagger factory for BAServiceRemoteDataSource. get asks the Retrofit and Gson providers for
 * values and passes them to newInstance, which simply calls the constructor, while create builds
 * the factory.
 */
package com.dradatro.bienestarazteca.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAServiceRemoteDataSource_Factory implements Factory<BAServiceRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAServiceRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAServiceRemoteDataSource get() {
    // No instance is kept between calls; a new one is built every time.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BAServiceRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BAServiceRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAServiceRemoteDataSource newInstance(Retrofit retrofit, Gson gson) {
    return new BAServiceRemoteDataSource(retrofit, gson);
  }
}
