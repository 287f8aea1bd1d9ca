/*
 * Asks for confirmation before cancelling the operation on ImportantDocsFragment. Accepting hands
 * the fragment to ContractSaveClickListener, and declining uses the shared NoOpDialogListener.
 */
package com.dradatro.contract.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelUpdateClickListener implements View.OnClickListener {
    public final ImportantDocsFragment fragment;

    public CancelUpdateClickListener(ImportantDocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {



        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // requireContext throws if the fragment is detached when the tap arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setTitle("Finanzas Ejemplo");
        builder.setMessage("¿Estas seguro de cancelar el proceso de tu operacion?");
        builder.setPositiveButton("ACEPTAR", new ContractSaveClickListener(this.fragment));
        builder.setNegativeButton("CANCELAR", NoOpDialogListener.INSTANCE);
        builder.create();
        builder.show();
    }

}
