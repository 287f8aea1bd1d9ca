/*
 * Decides what the splash screen does once Remote Config finishes fetching. A true MANTENIMIENTO
 * flag shows a maintenance dialog that cannot be cancelled. Otherwise the device's
 * developer-settings flag picks the path: 0 or a missing setting continues the app, and 1 shows a
 * developer-options error dialog and logs an analytics alert. Other values leave the splash screen
 * as it is, and a failed task does nothing.
 */
package app.ui.splash.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.provider.Settings;

import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric;
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel;
import com.dradatro.bienestarazteca.R;
import com.dradatro.bienestarazteca.ui.splash.BASplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceCheckListener<TResult> implements OnCompleteListener<Boolean> {
    public final BASplashActivity splashActivity;

    public MaintenanceCheckListener(BASplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            boolean maintenance = BASplashActivity.access$getRemoteConfig$p(this.splashActivity).getBoolean("MANTENIMIENTO");
            if (maintenance) {
                Objects.requireNonNull((Object)this.splashActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.splashActivity);
                builder.setView(R.layout.dialog_mantenimiento);
                String alertDialogTitle = "";
                builder.setPositiveButton(alertDialogTitle, null);
                builder.setNegativeButton(alertDialogTitle, null);
                // With cancelable set to false, the back button and touches outside the dialog do
                // not close it.
                builder.setCancelable(false);
                AlertDialog dialog = builder.show();
            } else {

                // 3 is the fallback when the setting is not present
                switch(Settings.Secure.getInt(this.splashActivity.getContentResolver(), "development_settings_enabled", 3)) {
                    // Example: a device with developer options turned off returns 0 and goes
                    // straight to continueApp.
                    case 0:
                        this.splashActivity.continueApp();
                        return;
                    // Case 1 builds a new dialog each time it runs and shows it only if that
                    // fragment is not already added. There is no break, so control falls into case
                    // 2 and stops without continuing the app.
                    case 1:
                        // Stored in the activity's genericDialog field, replacing any earlier
                        // instance.
                        this.splashActivity.genericDialog = new BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG, null, new BACUCustomViewModel(R.layout.ba_validate_develop_options, new DevOptionsViewInitializer(this.splashActivity), 0.0F, 0, 12, null), false, 2, null);
                        Intrinsics.checkNotNull(this.splashActivity.genericDialog);
                        if (!this.splashActivity.genericDialog.isAdded()) {
                            BACUDialogGeneric genericDialog = this.splashActivity.genericDialog;
                            Intrinsics.checkNotNull(genericDialog);
                            genericDialog.show(this.splashActivity.getSupportFragmentManager(), "dev");
                            Intrinsics.checkNotNullParameter("login", "section");
                            Intrinsics.checkNotNullParameter("validacion_dispositivo", "flow");
                            Intrinsics.checkNotNullParameter("alerta_desarrollador", "screen_name");
                            // The logged event is named alert and carries section login, flow
                            // validacion_dispositivo and alert_name alerta_desarrollador.
                            FirebaseAnalytics instance = AppHelpers.getFirebaseAnalytics(BACUAppInit.Companion, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())");
                            Bundle bundle = AppHelpers.createBundle("section", "login", "flow", "validacion_dispositivo");
                            bundle.putString("alert_name", "alerta_desarrollador");
                            instance.logEvent("alert", bundle);
                        }
                    // Value 2, and any value not listed, ends the switch without continuing the
                    // app.
                    case 2:
                    default:
                        break;
                    // Handled the same as 0, so a missing setting does not block startup.
                    case 3:
                        this.splashActivity.continueApp();
                }
            }
        }

    }
}
