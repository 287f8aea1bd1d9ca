/*
 * On click, dismisses the error dialog reported by the owner's fragment and then finishes that
 * fragment's activity. A null dialog or a null activity skips the matching step instead of
 * failing.
 */
package app.clarification.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {

   public final ErrorDialogSetup owner;

   public DialogDismissClickListener(final ErrorDialogSetup owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      final DialogFragment dialog = owner.fragment.getErrorDialog();
      if (dialog != null) {
         dialog.dismiss();
      }
      final Activity activity = owner.fragment.getActivity();
      if (activity != null) {
         activity.finish();
      }
   }
}
