/*
 * One-argument callback tied to a confirmation dialog shown by PriteRixOptionsFragment. Each
 * invoke reads the fragment's current binding, confirmDialog and priteRix fields, so the values
 * seen are those set at click time. Action 0 resets the switch in the UI and closes the dialog.
 * Action 1 closes the dialog first and then starts an asynchronous location request, handing its
 * result to a TurnOffLocationHandler that gets the card data and the fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.bacommonutils.geolocation.BACUNativeLocation;
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix;

import app.card.action.PriteRixOptionsFragment;
import app.card.action.TurnOffLocationHandler;
import app.card.databinding.TimerSettingsBaseBinding;

/**
 * Action 0 switches the digital card toggle off; action 1 fetches the device location
 * for the digital card. Both close the confirmation dialog.
 */
public final class LocationSwitchAction extends Lambda implements Function1 {
    public final int actionId;
    public final Object owner;

    /**
     * The owner must be a PriteRixOptionsFragment. Both actions cast it on every invoke.
     */
    public LocationSwitchAction(int actionId, Object owner) {
        super(1);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (actionId) {
            case 0: {
                Dialog dialog = (Dialog) value;
                Intrinsics.checkNotNullParameter(dialog, "it");
                PriteRixOptionsFragment fragment = (PriteRixOptionsFragment) owner;
                TimerSettingsBaseBinding binding = fragment.binding;
                // A null binding makes the Kotlin helper throw
                // UninitializedPropertyAccessException; the following throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Switch switchOnOffTD = binding.switchOnOffTD;
                Intrinsics.checkNotNullExpressionValue(switchOnOffTD, "mBinding.switchOnOffTD");
                // The switch is turned off before the dialog closes, so if the binding was missing
                // the dialog stays open.
                switchOnOffTD.setChecked(false);
                // The owner is cast again here; it is the same object as fragment above.
                PriteRixOptionsFragment dialogFragment = (PriteRixOptionsFragment) owner;
                DialogFragment confirmDialog = dialogFragment.confirmDialog;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Dialog dialog = (Dialog) value;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // Here the dialog is closed before any location work, so it closes even if the
                // data is missing or the fragment is detached.
                PriteRixOptionsFragment dialogFragment = (PriteRixOptionsFragment) owner;
                DialogFragment confirmDialog = dialogFragment.confirmDialog;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                PriteRixOptionsFragment fragment = (PriteRixOptionsFragment) owner;
                PriteRix data = fragment.priteRix;
                // Without card data nothing is fetched and the action ends after the dismiss.
                if (data != null) {
                    BACUNativeLocation location = BACUNativeLocation.INSTANCE;
                    // requireContext and requireActivity throw IllegalStateException if the
                    // fragment is no longer attached.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    location.fetchNativeLocation(context, activity, new TurnOffLocationHandler(data, fragment));
                }
                return Unit.INSTANCE;
            }
            // Any actionId other than 0 or 1 throws a NullPointerException on invoke.
            default:
                throw null;
        }
    }
}
