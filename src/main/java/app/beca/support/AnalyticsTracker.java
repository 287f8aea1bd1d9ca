/*
 * Logs Firebase Analytics events for one operations flow. The flow name comes from
 * FlowType.LIBERAR_BECA and is read once, when the class loads. Both methods start a bundle with
 * the fixed section "operaciones" and that flow name, then add their own fields. sendPageview logs
 * "pageview" with the screen name, and sendResponse logs "response" with the KEY_PASSWORD request
 * and a value picked from a result code.
 */
package app.beca.support;

import android.os.Bundle;

import app.config.flow.FlowType;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacommonutils.application.BACUAppInit;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {
   public static final String KEY_AMOUNT = "cantidad";
   public static final String KEY_CONFIRMATION = "confirmacion";
   public static final String KEY_ERROR = "error";
   public static final String KEY_NO_SCHOLARSHIP = "sin_beca";
   public static final String KEY_PASSWORD = "contrasena";
   public static final String KEY_SUMMARY = "resumen";
   public static final AnalyticsTracker INSTANCE = null;
   public static final String flowName;

   static {
      // Set in the static initializer, so every event from this class carries the same flow value.
      flowName = FlowType.LIBERAR_BECA.getFlowName();
   }

   public static final void sendPageview(String screenName) {
      // A null screenName throws here, before any event is logged.
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      String section = "operaciones";
      String flow = flowName;
      AppHelpers.validateThreePairs(section, "section", flow, "flow", screenName, "screenName");
      FirebaseAnalytics analytics = AppHelpers.getFirebaseAnalytics(BACUAppInit.Companion, "FirebaseAnalytics.getIns…UAppInit.getAppContext())");
      Bundle bundle = AppHelpers.createBundle("section", section, "flow", flow);
      bundle.putString("screen_name", screenName);
      analytics.logEvent("pageview", bundle);
   }

   public static final void sendResponse(int result) {
      String section = "operaciones";
      String flow = flowName;
      String request = KEY_PASSWORD;
      AppHelpers.validateThreePairs(section, "section", flow, "flow", request, "request");
      String value;
      // Result codes map as follows: 1 gives "correcta", 2 gives "incorrecta" and 3 gives "error".
      // Any other code, for example 0, is still logged, with an empty value.
      if (result != 1) {
         if (result != 2) {
            if (result != 3) {
               value = "";
            } else {
               value = "error";
            }
         } else {
            value = "incorrecta";
         }
      } else {
         value = "correcta";
      }

      FirebaseAnalytics analytics = AppHelpers.getFirebaseAnalytics(BACUAppInit.Companion, "FirebaseAnalytics.getIns…UAppInit.getAppContext())");
      Bundle bundle = AppHelpers.createBundle("section", section, "flow", flow);
      bundle.putString("request", request);
      bundle.putString("value", value);
      analytics.logEvent("response", bundle);
   }
}
