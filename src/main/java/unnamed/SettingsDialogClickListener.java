/*
 * Dialog button listener whose action is fixed by actionId; owner must be a HomeFragment, and the
 * pressed button index is ignored. Action 0 goes through the fragment's
 * locationPermissionLauncher, so the outcome comes back to that launcher's callback rather than to
 * this listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.home.actions.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app details settings screen (action 0) or closes the activity (action 1).
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object owner;

    public SettingsDialogClickListener(int actionId, Object owner) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            case 0: {
                // The intent targets this app's own entry in system settings through a package:
                // URI built from the context's package name.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                HomeFragment fragment = (HomeFragment) owner;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // For example package name x.y gives the URI package:x.y.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                // Launching through the fragment's launcher returns the result to the fragment
                // when the user comes back from settings.
                fragment.locationPermissionLauncher.launch(intent);
                // The dialog is closed only after launch returns, so if launch throws the dialog
                // stays up.
                dialog.dismiss();
                return;
            }
            case 1: {
                // Finishing the activity closes the screen without dismissing the dialog first.
                HomeFragment fragment = (HomeFragment) owner;
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                activity.finish();
                return;
            }
            default:
                // Any actionId other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }
}
