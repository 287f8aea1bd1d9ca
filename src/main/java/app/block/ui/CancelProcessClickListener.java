/*
 * Click handler for the phone-notice screen that asks the user to confirm before cancelling the
 * process. Accepting runs ConfirmCancelListener, which stops the fragment's timer and leaves the
 * flow. Declining uses NoOpDialogListener, which does nothing, so the dialog simply closes.
 */
package app.block.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelProcessClickListener implements View.OnClickListener {
    public final NotifyPhoneFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifyPhoneFragment notifyPhoneFragment = this.fragment;
        Intrinsics.checkNotNullParameter(notifyPhoneFragment, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(notifyPhoneFragment.requireContext());
        builder.setTitle("Finanzas Ejemplo");
        builder.setMessage("¿Estás seguro de cancelar el proceso  de tu proceso de operación?");
        builder.setPositiveButton("ACEPTAR", new ConfirmCancelListener(notifyPhoneFragment));
        builder.setNegativeButton("CANCELAR", NoOpDialogListener.INSTANCE);
        builder.create();
        builder.show();
    }

    public CancelProcessClickListener(NotifyPhoneFragment notifyPhoneFragment) {
        this.fragment = notifyPhoneFragment;
    }
}
