/*
 * A shared, stateless settings block that sets the Remote Config minimum fetch interval to 2
 * seconds on the builder it receives, for use with remoteConfigSettings.
 */
package app.ui.security.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchIntervalConfigurator extends Lambda implements Function1 {
    public static final FetchIntervalConfigurator INSTANCE = new FetchIntervalConfigurator();

    public FetchIntervalConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder configSettings = (FirebaseRemoteConfigSettings.Builder)o;
        Intrinsics.checkNotNullParameter(configSettings, "$receiver");
        // Fetches within 2 seconds of the last one reuse cached values.
        configSettings.setMinimumFetchIntervalInSeconds(2L);
        return Unit.INSTANCE;
    }
}
