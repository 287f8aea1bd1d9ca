/*
 * Function object that fills an error dialog's view: it binds ErrorDialogBinding to the view,
 * shows the exit layout, sets the subtitle from a string resource and wires both buttons. The
 * accept button runs onAccept through OnAcceptClickListener, while the exit layout dismisses the
 * dialog in dialogError and runs onCancel through CancelDialogClickListener.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.bienestarazteca.R;

import app.bindings.ErrorDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ShowErrorDialogLambda extends Lambda implements Function1 {
    final public Context context;
    final public Function0 onAccept;
    /**
     * Shared reference that the listeners read only when clicked, so the dialog can be stored in
     * it after invoke has run.
     */
    final public Ref.ObjectRef dialogError;
    final public Function0 onCancel;

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.bind(it);
        LinearLayout exitLayout = errorDialogBinding.exitLayout;
        Intrinsics.checkNotNullExpressionValue(exitLayout, "btnSalir");
        // The exit layout is made visible before its listener is set, which gives this dialog a
        // cancel path.
        exitLayout.setVisibility(View.VISIBLE);
        TextView subtitleText = errorDialogBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(subtitleText, "txtSubTituloMnsj");
        subtitleText.setText(this.context.getString(R.string.geoOtp));
        errorDialogBinding.acceptButton.setOnClickListener(new OnAcceptClickListener(this));
        errorDialogBinding.exitLayout.setOnClickListener(new CancelDialogClickListener(this));
        return Unit.INSTANCE;
    }


    public ShowErrorDialogLambda(Context context, Function0 onAccept, Ref.ObjectRef dialogError, Function0 onCancel) {
        super(1);
        this.context = context;
        this.onAccept = onAccept;
        this.dialogError = dialogError;
        this.onCancel = onCancel;
    }
}
