/*
 * Creates BATDRepositoryRegisterTutor objects for the dependency graph from a Retrofit and a Gson.
 * create stores two providers. Every get call queries both of them and passes the pair to
 * newInstance, which callers can also use directly with objects they already hold.
 */
package com.dradatro.batutordata.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BATDRepositoryRegisterTutor_Factory implements Factory<BATDRepositoryRegisterTutor> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BATDRepositoryRegisterTutor_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BATDRepositoryRegisterTutor get() {
    // The factory holds no instance of its own, so two get calls yield two repositories unless the
    // providers decide otherwise.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static BATDRepositoryRegisterTutor_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new BATDRepositoryRegisterTutor_Factory(retrofitProvider, gsonProvider);
  }

  public static BATDRepositoryRegisterTutor newInstance(Retrofit retrofit, Gson gson) {
    return new BATDRepositoryRegisterTutor(retrofit, gson);
  }
}
