/*
 * A shared, stateless settings block for remoteConfigSettings that sets the Remote Config minimum
 * fetch interval to 2 seconds on the builder it receives.
 */
package app.ui.splash.dialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteFetchIntervalConfigurator extends Lambda implements Function1 {
    public static final RemoteFetchIntervalConfigurator INSTANCE = new RemoteFetchIntervalConfigurator();

    public RemoteFetchIntervalConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder configSettings = (FirebaseRemoteConfigSettings.Builder)o;
        Intrinsics.checkNotNullParameter(configSettings, "$receiver");
        // Fetches made within 2 seconds of the previous one are served from cached values instead
        // of the server.
        configSettings.setMinimumFetchIntervalInSeconds(2L);
        return Unit.INSTANCE;
    }
}
