/*
 * Factory that builds a new login remote data source on each get, from a Retrofit and a Gson taken
 * from its providers.
 */
package di.provider;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceFactory implements Factory<BALServicesRemoteDataSource> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Gson> gsonProvider;

  public RemoteDataSourceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BALServicesRemoteDataSource get() {
    // Both providers are called before the module is checked, so Retrofit creation happens even
    // when the module is null. Whether repeated calls reuse instances depends on how the providers
    // are wrapped.
    Retrofit retrofit = retrofitProvider.get();
    Gson gson = gsonProvider.get();
    Objects.requireNonNull(module);
    // When a provider yields null, these checks throw with the names retrofit and gson before the
    // data source constructor runs.
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Intrinsics.checkNotNullParameter(gson, "gson");
    return new BALServicesRemoteDataSource(retrofit, gson);
  }
}
