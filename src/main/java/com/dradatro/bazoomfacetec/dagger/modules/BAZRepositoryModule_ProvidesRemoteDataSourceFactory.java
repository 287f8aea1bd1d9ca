/*
 * Builds a BAZServiceRemoteDataSource from a Retrofit and a Gson, each pulled from its own
 * provider when get() runs, by calling BAZRepositoryModule.providesRemoteDataSource. In
 * DaggerBAZoomComponent the Retrofit provider is the DoubleCheck-wrapped GetRetrofit factory and
 * the Gson provider reads from the application component, so this factory is where the network
 * client and the JSON converter meet.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import com.dradatro.data.remote.BAZServiceRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BAZRepositoryModule_ProvidesRemoteDataSourceFactory implements Factory<BAZServiceRemoteDataSource> {
  private final BAZRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public BAZRepositoryModule_ProvidesRemoteDataSourceFactory(BAZRepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BAZServiceRemoteDataSource get() {
    // Retrofit is requested before Gson; if the Retrofit provider throws, the Gson provider is
    // never called.
    return providesRemoteDataSource(module, retrofitProvider.get(), gsonProvider.get());
  }

  public static BAZRepositoryModule_ProvidesRemoteDataSourceFactory create(
      BAZRepositoryModule module, Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
    return new BAZRepositoryModule_ProvidesRemoteDataSourceFactory(module, retrofitProvider, gsonProvider);
  }

  public static BAZServiceRemoteDataSource providesRemoteDataSource(BAZRepositoryModule instance,
      Retrofit retrofitService, Gson gson) {
    return Preconditions.checkNotNull(instance.providesRemoteDataSource(retrofitService, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
