/*
 * Supplies the BAMSConsultaOperadoresServiceRemoteDataSource through
 * BAMSRepositoryModule.providesRemoteDataSource(Retrofit, Gson). get() resolves both dependencies
 * from providers and hands them, together with the stored module, to the static
 * providesRemoteDataSource(). That method throws NullPointerException if the module returns null.
 * Callers that already hold a Retrofit and a Gson can call the static method directly and skip the
 * providers.
 */
package com.dradatro.bamobileservices.dagger.modules;

import com.dradatro.bamobileservices.data.remote.BAMSConsultaOperadoresServiceRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAMSRepositoryModule_ProvidesRemoteDataSourceFactory implements Factory<BAMSConsultaOperadoresServiceRemoteDataSource> {
  private final BAMSRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAMSRepositoryModule_ProvidesRemoteDataSourceFactory(BAMSRepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  public static BAMSRepositoryModule_ProvidesRemoteDataSourceFactory create(
      BAMSRepositoryModule module, Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAMSRepositoryModule_ProvidesRemoteDataSourceFactory(module, retrofitProvider, gsonProvider);
  }

  public static BAMSConsultaOperadoresServiceRemoteDataSource providesRemoteDataSource(
      BAMSRepositoryModule instance, Retrofit retrofit, Gson gson) {
    return Objects.requireNonNull(instance.providesRemoteDataSource(retrofit, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BAMSConsultaOperadoresServiceRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Retrofit provider is asked first, and if it
    // throws, the Gson provider is never called. Both providers are queried on every get().
    return providesRemoteDataSource(module, retrofitProvider.get(), gsonProvider.get());
  }
}
