/*
 * Dagger factory that supplies BAFragmentProfileServicesRemoteDataSource objects. get reads the
 * stored Retrofit and Gson providers and hands both values to newInstance, which calls the
 * constructor. create builds the factory itself from the two providers.
 */
package com.dradatro.bienestarazteca.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAFragmentProfileServicesRemoteDataSource_Factory implements Factory<BAFragmentProfileServicesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAFragmentProfileServicesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAFragmentProfileServicesRemoteDataSource get() {
    // The providers are asked at call time, not in the constructor, so both values are fetched
    // anew on every call.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BAFragmentProfileServicesRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAFragmentProfileServicesRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAFragmentProfileServicesRemoteDataSource newInstance(Retrofit retrofit,
      Gson gson) {
    return new BAFragmentProfileServicesRemoteDataSource(retrofit, gson);
  }
}
