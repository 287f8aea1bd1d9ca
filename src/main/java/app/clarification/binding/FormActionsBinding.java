package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Form with one text input and one button, plus nested card, header and toolbar bindings. Each
 * nested binding keeps its own root.
 */
public final class FormActionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final CardLayoutBinding cardBinding;

    @NonNull
    public final SnackAlertBinding headerBinding;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Stores the given references only. The views must come from the same inflated layout for
     * getRoot to contain them.
     */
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

}
