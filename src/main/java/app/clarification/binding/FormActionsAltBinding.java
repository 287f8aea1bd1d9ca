/*
 * Binds a linear-layout form with a continue button, a phone input and three included sub-layouts,
 * each of which has its own binding: a secondary card, a snack alert and a toolbar. bind looks the
 * views up in a fixed order and hands each included root to that layout's own bind. It returns
 * only when all five views are found; otherwise it throws, naming the first id that was not found.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormActionsAltBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextInputEditText edtPhone;

    /**
     * Wrapper for the view whose id is include, built through SecondaryCardBinding.bind.
     */
    @NonNull
    public final SecondaryCardBinding include;

    @NonNull
    public final SnackAlertBinding snackAlert;

    @NonNull
    public final ToolbarBinding tool;

    public FormActionsAltBinding(
            @NonNull LinearLayout ll,
            @NonNull Button bt,
            @NonNull TextInputEditText til,
            @NonNull SecondaryCardBinding clb,
            @NonNull SnackAlertBinding snb,
            @NonNull ToolbarBinding tlb
    ) {
        rootLayout = ll;
        btnContinue = bt;
        edtPhone = til;
        include = clb;
        snackAlert = snb;
        tool = tlb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormActionsAltBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at any break it holds exactly the id that just
        // failed.
        int id = com.dradatro.bienestarazteca.R.id.btnContinue;
        missingId: {
            android.widget.Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.edtPhone;
            com.google.android.material.textfield.TextInputEditText edtPhone = rootView.findViewById(id);
            if (edtPhone == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.include;
            // Included layouts are fetched as plain views and then passed to their own binding's
            // bind, so any further children they require are checked there.
            View includeView = rootView.findViewById(id);
            if (includeView == null) {
                break missingId;
            }
            SecondaryCardBinding include = SecondaryCardBinding.bind(includeView);
            id = com.dradatro.bienestarazteca.R.id.snack_alert;
            View snackAlertView = rootView.findViewById(id);
            if (snackAlertView == null) {
                break missingId;
            }
            SnackAlertBinding snackAlert = SnackAlertBinding.bind(snackAlertView);
            id = com.dradatro.bienestarazteca.R.id.tool;
            View toolView = rootView.findViewById(id);
            if (toolView == null) {
                break missingId;
            }
            // The toolbar is looked up last, so its own required children are checked only after
            // every other view has been found.
            ToolbarBinding tool = ToolbarBinding.bind(toolView);
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FormActionsAltBinding((LinearLayout) rootView, btnContinue, edtPhone, include, snackAlert, tool);
        }
        // Example: if btnContinue and edtPhone are found but include is not, id equals
        // R.id.include and the message ends with :id/include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
