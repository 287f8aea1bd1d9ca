/*
 * Dagger factory that builds a BAFragmentContractsServicesRemoteDataSource from a Retrofit and a
 * Gson. create wraps the two providers, get reads both when called and passes them to newInstance,
 * and newInstance is the bare constructor call that can be used without providers.
 */
package com.dradatro.bienestarazteca.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAFragmentContractsServicesRemoteDataSource_Factory implements Factory<BAFragmentContractsServicesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAFragmentContractsServicesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAFragmentContractsServicesRemoteDataSource get() {
    // The providers are read on each call, so every get returns a newly constructed data source.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BAFragmentContractsServicesRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAFragmentContractsServicesRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAFragmentContractsServicesRemoteDataSource newInstance(Retrofit retrofit,
      Gson gson) {
    return new BAFragmentContractsServicesRemoteDataSource(retrofit, gson);
  }
}
