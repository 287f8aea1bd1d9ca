/*
 * Shows a confirmation dialog when the view is tapped, asking whether to cancel the operation on
 * the held PasswordRequestFragment.
 */
package app.contract.password;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelTermsDialogListener implements View.OnClickListener {
    public final PasswordRequestFragment fragment;

    public CancelTermsDialogListener(PasswordRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // requireContext throws if the fragment is no longer attached when the tap arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setTitle("Finanzas Ejemplo");
        builder.setMessage("¿Estas seguro de cancelar el proceso de tu operacion?");
        // Accepting hands the fragment to FinishActivityDialogListener, which closes its activity.
        // Declining uses the shared IgnoreDialogListener, which does nothing.
        builder.setPositiveButton("ACEPTAR", new FinishActivityDialogListener(this.fragment));
        builder.setNegativeButton("CANCELAR", IgnoreDialogListener.INSTANCE);
        builder.create();
        builder.show();
    }


}
