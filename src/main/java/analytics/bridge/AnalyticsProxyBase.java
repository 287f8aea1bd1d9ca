/*
 * Adds an abstract zzn(boolean) returning a name-to-value map to zzib.
 */
package analytics.bridge;

import com.google.android.gms.measurement.internal.zzib;

import java.util.Map;

public abstract class AnalyticsProxyBase implements zzib {
    public abstract Map<String, Object> zzn(boolean z);
}
