/*
 * Factory that builds the Retrofit client from the provided context and the base URL held in
 * AppConfig, and rejects a null client.
 */
package di.provider;

import android.content.Context;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit;
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The context is fetched before the module check, so a failure in the context provider
    // surfaces first.
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    // the configured value is RSA-ciphered and deciphered before building the client
    Retrofit retrofit = BACUAuthClientRetrofit.Companion.getRetrofit(context,
        BACUCipherRSA.Companion.decipherAlgorithmRSA(AppConfig.baseUrl));
    // A new client is built on each get unless this factory is wrapped for caching. A null from
    // getRetrofit becomes a NullPointerException with this message.
    Objects.requireNonNull(
        retrofit,
        "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
