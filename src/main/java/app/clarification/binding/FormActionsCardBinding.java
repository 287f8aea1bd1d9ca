/*
 * Binds the same form shape as the card-layout variant, but with the card include wrapped by
 * CardTextBinding: a linear-layout root, a continue button, an input, a card, a snack alert and a
 * toolbar. bind checks btnContinue, edtInput, cardInclude, snack_alert and tool in that order.
 * Each included root is passed to its own binding's bind, and the method throws with the name of
 * the first missing id.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormActionsCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final CardTextBinding cardBinding;

    /**
     * Wraps the snack_alert view; the field name does not match that id.
     */
    @NonNull
    public final SnackAlertBinding headerBinding;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    public FormActionsCardBinding(
            @NonNull LinearLayout ll,
            @NonNull Button bt,
            @NonNull TextInputEditText til,
            @NonNull CardTextBinding clb,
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
    public static FormActionsCardBinding bind(@NonNull View rootView) {
        // id is updated ahead of each lookup, so whenever a lookup breaks out it already holds the
        // id that was missing.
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
            id = com.dradatro.bienestarazteca.R.id.cardInclude;
            View cardIncludeView = rootView.findViewById(id);
            if (cardIncludeView == null) {
                break missingId;
            }
            // CardTextBinding.bind requires a textView inside the included card and throws with
            // that id if it is missing.
            CardTextBinding cardInclude = CardTextBinding.bind(cardIncludeView);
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
            ToolbarBinding tool = ToolbarBinding.bind(toolView);
            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new FormActionsCardBinding((LinearLayout) rootView, btnContinue, edtInput, cardInclude, snackAlert, tool);
        }
        // Example: if edtInput is absent, control breaks right after the second lookup with id
        // equal to R.id.edtInput, so the message ends with :id/edtInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
