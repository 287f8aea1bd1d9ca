/*
 * Analytics helpers for the withdraw screens: string constants name each screen, two flow names
 * come from FlowType at class load, and both methods log a Firebase pageview event. The static
 * sendTiendaPageview fixes section and flow for the store withdraw flow, while the instance method
 * validateWithdrawFlow takes all three values from the caller.
 */
package app.dialogs;

import android.os.Bundle;

import com.dradatro.bacommonutils.application.BACUAppInit;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.flow.FlowType;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawAnalytics {
    /**
     * validateWithdrawFlow is an instance method, so callers reach it through this shared object.
     */
    public static final WithdrawAnalytics instance = new WithdrawAnalytics();
    public static final String withdrawFlow;
    public static final String storeWithdrawFlow;
    public static final String selectMethodScreen = "seleccionar_medio";
    public static final String enterAmountScreen = "ingresar_monto";
    public static final String digitalSignatureScreen = "firma_digital";
    public static final String selectCodeScreen = "seleccionar_codigo";
    public static final String qrCodeScreen = "codigo_qr";
    public static final String barcodeScreen = "codigo_barras";
    public static final String errorScreen = "error";
    public static final String outOfRangeAlertScreen = "alerta_fuera_rango";
    public static final String unregisteredLocationAlertScreen = "alerta_ubicacion_no_registrada";
    public static final String atmWithdrawScreen = "retiro_atm";
    public static final String storeWithdrawScreen = "retiro_tienda";
    public static final String merchantCodeScreen = "codigo_comercio";
    public static final String branchCodeScreen = "codigo_sucursal";
    public static final String merchantBarcodeWithdrawScreen = "retiro_barras_comercio";
    public static final String qrCounterWithdrawScreen = "retiro_qr_ventanilla";

    static {
        // Resolved once in the static initializer, so both flow names stay fixed for the life of
        // the class.
        withdrawFlow = FlowType.RETIRAR_DINERO.getFlowName();
        storeWithdrawFlow = FlowType.RETIRO_TIENDA.getFlowName();
    }

    public static final void sendTiendaPageview(String screenName) {
        // A null screen name throws before any event is built.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        String flow = storeWithdrawFlow;
        AppHelpers.validateThreePairs("retirar_dinero", "section", flow, "flow", screenName, "screenName");
        FirebaseAnalytics analytics = AppHelpers.getFirebaseAnalytics(BACUAppInit.Companion,
                "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())");
        Bundle bundle = AppHelpers.createBundle("section", "retirar_dinero", "flow", flow);
        // screen_name joins the section and flow entries passed to createBundle, so a call with
        // codigo_qr logs screen_name codigo_qr under the store withdraw flow.
        bundle.putString("screen_name", screenName);
        analytics.logEvent("pageview", bundle);
    }

    /**
     * A "pageview" event with the caller's section, flow and screen_name (the withdraw screen
     * logs its alerts through it).
     */
    public final void validateWithdrawFlow(String section, String flow, String screenName) {
        // Builds the same three-key bundle as sendTiendaPageview, but takes the analytics instance
        // straight from FirebaseAnalytics.getInstance with the app context.
        Bundle bundle = AppHelpers.createBundle("section", section, "flow", flow);
        bundle.putString("screen_name", screenName);
        FirebaseAnalytics.getInstance(BACUAppInit.Companion.getAppContext()).logEvent("pageview", bundle);
    }
}
