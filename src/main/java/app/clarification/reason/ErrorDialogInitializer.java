/*
 * Callback that receives the error dialog's view and binds it to ButtonMessageBaseBinding. It
 * shows the stored message and wires the button to an ErrorDialogDismissListener, which holds this
 * instance so it can reach the fragment. Returning Unit lets it be passed wherever a Kotlin
 * one-argument function is expected.
 */
package app.clarification.reason;

import android.view.View;
import android.widget.TextView;

import app.clarification.binding.ButtonMessageBaseBinding;

import com.dradatro.baclarificationmodule.clarificationreason.ui.BACLEvvoRixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inicializador para el diálogo de error
 */
public final class ErrorDialogInitializer extends Lambda<Unit> implements Function1<View, Unit> {
    
    public final BACLEvvoRixFragment fragment;
    public final String message;

    public ErrorDialogInitializer(BACLEvvoRixFragment fragment, String message) {
        // The Lambda super constructor takes the arity, which is 1 for the single View argument.
        super(1);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it3");
        
        ButtonMessageBaseBinding binding = ButtonMessageBaseBinding.bind(view);

        TextView tvMessage = binding.message;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
        tvMessage.setText(message);

        binding.button.setOnClickListener(new ErrorDialogDismissListener(this));
        
        return Unit.INSTANCE;
    }
}
