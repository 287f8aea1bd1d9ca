/*
 * Observes a session result: while it is idle the home activity shows a loading progress bar, and
 * any other value resets session data and opens the next screen. The reset zeroes the OTP counter
 * in shared preferences, hides the progress bar, overwrites notification, balance, movements,
 * messaging-token and refresh entries through the common security store, then calls goToOpen.
 */
package app.home.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.dradatro.babiometricauth.R;
import com.dradatro.bacommonutils.BACUSecurity;
import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.help.BACUCommunication;
import com.dradatro.bacommonutils.help.BACUCommunicationModel;
import com.dradatro.bacommonutils.utils.BACUBaseActivity;
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity;

import app.config.AppComponents;
import com.dradatro.bacommonutils.common.Singleton;
import app.config.PrefKey;
import app.config.Result2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResetObserver<T> implements Observer {
    public final BAHomeActivity activity;

    @Override
    public void onChanged(Object o) {
        // Only the exact Idle.IDLE value counts as idle; every other Result2, success or failure
        // alike, takes the reset branch.
        boolean areEqual = Intrinsics.areEqual((Result2) o, Result2.Idle.IDLE);
        // Boxed zero reused for both timestamp entries below.
        Integer integer = 0;
        if (areEqual) {
            BAHomeActivity activity = this.activity;
            activity.showProgressBarCustom(activity.getString(R.string.bacu_txt_loading), false);
        } else {
            AppComponents appComponents = AppComponents.EMPTY;
            // Each step of the preference chain is null-checked, so a missing preferences object
            // or editor skips the counter reset without failing; apply writes asynchronously.
            SharedPreferences preferences = Singleton.Companion.getInstance().getPrefs();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor editor1 = editor.putInt("COUNTER_OTP", 0);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
            BACUBaseActivity activity = this.activity;
            activity.hideProgressBarCustom();
            BACUAppInit.Companion companion = BACUAppInit.Companion;
            BACUSecurity bacuSecurity = companion.getBACUSecurity();
            bacuSecurity.saveData(PrefKey.ID_NOTIFICATION.name(), "0");
            PrefKey refreshBadge = PrefKey.REFRESH_BADGE_NOTIFICATION;
            bacuSecurity.saveData(refreshBadge.name(), "0");
            // Timestamps go back to 0 and both flags to true, while the list, MTCN data and
            // messaging token become empty strings and the numeric text entries become "0".
            bacuSecurity.saveData(PrefKey.SALDO_TIMESTAMP.name(), integer);
            bacuSecurity.saveData(PrefKey.MOVEMENTS_TIMESTAMP.name(), integer);
            bacuSecurity.saveData(PrefKey.SALDO_FLAG.name(), Boolean.TRUE);
            bacuSecurity.saveData(PrefKey.MOVEMENTS_FLAG.name(), Boolean.TRUE);
            bacuSecurity.saveData(PrefKey.MOVEMENTS_LIST.name(), "");
            bacuSecurity.saveData(PrefKey.DATA_SALDO.name(), "0");
            bacuSecurity.saveData(PrefKey.MTCN_DATA.name(), "");
            bacuSecurity.saveData(PrefKey.TOKEN_MESSAGING.name(), "");
            bacuSecurity.saveData("DATA_REFRESH", "0");
            BACUCommunication.goToOpen(
                    new BACUCommunicationModel(0, null));
            companion.getBACUSecurity().saveData(refreshBadge.name(), "0");
        }
    }

    public SessionResetObserver(BAHomeActivity activity) {
        this.activity = activity;
    }
}
