/*
 * Click handler for the error dialog's button. It dismisses the dialog the fragment reports, if
 * there is one, and then finishes the fragment's activity, if the fragment is attached. It reaches
 * the fragment through the ErrorDialogInitializer that created it.
 */
package app.clarification.reason;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Manejador de eventos para cerrar el diálogo de error y la actividad
 */
public final class ErrorDialogDismissListener implements View.OnClickListener {
    
    public final ErrorDialogInitializer initializer;

    public ErrorDialogDismissListener(ErrorDialogInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = initializer.fragment.getErrorDialog();
        if (dialogFragment != null) {
            // Unlike dismiss, dismissAllowingStateLoss does not throw if the fragment state has
            // already been saved.
            dialogFragment.dismissAllowingStateLoss();
        }
        
        Activity activity = initializer.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
