/*
 * Singleton for the library's distance-validator config interface; callers reach the interface's
 * shared logic through INSTANCE, with null checks placed in front of it.
 */
package app.dialogs;

import android.content.Context;

import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorRemoteConfigs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceValidatorConfigs implements BACUDistanceValidatorRemoteConfigs {
    public static int configCount = 0;
    public static final DistanceValidatorConfigs INSTANCE = new DistanceValidatorConfigs();

    // Delegates to the interface's default implementation.
    @Override
    public void getRemoteConfigs(Context context,
            Function3<? super Boolean, ? super Integer, ? super String, Unit> result) {
        // Both parameters are checked first, so a null context or callback fails here with the
        // parameter's name instead of deeper in the library.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(result, "result");
        BACUDistanceValidatorRemoteConfigs.DefaultImpls.getRemoteConfigs(this, context, result);
    }
}
