/*
 * Factory that builds a Retrofit client from the injected context and the configured base URL. On
 * each get, it resolves the context from its provider and passes AppConfig.baseUrl through the RSA
 * decipher helper. It then asks the auth client helper for a Retrofit built from that context and
 * the result, and throws if null comes back.
 */
package app.di.factory;

import android.content.Context;

import app.config.AppConfig;

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit;
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public RetrofitProvider(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    NetworkModule networkModule = module;
    // The context is fetched from the provider on every call, so a DoubleCheck-wrapped provider
    // hands back the same instance each time.
    Context context = contextProvider.get();
    Objects.requireNonNull(networkModule);
    BACUAuthClientRetrofit.Companion authClient = BACUAuthClientRetrofit.Companion;
    BACUCipherRSA.Companion cipher = BACUCipherRSA.Companion;
    AppConfig.Companion config = AppConfig.Companion;
    // The base URL is deciphered again on every call before the client is requested.
    Retrofit retrofit = authClient.getRetrofit(context, cipher.decipherAlgorithmRSA(AppConfig.baseUrl));
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
