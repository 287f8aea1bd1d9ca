/*
 * Click handler that closes the second security-questions screen by asking that fragment's back
 * handler to pop the current fragment. The fragment is read again on every click.
 */
package app.block.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonListener implements View.OnClickListener {
    public final SecurityQuestionsTwoFragment fragment;

    @Override
    public final void onClick(View view) {
        SecurityQuestionsTwoFragment securityQuestionsTwoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(securityQuestionsTwoFragment, "this$0");
        securityQuestionsTwoFragment.getBackHandler().popFragment();
    }

    public CloseButtonListener(SecurityQuestionsTwoFragment securityQuestionsTwoFragment) {
        this.fragment = securityQuestionsTwoFragment;
    }
}
