/*
 * Kotlin lambda with receiver used as a FirebaseRemoteConfigSettings builder block: invoking it
 * sets the minimum fetch interval to 10 seconds and returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigSettingsInitializer extends Lambda implements Function1 {
    /**
     * Stateless, so one shared INSTANCE is reused; super(1) declares arity one to match Function1.
     */
    public static final RemoteConfigSettingsInitializer INSTANCE = new RemoteConfigSettingsInitializer();

    @Override
    public Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder m = (FirebaseRemoteConfigSettings.Builder) o;
        Intrinsics.checkNotNullParameter(m, "$receiver");
        m.setMinimumFetchIntervalInSeconds(10L);
        return Unit.INSTANCE;
    }

    public RemoteConfigSettingsInitializer() {
        super(1);
    }
}
