/*
 * Produces the Retrofit client. It takes a Context from its provider, passes AppConfig.baseUrl
 * through BACUCipherRSA's decipherAlgorithmRSA, and hands both results to BACUAuthClientRetrofit's
 * getRetrofit.
 */
package app.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit;
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA;

import app.config.AppConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
    @NonNull
    public final  ServiceModule module;
    @NonNull
    public final  Provider<Context> contextProvider;

    public RetrofitFactory(
            @NonNull ServiceModule module,
            @NonNull Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @NonNull
    @Override
    public Object get() {
        // The context is fetched first, so a null result fails the checkNotNullParameter call
        // below before any client is built.
        Context context = contextProvider.get();
        module.getClass(); //Implicit Null check
        Intrinsics.checkNotNullParameter(context, "context");
        BACUAuthClientRetrofit.Companion retrofitCompanion = BACUAuthClientRetrofit.Companion;
        BACUCipherRSA.Companion cipherCompanion = BACUCipherRSA.Companion;
        // unused read of the AppConfig companion instance
        AppConfig.Companion appConfigCompanion = AppConfig.Companion;
        Retrofit retrofit = retrofitCompanion.getRetrofit(context,
                cipherCompanion.decipherAlgorithmRSA(AppConfig.baseUrl));

        // A null Retrofit from getRetrofit is turned into a NullPointerException with this message
        // instead of being returned to the caller.
        return Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    }
}
