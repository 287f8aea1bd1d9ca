/*
 * Completion listener for a Remote Config task on PriteRixActivity. When the task succeeds, it
 * reads the long SET_COUNTDOWN_VALUE from the activity's remoteConfig and stores it in the static
 * sessionTimeoutMillis. A failed task leaves the stored value unchanged.
 */
package app.config.remote;

import com.dradatro.badigitalcardmodule.PriteRixActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener<Boolean> {
    public final PriteRixActivity activity;

    public RemoteConfigFetchListener(PriteRixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            PriteRixActivity.Companion companion = PriteRixActivity.Companion;
            FirebaseRemoteConfig remoteConfig = this.activity.remoteConfig;
            // remoteConfig must be initialized before the task completes; otherwise this throws
            // UninitializedPropertyAccessException.
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }

            // The value is stored exactly as read, with no conversion on the way to
            // sessionTimeoutMillis.
            long valueSeconds = remoteConfig.getLong("SET_COUNTDOWN_VALUE");
            Objects.requireNonNull(companion);
            PriteRixActivity.sessionTimeoutMillis = valueSeconds;
            Objects.requireNonNull(companion);
            String countdownValue = String.valueOf(PriteRixActivity.sessionTimeoutMillis);
        }

    }
}
