/*
 * Builds BABServicesRemoteDataSource instances from a Retrofit provider and a Gson provider. get
 * pulls one value from each provider on every call and passes both to newInstance, which calls the
 * constructor. The factory caches nothing, so whether instances are shared depends on the
 * providers it receives.
 */
package com.dradatro.babuymodule.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BABServicesRemoteDataSource_Factory implements Factory<BABServicesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BABServicesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BABServicesRemoteDataSource get() {
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BABServicesRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BABServicesRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BABServicesRemoteDataSource newInstance(Retrofit retrofit, Gson gson) {
    return new BABServicesRemoteDataSource(retrofit, gson);
  }
}
