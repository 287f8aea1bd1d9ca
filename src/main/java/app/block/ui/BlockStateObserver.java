/*
 * Observes a Result2 state stream for the block-account notice screen and updates that fragment's
 * UI to match. A success hides the loading animation and fills the title with the user's first
 * name read from encrypted storage. An error only hides the animation, and the idle state shows a
 * progress indicator.
 */
package app.block.ui;

import androidx.lifecycle.Observer;

import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted;
import com.dradatro.bienestarazteca.R;

import app.config.PrefKey;
import app.config.Result2;
import kotlin.jvm.internal.Intrinsics;

public final class BlockStateObserver implements Observer {
    public final NotifyBlockAccountFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NotifyBlockAccountFragment notifyBlockAccountFragment = this.fragment;
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(notifyBlockAccountFragment, "this$0");
        if (state instanceof Result2.Success) {
            notifyBlockAccountFragment.showLottie(null, false);
            // The first name is read as STRING_OBJECT and cast to String, so the value stored
            // under the FIRST_NAME_USER key must have been saved as a string.
            String data = (String) BACUAppInit.Companion.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name(), BACUTypeObjectEncrypted.STRING_OBJECT);
            notifyBlockAccountFragment.getMBinding().titleText.setText(notifyBlockAccountFragment.getString(R.string.title_success_block, data));
            return;
        }
        if (state instanceof Result2.Error) {
            // An error leaves the title untouched and only clears the animation.
            notifyBlockAccountFragment.showLottie(null, false);
        } else if (state instanceof Result2.Idle) {
            // Idle is treated as loading here; a Result2 value of any other subtype changes
            // nothing.
            notifyBlockAccountFragment.showProgressBarCustom("Cargando ...", false);
        }
    }

    public BlockStateObserver(NotifyBlockAccountFragment notifyBlockAccountFragment) {
        this.fragment = notifyBlockAccountFragment;
    }
}
