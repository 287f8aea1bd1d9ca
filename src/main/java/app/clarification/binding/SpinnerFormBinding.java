/*
 * Binds a linear-layout form with a continue button, a snack alert, a spinner and a toolbar. bind
 * checks btnContinue, snack_alert, spinner and tool in that order. Each included root is wrapped
 * by its own binding's bind as soon as it is found, and bind throws with the name of the first
 * missing id.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final SnackAlertBinding snackAlert;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final ToolbarBinding tool;

    public SpinnerFormBinding(
        @NonNull LinearLayout ll,
        @NonNull Button bt,
        @NonNull SnackAlertBinding snb,
        @NonNull Spinner sp,
        @NonNull ToolbarBinding tlb
    ) {
        rootLayout = ll;
        btnContinue = bt;
        snackAlert = snb;
        spinner = sp;
        tool = tlb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpinnerFormBinding bind(@NonNull View rootView) {
        // id follows each lookup, so a break leaves it at the id that just failed.
        int id = com.dradatro.bienestarazteca.R.id.btnContinue;
        missingId: {
            android.widget.Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.snack_alert;
            View snackAlertView = rootView.findViewById(id);
            if (snackAlertView == null) {
                break missingId;
            }
            // The snack alert is wrapped before the spinner is looked up, so a failure inside
            // SnackAlertBinding.bind is reported before a missing spinner.
            SnackAlertBinding snackAlert = SnackAlertBinding.bind(snackAlertView);
            id = com.dradatro.bienestarazteca.R.id.spinner;
            // Example: if btnContinue and snack_alert are found but spinner is not, id equals
            // R.id.spinner and the message ends with :id/spinner.
            android.widget.Spinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.tool;
            View toolView = rootView.findViewById(id);
            if (toolView == null) {
                break missingId;
            }
            ToolbarBinding tool = ToolbarBinding.bind(toolView);
            // Throws ClassCastException if the root is not a LinearLayout.
            return new SpinnerFormBinding((LinearLayout) rootView, btnContinue, snackAlert, spinner, tool);
        }
        // The resource name comes back in package:type/entry form, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
