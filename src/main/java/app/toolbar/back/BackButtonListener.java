/*
 * Click listener for a FirstFragment that uses the fragment's BACUBackHandler to switch to a new
 * TerminalFragment, placed in the lienzo container under TerminalFragment.TAG. Each click creates
 * a fresh TerminalFragment.
 */
package app.toolbar.back;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacommonutils.utils.BACUBackHandler;
import com.dradatro.bacommonutils.utils.BACUBaseFragment;
import com.dradatro.bienestarazteca.R;
import app.databinding3.ProgressButtonBinding;

public final class BackButtonListener implements View.OnClickListener {
    public final FirstFragment fragment;

    public BackButtonListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // It is held as a BACUBaseFragment, so FirstFragment must extend that class for
        // getBackHandler to be available.
        BACUBaseFragment fragment = this.fragment;
        // forces class initialization
        int classInit = ProgressButtonBinding.CLASS_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BACUBackHandler backHandler = fragment.getBackHandler();
        TerminalFragment terminalFragment = new TerminalFragment();
        // R.id.lienzo is the same id that LienzoBinding maps to its FrameLayout slot.
        backHandler.changeFragment(terminalFragment, R.id.lienzo, TerminalFragment.TAG);
    }
}
