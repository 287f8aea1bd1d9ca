/*
 * Function object that fills a two-action message dialog: it binds ErrorDialogBinding to the view,
 * shows the exit layout, sets the subtitle to message and wires accept and exit. Accept dismisses
 * the dialog held in dialogError and runs onAccept; exit dismisses it and runs onCancel.
 */
package app.dialogs;

import android.view.View;
import android.widget.TextView;

import app.bindings.ErrorDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ShowMessageWithButtonsLambda extends Lambda implements Function1 {
    final public String message;
    /**
     * Read by both click listeners only at click time, so the dialog can be stored here after
     * invoke returns.
     */
    final public Ref.ObjectRef dialogError;
    final public Function0 onAccept;
    final public Function0 onCancel;

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorDialogBinding dialogBinding = ErrorDialogBinding.bind(it);

        dialogBinding.exitLayout.setVisibility(View.VISIBLE);
        TextView txtSubTitleMessage = dialogBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(txtSubTitleMessage, "txtSubTituloMnsj");
        txtSubTitleMessage.setText(this.message);

        // Both listeners hold this lambda and read its callbacks and dialogError from it.
        dialogBinding.acceptButton.setOnClickListener(new AcceptClickListener(this));

        // This last visibility call decides the final state: the exit layout ends VISIBLE so
        // its attached listener can be tapped.
        dialogBinding.exitLayout.setVisibility(View.VISIBLE);
        dialogBinding.exitLayout.setOnClickListener(new CancelClickListener(this));
        return Unit.INSTANCE;
    }

    public ShowMessageWithButtonsLambda(String message, Ref.ObjectRef dialogError, Function0 onAccept, Function0 onCancel) {
        super(1);
        this.message = message;
        this.dialogError = dialogError;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
    }
}
