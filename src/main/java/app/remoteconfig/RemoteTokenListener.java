package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baupdatetokenmodule.utils.Singleton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import lpt2.d.a.v.e;
import lpt2.d.a.v.l.k_2;

/**
 * Once a Boolean task completes, copies the BODY_PUSH_UPDATE_TOKEN string into Singleton.
 */
public final class RemoteTokenListener<TResult> implements OnCompleteListener<Boolean> {
    @Override
    public final void onComplete(Task<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A failed task stores nothing, so Singleton keeps whatever string it already held.
        if (it.isSuccessful()) {
            Singleton instance = Singleton.Companion.getInstance();
            String asString = ((k_2) lpt2.d.NUL.lpt2.NUL.get(this.remoteConfig, "BODY_PUSH_UPDATE_TOKEN")).asString();
            // Throws if asString() returns null, before Singleton is changed.
            Intrinsics.checkNotNullExpressionValue(asString, "remoteConfig[\"BODY_PUSH_UPDATE_TOKEN\"].asString()");
            instance.setRemoteString(asString);
        }
    }

    public RemoteTokenListener(e RemoteConfig) {
        this.remoteConfig = RemoteConfig;
    }

    public final e remoteConfig;
}
