/*
 * Dagger factory for BAFragmentNotificationsServicesRemoteDataSource. It keeps a Retrofit provider
 * and a Gson provider, and get passes one value from each to newInstance. create is the static way
 * to build the factory, and newInstance constructs directly from ready values.
 */
package com.dradatro.bienestarazteca.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAFragmentNotificationsServicesRemoteDataSource_Factory implements Factory<BAFragmentNotificationsServicesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAFragmentNotificationsServicesRemoteDataSource_Factory(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAFragmentNotificationsServicesRemoteDataSource get() {
    // Nothing is cached here: each call asks both providers again and creates a separate instance.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BAFragmentNotificationsServicesRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAFragmentNotificationsServicesRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAFragmentNotificationsServicesRemoteDataSource newInstance(Retrofit retrofit,
      Gson gson) {
    return new BAFragmentNotificationsServicesRemoteDataSource(retrofit, gson);
  }
}
