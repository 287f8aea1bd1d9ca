/*
 * Function object that fills a message dialog with one action: it binds ErrorDialogBinding to the
 * given view, puts the message in the subtitle and makes the accept button dismiss the dialog in
 * dialogError and run onAccept.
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

public final class ShowMessageDialogLambda extends Lambda implements Function1 {
    final public String message;
    final public Ref.ObjectRef dialogError;
    final public Function0 onAccept;

    @Override
    public Object invoke(Object o) {
        // The argument must be the dialog's inflated view; a non-View fails this cast and a null
        // fails the check below.
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.bind(it);
        // The exit layout is neither shown nor given a listener here, unlike in
        // ShowErrorDialogLambda.
        TextView subtitleText = errorDialogBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(subtitleText, "txtSubTituloMnsj");
        subtitleText.setText(this.message);
        errorDialogBinding.acceptButton.setOnClickListener(new AcceptDialogClickListener(this));
        return Unit.INSTANCE;
    }

    public ShowMessageDialogLambda(String message, Ref.ObjectRef dialogError, Function0 onAccept) {
        super(1);
        this.message = message;
        this.dialogError = dialogError;
        this.onAccept = onAccept;
    }
}
