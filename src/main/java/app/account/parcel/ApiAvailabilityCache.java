/*
 * Memoizes Google Play services availability codes by each client's minimum APK version, so
 * repeated checks for one version skip the checker. A client that does not need Play services gets
 * 0 at once and is not cached. Before the checker is asked, a version is answered 0 whenever a
 * higher version is already cached as 0. Every answer, found or computed, is stored under the
 * version asked for.
 */
package app.account.parcel;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

import java.util.Objects;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ApiAvailabilityCache {
    public GoogleApiAvailabilityLight checker;
    /**
     * Keys are minimum APK versions and values are the codes found for them.
     */
    public final SparseIntArray availabilityCodes = new SparseIntArray();

    public ApiAvailabilityCache(@NonNull GoogleApiAvailabilityLight checker) {
        this.checker = Objects.requireNonNull(checker, "null reference");
    }

    public final int getAvailabilityCode(@NonNull Context context, @NonNull Api.Client client) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(client, "null reference");
        int code = 0;
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        // -1 is the not-found default for the lookup, so it marks a version that has not been
        // checked yet.
        int cached = this.availabilityCodes.get(minApkVersion, -1);
        if (cached != -1) {
            return cached;
        }
        int index = 0;
        while (true) {
            if (index < this.availabilityCodes.size()) {
                int keyAt = this.availabilityCodes.keyAt(index);
                // A higher minimum version that was already available means this one is available too
                if (keyAt > minApkVersion && this.availabilityCodes.get(keyAt) == 0) {
                    break;
                }
                index++;
            } else {
                // cached is still -1 here, so code becomes -1 and the checker is called below.
                // Example: with {20: 0} cached, asking for 15 breaks out with code 0 and stores 15
                // → 0; asking for 25 finds no higher key and calls the checker.
                code = cached;
                break;
            }
        }
        if (code == -1) {
            code = this.checker.isGooglePlayServicesAvailable(context, minApkVersion);
        }
        this.availabilityCodes.put(minApkVersion, code);
        return code;
    }
}
