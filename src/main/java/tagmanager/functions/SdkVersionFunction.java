/*
 * Takes no arguments and returns the device's Android API level as a NumberValue; on an API 33
 * device, for example, it returns 33.0.
 */
package tagmanager.functions;

import android.os.Build;

import com.google.android.gms.internal.gtm.zzgz;

import app.core.platform.services.common.ParcelHelper;

public final class SdkVersionFunction implements zzgz {
  @Override
  public final Value<?> zzb(EvalContext evalContext, Value<?>... array) {
    boolean z = false;
    ParcelHelper.checkArgument(array != null);
    // Passing any number of arguments other than zero fails the checkArgument call below.
    if (array.length == 0) {
      z = true;
    }
    ParcelHelper.checkArgument(z);
    return new NumberValue((double) Build.VERSION.SDK_INT);
  }
}
