/*
 * Builds the shared Retrofit service for the BASA API and keeps it, its base URL and the list of
 * enqueued calls in static fields. createService reads baseUrl once, sets up an OkHttp client with
 * 30-second timeouts and a logging interceptor, then adds Gson conversion and the RxJava call
 * adapter before creating the BASAService proxy. Callers such as CommerceRequestAction call it
 * lazily while service is still null, so baseUrl must be set before that first call, and later
 * changes to it do not reach a service that already exists.
 */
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

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class ApiClient {
    public static String baseUrl = "";
    public static BASAService service;
    /**
     * Each call enqueued by CommerceRequestAction is appended to this list.
     */
    public static final ArrayList<Call<?>> activeCalls = new ArrayList<>();
    public static final ApiClient placeholder = null;

    public static final void createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes traffic through without logging anything.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        List spec = CollectionsKt.listOf(new ConnectionSpec[]{ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT});

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectionSpecs(spec);

        // Connect and read timeouts are 30 s each. A further 30 s duration is checked and stored
        // as the write timeout.
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.setWriteTimeout$okhttp(Util.checkDuration("timeout", 30L, TimeUnit.SECONDS));
        httpClientBuilder.addInterceptor(logging);

        final Gson gson = new GsonBuilder().create();
        final Retrofit retrofit = (new retrofit2.Retrofit.Builder()).baseUrl(baseUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(new OkHttpClient(httpClientBuilder)).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(baseUrl)\n            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .client(httpClientBuilder.build())\n            .build()");
        service = retrofit.create(BASAService.class);
    }


}
