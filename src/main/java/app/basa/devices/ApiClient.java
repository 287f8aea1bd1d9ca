package app.basa.devices;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basaservices.api.BASAService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import httpclient.ConnectionSpec;
import httpclient.OkHttpClient;
import v.d0.Util;

/**
 * Static holder for the Retrofit service and the calls started through it.
 */
public final class ApiClient {
    /**
     * Must hold a valid base URL before createService runs, because Retrofit rejects an empty one.
     */
    public static String baseUrl = "";
    public static BASAService service;
    public static final ArrayList<Call<?>> activeCalls = new ArrayList<>();
    public static final ApiClient placeholder = null;

    public static final void createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(null, 1);
        // Level NONE means the interceptor is attached but records nothing.
        logging.CoM4 = HttpLoggingInterceptor.Level.NONE;
        List spec = CollectionsKt.listOf(new ConnectionSpec[]{ConnectionSpec.c_2, ConnectionSpec.d});

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectionSpecs(spec);

        // Connect and read timeouts are 30 s each. A further 30 s duration is checked and stored
        // in v_3.
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.v_3 = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(logging);

        final Gson gson = new GsonBuilder().create();
        // Gson handles bodies and the RxJava call adapter is added. Each call builds a fresh
        // OkHttp client.
        final Retrofit retrofit = (new retrofit2.Retrofit.Builder()).baseUrl(baseUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(new OkHttpClient(httpClientBuilder)).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(baseUrl)\n            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .client(httpClientBuilder.build())\n            .build()");
        // Replaces any earlier service. baseUrl is read only at this point.
        service = retrofit.create(BASAService.class);
    }


}
