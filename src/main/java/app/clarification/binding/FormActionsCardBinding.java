package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Same shape as FormActionsBinding, but it holds a CardTextBinding. getRoot returns only the outer
 * linear layout.
 */
public final class FormActionsCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final CardTextBinding cardItemBinding;

    @NonNull
    public final SnackAlertBinding headerBinding;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Stores references only. No lookup happens, and the non-null annotations are the only rule on
     * the arguments.
     */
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
        cardItemBinding = clb;
        headerBinding = snb;
        toolbarBinding = tlb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

}
