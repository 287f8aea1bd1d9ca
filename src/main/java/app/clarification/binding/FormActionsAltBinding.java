package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Same form shape, but the card slot holds a SecondaryCardBinding. Only the outer linear layout is
 * returned as root.
 */
public final class FormActionsAltBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final SecondaryCardBinding secondaryBinding;

    @NonNull
    public final SnackAlertBinding headerBinding;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Stores references only. Whatever the clb argument is, it is kept as secondaryBinding.
     */
    public FormActionsAltBinding(
            @NonNull LinearLayout ll,
            @NonNull Button bt,
            @NonNull TextInputEditText til,
            @NonNull SecondaryCardBinding clb,
            @NonNull SnackAlertBinding snb,
            @NonNull ToolbarBinding tlb
    ) {
        rootLayout = ll;
        button = bt;
        input = til;
        secondaryBinding = clb;
        headerBinding = snb;
        toolbarBinding = tlb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

}
