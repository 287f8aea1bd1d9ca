/*
 * Singleton receiver lambda that configures a Firebase Remote Config settings builder by setting
 * its minimum fetch interval; it returns Unit.
 */
package app.config.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchIntervalConfigurer extends Lambda implements Function1 {
    public static final FetchIntervalConfigurer INSTANCE = new FetchIntervalConfigurer();

    public FetchIntervalConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        // Cached values older than three seconds may be fetched again.
        builder.setMinimumFetchIntervalInSeconds(3L);
        return Unit.INSTANCE;
    }
}
