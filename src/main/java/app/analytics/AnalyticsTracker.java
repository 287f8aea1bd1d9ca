/*
 * Logs analytics events through the AppsFlyer SDK, using an AppsFlyerLib instance and an
 * application context that are read once from BACUAppInit when the class loads. Each public helper
 * checks its arguments for null, builds an event name of the form "bienestar_<flow>_<suffix>" and
 * passes it to trackEvent. trackEvent sends that name with no event values and a listener that
 * does nothing beyond a null check on the error text.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.dradatro.bacommonutils.application.BACUAppInit;

public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = null;
    /**
     * Both static fields are fixed at class initialization, so later changes inside BACUAppInit
     * are not seen here.
     */
    public static final AppsFlyerLib appsFlyer = BACUAppInit.Companion.getAppsFlyerInstance();
    public static final Context appContext = BACUAppInit.Companion.getAppContext();



    public static final void trackEvent(String eventName) {
        // The null value map means the event carries only its name.
        appsFlyer.logEvent(appContext, eventName, (Map) null, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {}

            @Override
            public void onError(int errorCode, String errorDesc) {
                Intrinsics.checkNotNullParameter(errorDesc, "errorDesc");
            }
        });
    }

    public static void flowSuccess(String flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        trackEvent("bienestar_" + flow + "_success");
    }

    public static void flowSuccessAP(String flow, String amount, String product) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(product, "product");
        // For example, flow "pay", amount "100" and product "gift" give
        // "bienestar_pay_success_gift_100".
        trackEvent("bienestar_" + flow + "_success_" + product + "_" + amount);
    }

    public static void startFlow(String flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        trackEvent("bienestar_" + flow + "_start");
    }
}
