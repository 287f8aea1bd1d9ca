/*
 * Click handler for the warning screen that returns to the previous screen. It pops the current
 * fragment through the warning fragment's back handler, read on each click.
 */
package app.block.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnButtonListener implements View.OnClickListener {
    public final WarningFragment fragment;

    @Override
    public final void onClick(View view) {
        WarningFragment warningFragment = this.fragment;
        Intrinsics.checkNotNullParameter(warningFragment, "this$0");
        warningFragment.getBackHandler().popFragment();
    }

    public ReturnButtonListener(WarningFragment warningFragment) {
        this.fragment = warningFragment;
    }
}
