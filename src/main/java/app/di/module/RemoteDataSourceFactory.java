/*
 * Creates a BABServicesRemoteDataSource from a Retrofit and a Gson taken from the injected
 * providers. The ServiceModule carries no state and is only checked for null.
 */
package app.di.module;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceFactory implements Factory {

    @NonNull
    public final ServiceModule module;

    @NonNull
    public final Provider<Retrofit> retrofitProvider;

    @NonNull
    public final Provider<Gson> gsonProvider;

    public RemoteDataSourceFactory(
            @NonNull ServiceModule module,
            @NonNull Provider<Retrofit> retrofitProvider,
            @NonNull Provider<Gson> gsonProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.gsonProvider = gsonProvider;
    }

    @NonNull
    @Override
    public Object get() {
        // Both providers are queried before any check, so an exception thrown by either provider
        // surfaces first. Whether the values are shared across calls depends on those providers.
        Retrofit retrofit = retrofitProvider.get();
        Gson gson = gsonProvider.get();
        module.getClass(); //Implicit Null check
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // A new data source is built on every get().
        return new BABServicesRemoteDataSource(retrofit, gson);
    }
}
