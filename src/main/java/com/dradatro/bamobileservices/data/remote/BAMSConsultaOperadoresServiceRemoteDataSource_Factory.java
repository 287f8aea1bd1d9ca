/*
 * Creates BAMSConsultaOperadoresServiceRemoteDataSource directly through its constructor from a
 * Retrofit and a Gson, without going through a module. get() pulls one value from each provider,
 * Retrofit first, and passes them to newInstance(). Unlike the module-based factories, there is no
 * null check on the result, since a constructor cannot return null. Each call builds a new data
 * source.
 */
package com.dradatro.bamobileservices.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAMSConsultaOperadoresServiceRemoteDataSource_Factory implements Factory<BAMSConsultaOperadoresServiceRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAMSConsultaOperadoresServiceRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  public static BAMSConsultaOperadoresServiceRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAMSConsultaOperadoresServiceRemoteDataSource_Factory(retrofitProvider, gsonProvider);
  }

  public static BAMSConsultaOperadoresServiceRemoteDataSource newInstance(Retrofit retrofit,
      Gson gson) {
    return new BAMSConsultaOperadoresServiceRemoteDataSource(retrofit, gson);
  }

  @Override
  public BAMSConsultaOperadoresServiceRemoteDataSource get() {
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }
}
