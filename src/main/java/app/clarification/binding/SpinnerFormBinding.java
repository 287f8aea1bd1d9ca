package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Form with a spinner and a button, plus nested header and toolbar bindings. getRoot returns only
 * the outer linear layout, so nested roots are reached through their bindings.
 */
public final class SpinnerFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final SnackAlertBinding headerBinding;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    public SpinnerFormBinding(
        @NonNull LinearLayout ll,
        @NonNull Button bt,
        @NonNull SnackAlertBinding snb,
        @NonNull Spinner sp,
        @NonNull ToolbarBinding tlb
    ) {
        rootLayout = ll;
        button = bt;
        headerBinding = snb;
        spinner = sp;
        toolbarBinding = tlb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

}
