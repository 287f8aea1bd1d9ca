/*
 * Fills an already inflated error-dialog view: it binds the view, writes the stored message into
 * its text view and wires its button to a click listener built from this object.
 */
package app.clarification.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dradatro.baclarificationmodule.abstractclarification.ui.BACLAbstractFragment;

import app.clarification.binding.ButtonMessageBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configura la vista inflada del layout `bacl_dialog_error`: muestra el `message` y asigna la
 * acción del botón del diálogo.
 */
public final class ErrorDialogSetup extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Not read in this class; the click listener receives this object and can reach the fragment
     * through it.
     */
    public final BACLAbstractFragment fragment;
    public final String message;

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it2");
        ButtonMessageBaseBinding binding;
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The code binds the given view instead of inflating one, so the caller must pass a view
        // that contains both the message and the button.
        binding = ButtonMessageBaseBinding.bind(view, bindingComponent);
        TextView messageView = binding.message;
        Intrinsics.checkNotNullExpressionValue(messageView, "tvMessage");
        messageView.setText(this.message);
        binding.button.setOnClickListener(new DialogDismissClickListener(this));
        return Unit.INSTANCE;
    }

    public ErrorDialogSetup(BACLAbstractFragment fragment, String message) {
        super(1);
        this.fragment = fragment;
        this.message = message;
    }
}
