/*
 * Supplies BATDRepositoryGeneralData instances to the dependency graph by combining a Retrofit and
 * a Gson taken from two providers. The static create wraps the providers. get pulls fresh values
 * from both on every call and forwards them to the static newInstance.
 */
package com.dradatro.batutordata.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BATDRepositoryGeneralData_Factory implements Factory<BATDRepositoryGeneralData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BATDRepositoryGeneralData_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BATDRepositoryGeneralData get() {
    // Retrofit is requested before Gson on each call, and no instance is kept between calls, so
    // sharing is decided by the providers' own scope.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BATDRepositoryGeneralData_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BATDRepositoryGeneralData_Factory(retrofitProvider, gsonProvider);
  }

  public static BATDRepositoryGeneralData newInstance(Retrofit retrofit, Gson gson) {
    return new BATDRepositoryGeneralData(retrofit, gson);
  }
}
