/*
 * Configures Firebase Remote Config settings: invoke casts its argument to a
 * FirebaseRemoteConfigSettings.Builder, sets the minimum fetch interval to 10 seconds and returns
 * Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Arity-1 lambda, shared through INSTANCE, that is applied to a FirebaseRemoteConfigSettings.Builder builder.
 */
public final class LayoutTagMap extends Lambda implements Function1 {
    public static final LayoutTagMap INSTANCE = new LayoutTagMap();

    @Override
    public Object invoke(Object value) {
        // An argument that is not a builder fails here with a ClassCastException.
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
        // Throws if the builder is null, before any setting is applied.
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.setMinimumFetchIntervalInSeconds(10L);
        return Unit.INSTANCE;
    }

    public LayoutTagMap() {
        super(1);
    }
}
