/*
 * Click handler for the first security-questions screen that asks the user to confirm cancelling.
 * Accepting runs GoToOpenDialogListener, which leaves the flow through BACUCommunication.
 * Declining uses DismissDialogListener, which does nothing, so the dialog just closes. Unlike the
 * phone-notice version, no timer is stopped here.
 */
package app.block.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCancelDialogListener implements View.OnClickListener {
    public final SecurityQuestionsOneFragment fragment;

    @Override
    public final void onClick(View view) {
        SecurityQuestionsOneFragment securityQuestionsOneFragment = this.fragment;
        Intrinsics.checkNotNullParameter(securityQuestionsOneFragment, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(securityQuestionsOneFragment.requireContext());
        builder.setTitle("Finanzas Ejemplo");
        builder.setMessage("¿Estás seguro de cancelar el proceso  de tu proceso de operación?");
        builder.setPositiveButton("ACEPTAR", GoToOpenDialogListener.INSTANCE);
        builder.setNegativeButton("CANCELAR", DismissDialogListener.INSTANCE);
        builder.create();
        builder.show();
    }

    public ShowCancelDialogListener(SecurityQuestionsOneFragment securityQuestionsOneFragment) {
        this.fragment = securityQuestionsOneFragment;
    }
}
