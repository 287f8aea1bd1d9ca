/*
 * Binds a linear-layout form with a continue button, a text input, a card layout, a snack alert
 * and a toolbar. Note that the field names differ from the view ids: input holds edtInput,
 * cardBinding wraps cardInclude and headerBinding wraps snack_alert. bind resolves the views in
 * that order, wraps each included root with its own binding, and throws with the first missing
 * id's resource name.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormActionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final CardLayoutBinding cardBinding;

    /**
     * Holds the wrapper for the snack_alert view, even though the field is named headerBinding.
     */
    @NonNull
    public final SnackAlertBinding headerBinding;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    public FormActionsBinding(
            @NonNull LinearLayout ll,
            @NonNull Button bt,
            @NonNull TextInputEditText til,
            @NonNull CardLayoutBinding clb,
            @NonNull SnackAlertBinding snb,
            @NonNull ToolbarBinding tlb
    ) {
        rootLayout = ll;
        button = bt;
        input = til;
        cardBinding = clb;
        headerBinding = snb;
        toolbarBinding = tlb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormActionsBinding bind(@NonNull View rootView) {
        // id tracks the id of the current lookup, so the error path can report which view was
        // absent.
        int id = com.dradatro.bienestarazteca.R.id.btnContinue;
        missingId: {
            android.widget.Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.edtInput;
            com.google.android.material.textfield.TextInputEditText edtInput = rootView.findViewById(id);
            if (edtInput == null) {
                break missingId;
            }
            // The card include is bound with CardLayoutBinding.bind, so a card lacking the
            // textView id fails there with that id rather than here.
            id = com.dradatro.bienestarazteca.R.id.cardInclude;
            View cardIncludeView = rootView.findViewById(id);
            if (cardIncludeView == null) {
                break missingId;
            }
            CardLayoutBinding cardInclude = CardLayoutBinding.bind(cardIncludeView);
            id = com.dradatro.bienestarazteca.R.id.snack_alert;
            View snackAlertView = rootView.findViewById(id);
            if (snackAlertView == null) {
                break missingId;
            }
            SnackAlertBinding snackAlert = SnackAlertBinding.bind(snackAlertView);
            id = com.dradatro.bienestarazteca.R.id.tool;
            // Every view before the toolbar must already exist for control to reach this point.
            View toolView = rootView.findViewById(id);
            if (toolView == null) {
                break missingId;
            }
            ToolbarBinding tool = ToolbarBinding.bind(toolView);
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FormActionsBinding((LinearLayout) rootView, btnContinue, edtInput, cardInclude, snackAlert, tool);
        }
        // Example: when everything except tool is found, id equals R.id.tool and the message ends
        // with :id/tool.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
