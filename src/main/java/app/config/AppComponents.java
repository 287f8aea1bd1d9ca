/*
 * Holds shared app components (Retrofit, Remote Config, Gson, SharedPreferences) as mutable public
 * fields on one lazily created instance. getInstance reads instanceLazy, whose initializer returns
 * Holder.DEFAULT, so every caller gets that same object, and its fields stay null until some
 * caller assigns them.
 */
package app.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import retrofit2.Retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppComponents {

    public static final AppComponents EMPTY = null;

    /**
     * The first getValue call runs AppComponentsInitializer; Kotlin's default lazy is
     * synchronized, so racing first calls still share one instance.
     */
    public static final Lazy<AppComponents> instanceLazy = LazyKt.lazy(AppComponentsInitializer.INSTANCE);
    public Retrofit retrofit;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    public Gson gson;
    public SharedPreferences preferences;

    public AppComponents() {
    }

    public AppComponents(DefaultConstructorMarker marker) {
    }

    public static final class Holder {
        public static final Holder INSTANCE = null;
        public static final AppComponents DEFAULT = new AppComponents(null);

    }

    public static final AppComponents getInstance() {
        return instanceLazy.getValue();
    }
}
