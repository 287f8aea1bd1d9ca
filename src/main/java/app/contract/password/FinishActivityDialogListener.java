/*
 * A dialog button listener that closes the activity hosting the held PasswordRequestFragment when
 * the button is pressed.
 */
package app.contract.password;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityDialogListener implements DialogInterface.OnClickListener {
    public final PasswordRequestFragment fragment;

    public FinishActivityDialogListener(PasswordRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment hostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        // Throws if the dialog passed in is null, before anything is closed.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // getActivity returns null once the fragment is detached. In that case the press does
        // nothing instead of throwing.
        Activity activity = hostFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

}
