/*
 * Adapts an AppMeasurement instance to the zzib contract by forwarding each call either to it or
 * to the MeasurementHelper taken from it at construction. The three property queries refuse to run
 * on the analytics worker thread or on the main thread; there they log an error and return an
 * empty result. Otherwise they hand a task to the worker with runAndWait, wait up to 5000 ms, and
 * read the task's answer from an AtomicReference, where null means the wait timed out.
 * User-property lists become ArrayMaps keyed by property name. The other methods pass their
 * arguments straight through, some adding a clock reading.
 */
package analytics.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzgw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.lib.play.services.analytics.measurement.ConditionalPropertiesTask;
import app.lib.play.services.analytics.measurement.ListConverter;
import app.lib.play.services.analytics.measurement.Logger;
import app.lib.play.services.analytics.measurement.MeasurementBase;
import app.lib.play.services.analytics.measurement.MeasurementHelper;
import app.lib.play.services.analytics.measurement.AppMeasurement;
import app.lib.play.services.analytics.measurement.ScreenInfo;
import app.lib.play.services.analytics.measurement.ThreadUtils;
import app.lib.play.services.analytics.measurement.UserPropertiesListTask;
import app.lib.play.services.analytics.measurement.UserPropertiesTask;
import app.lib.play.services.analytics.measurement.UserProperty;
import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsProxy extends AnalyticsProxyBase {
    public final AppMeasurement appMeasurement;
    public final MeasurementHelper measurementHelper;

    /**
     * requireNonNull throws NullPointerException with the message "null reference" before any
     * field is set. The helper is fetched once through zzq() and reused by the methods that read
     * measurementHelper, though the three-argument zzq method calls appMeasurement.zzq() afresh.
     */
    public AnalyticsProxy(@NonNull AppMeasurement appMeasurement) {
        Objects.requireNonNull(appMeasurement, "null reference");
        this.appMeasurement = appMeasurement;
        this.measurementHelper = appMeasurement.zzq();
    }

    /**
     * Preconditions.checkNotEmpty throws when str is null or empty. For any other string the
     * method returns 25 without looking at the value, so "a" and a long name both give 25.
     */
    @Override
    public final int zza(String str) {
        MeasurementBase base = this.measurementHelper;
        Objects.requireNonNull(base);
        Preconditions.checkNotEmpty(str);
        Logger logger = base.measurement.logger;
        return 25;
    }

    @Override
    public final long zzb() {
        return this.appMeasurement.zzv().zzq();
    }

    /**
     * Selects a helper getter by index: 0 calls zzr, 1 zzm, 2 zzj and 3 zzl. Any other value,
     * including negatives or 4, falls through to zzi. For i = 7 the first three tests fail and i
     * != 3 is true, so zzi's result is returned.
     */
    @Override
    public final Object zzg(int i) {
        if (i == 0) {
            return this.measurementHelper.zzr();
        }
        if (i == 1) {
            return this.measurementHelper.zzm();
        }
        if (i == 2) {
            return this.measurementHelper.zzj();
        }
        if (i != 3) {
            return this.measurementHelper.zzi();
        }
        return this.measurementHelper.zzl();
    }

    /**
     * Returns the same value as zzk; both read measurementHelper.zzo().
     */
    @Override
    public final String zzh() {
        return this.measurementHelper.zzo();
    }

    /**
     * Gives the class of the screen held by zzs(), or null when no screen is recorded. zzj reads
     * the name from the same object.
     */
    @Override
    public final String zzi() {
        ScreenInfo screenInfo = this.measurementHelper.measurement.zzs().currentScreen;
        if (screenInfo != null) {
            return screenInfo.screenClass;
        }
        return null;
    }

    @Override
    public final String zzj() {
        ScreenInfo screenInfo = this.measurementHelper.measurement.zzs().currentScreen;
        if (screenInfo != null) {
            return screenInfo.screenName;
        }
        return null;
    }

    @Override
    public final String zzk() {
        return this.measurementHelper.zzo();
    }

    /**
     * Both thread checks run before any task is posted. Either one logs an error and returns a new
     * empty list instead of waiting.
     */
    @Override
    public final List<Bundle> zzm(String str, String str2) {
        MeasurementHelper helper = this.measurementHelper;
        if (helper.measurement.zzaz().zzs()) {
            helper.measurement.zzay().error.zza("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        ThreadUtils threadUtils = helper.measurement.threadUtils;
        if (ThreadUtils.zza()) {
            helper.measurement.zzay().error.zza("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        // runAndWait gets the reference, a 5000 ms limit and a task that writes its answer into
        // the reference. If the reference still holds null afterwards, the call counts as a
        // timeout and returns an empty list; otherwise ListConverter.zzG turns the raw list into
        // Bundles.
        AtomicReference reference = new AtomicReference<>();
        helper.measurement.zzaz().runAndWait(reference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(helper, reference, str, str2));
        List list = (List) reference.get();
        if (list == null) {
            helper.measurement.zzay().error.zzb("Timed out waiting for get conditional user properties", null);
            return new ArrayList();
        }
        return ListConverter.zzG(list);
    }

    /**
     * Unlike zzo, this first calls helper.zza() and logs a verbose message. Each failure path,
     * whether wrong thread or timeout, leaves list empty, so control still reaches the loop and an
     * empty map is returned. z goes to the task as the flag logged as includeInternal.
     */
    @Override
    public final Map<String, Object> zzn(boolean z) {
        List list;
        MeasurementHelper helper = this.measurementHelper;
        helper.zza();
        helper.measurement.zzay().verbose.zza("Getting user properties (FE)");
        if (helper.measurement.zzaz().zzs()) {
            helper.measurement.zzay().error.zza("Cannot get all user properties from analytics worker thread");
            list = Collections.emptyList();
        } else {
            ThreadUtils threadUtils = helper.measurement.threadUtils;
            if (ThreadUtils.zza()) {
                helper.measurement.zzay().error.zza("Cannot get all user properties from main thread");
                list = Collections.emptyList();
            } else {
                AtomicReference<List<UserProperty>> atomicReference = new AtomicReference<>();
                helper.measurement.zzaz().runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesListTask(helper, atomicReference, z));
                list = atomicReference.get();
                if (list == null) {
                    helper.measurement.zzay().error.zzb("Timed out waiting for get user properties, includeInternal", Boolean.valueOf(z));
                    list = Collections.emptyList();
                }
            }
        }
        // Properties whose zza() value is null are left out, and a repeated name overwrites the
        // earlier entry because ArrayMap.put replaces. For example, [a=1, b=null, a=2] yields
        // {a=2}. The map is sized to the list, so dropped entries only leave spare capacity.
        ArrayMap arrayMap = new ArrayMap(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UserProperty userProperty = (UserProperty) it.next();
            Object zza = userProperty.zza();
            if (zza != null) {
                arrayMap.put(userProperty.name, zza);
            }
        }
        return arrayMap;
    }

    /**
     * Same flow as zzn, but str and str2 also go to the task, and there is no zza() call or
     * verbose log. Each failure returns Collections.emptyMap(), which cannot be modified, while
     * success returns a mutable ArrayMap.
     */
    @Override
    public final Map<String, Object> zzo(String str, String str2, boolean z) {
        MeasurementHelper helper = this.measurementHelper;
        if (helper.measurement.zzaz().zzs()) {
            helper.measurement.zzay().error.zza("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        ThreadUtils threadUtils = helper.measurement.threadUtils;
        if (ThreadUtils.zza()) {
            helper.measurement.zzay().error.zza("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference<List<UserProperty>> atomicReference = new AtomicReference<>();
        helper.measurement.zzaz().runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(helper, atomicReference, str, str2, z));
        List list = atomicReference.get();
        if (list == null) {
            helper.measurement.zzay().error.zzb("Timed out waiting for handle get user properties, includeInternal", Boolean.valueOf(z));
            return Collections.emptyMap();
        }
        ArrayMap arrayMap = new ArrayMap(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UserProperty userProperty = (UserProperty) it.next();
            Object zza = userProperty.zza();
            if (zza != null) {
                arrayMap.put(userProperty.name, zza);
            }
        }
        return arrayMap;
    }

    /**
     * zzp and zzr both stamp str with clock.elapsedRealtime() and hand it to zzd(); they differ
     * only in calling zzd versus zze.
     */
    @Override
    public final void zzp(String str) {
        AppMeasurement measurement = this.appMeasurement;
        measurement.zzd().zzd(str, measurement.clock.elapsedRealtime());
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.appMeasurement.zzq().zzz(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        AppMeasurement measurement = this.appMeasurement;
        measurement.zzd().zze(str, measurement.clock.elapsedRealtime());
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.measurementHelper.zzD(str, str2, bundle);
    }

    /**
     * Forwards with the fixed flags true and false and uses the caller's timestamp j instead of
     * reading a clock.
     */
    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.measurementHelper.zzE(str, str2, bundle, true, false, j);
    }

    @Override
    public final void zzu(zzgw zzgw) {
        this.measurementHelper.zzJ(zzgw);
    }

    /**
     * Stamps the bundle with clock.currentTimeMillis(), which is wall-clock time, unlike zzp and
     * zzr, which use elapsedRealtime.
     */
    @Override
    public final void zzv(Bundle bundle) {
        MeasurementHelper helper = this.measurementHelper;
        helper.zzQ(bundle, helper.measurement.clock.currentTimeMillis());
    }

    @Override
    public final void zzw(zzgv zzgv) {
        this.measurementHelper.zzU(zzgv);
    }

    @Override
    public final void zzx(zzgw zzgw) {
        this.measurementHelper.zzaa(zzgw);
    }
}
