/*
 * One-argument callback run with a Dialog. It dismisses the options fragment's current dialog if
 * one is set, then unchecks the admin switch and returns Unit.
 */
package app.card.view;

import android.app.Dialog;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdminSwitchDialogAction extends Lambda implements Function1 {
    public final OptionsDCHomeFragment fragment;

    public AdminSwitchDialogAction(OptionsDCHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Dialog it = (Dialog) value;
        // A null dialog argument throws before any state changes.
        Intrinsics.checkNotNullParameter(it, "it");
        DialogFragment dialogFragment = this.fragment.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        // Runs even when no dialog was set, so the switch is unchecked each time the callback
        // fires.
        Switch adminSwitch = this.fragment.getMBinding().adminSwitch;
        Intrinsics.checkNotNullExpressionValue(adminSwitch, "mBinding.switchAdmin2");
        adminSwitch.setChecked(false);
        return Unit.INSTANCE;
    }
}
