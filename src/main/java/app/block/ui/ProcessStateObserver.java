/*
 * Observes a Result2 state stream for the email-notice screen. On success it hides the loading
 * animation, recolours the status bar and replaces the content with a NotifyBlockAccountFragment
 * marked as recovered. An error only hides the animation, and the idle state shows a progress
 * indicator.
 */
package app.block.ui;

import androidx.lifecycle.Observer;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bienestarazteca.R;

import app.config.Result2;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessStateObserver implements Observer {
    public final NotifyEmailFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NotifyEmailFragment notifyEmailFragment = this.fragment;
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(notifyEmailFragment, "this$0");
        if (state instanceof Result2.Success) {
            notifyEmailFragment.showLottie(null, false);
            
            // The status bar takes the v2_bg_grey_view colour resource before the screen is
            // switched.
            notifyEmailFragment. requireActivity().getWindow().setStatusBarColor(notifyEmailFragment. requireContext().getColor(R.color.v2_bg_grey_view));
            BACUBackHandler backHandler = notifyEmailFragment. getBackHandler();
            NotifyBlockAccountFragment notifyBlockAccountFragment = new NotifyBlockAccountFragment();
            // ACCOUNT_RECOVERED is set on the new fragment before it is handed to changeFragment,
            // which places it in the R.id.lienzo container.
            notifyBlockAccountFragment.setPendingAction(NotifyBlockAccountFragment.ACCOUNT_RECOVERED);
            backHandler.changeFragment(notifyBlockAccountFragment, R.id.lienzo, "");
            return;
        }
        if (state instanceof Result2.Error) {
            notifyEmailFragment.showLottie(null, false);
        } else if (state instanceof Result2.Idle) {
            // Idle counts as loading; a value of any other subtype changes nothing.
            notifyEmailFragment.showProgressBarCustom("Cargando ...", false);
        }
    }

    public ProcessStateObserver(NotifyEmailFragment notifyEmailFragment) {
        this.fragment = notifyEmailFragment;
    }
}
