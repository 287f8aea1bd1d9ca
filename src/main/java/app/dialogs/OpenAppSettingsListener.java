/*
 * Dialog button handler that opens this app's system details screen through the stored launcher,
 * so the result reaches that launcher's callback.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.util.AppHelpers;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    final public Activity activity;
    final public ActivityResultLauncher settingsLauncher;

    final public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        String prefix = "package:";
        // The data URI is the package: scheme followed by this app's package name, which selects
        // the app whose details are shown.
        intent.setData(Uri.parse(AppHelpers.newBuilderWith(prefix).append(this.activity.getPackageName()).toString()));
        // NO_HISTORY drops the settings screen from the back stack once the user leaves it, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.settingsLauncher.launch(intent);
    }

    public OpenAppSettingsListener(Activity activity, ActivityResultLauncher settingsLauncher) {
        super();
        this.activity = activity;
        this.settingsLauncher = settingsLauncher;
    }
}
