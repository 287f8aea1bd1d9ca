/*
 * Handles completion of a Remote Config task. On success it reads the BODY_PUSH_UPDATE_TOKEN
 * parameter as a string and hands it to setRemoteString on the instance from
 * Singleton.Companion.getInstance(); a failed task changes nothing.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baupdatetokenmodule.utils.Singleton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteTokenListener<TResult> implements OnCompleteListener<Boolean> {
    @Override
    public final void onComplete(Task<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            Singleton instance = Singleton.Companion.getInstance();
            String asString = this.remoteConfig.getValue("BODY_PUSH_UPDATE_TOKEN").asString();
            // Throws if asString returned null, so setRemoteString never receives null.
            Intrinsics.checkNotNullExpressionValue(asString, "remoteConfig[\"BODY_PUSH_UPDATE_TOKEN\"].asString()");
            instance.setRemoteString(asString);
        }
    }

    public RemoteTokenListener(FirebaseRemoteConfig RemoteConfig) {
        this.remoteConfig = RemoteConfig;
    }

    public final FirebaseRemoteConfig remoteConfig;
}
