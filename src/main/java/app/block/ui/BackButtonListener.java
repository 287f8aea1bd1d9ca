/*
 * Click handler that leaves the second security-questions screen by asking that fragment's back
 * handler to pop the current fragment. The fragment is fixed when the listener is built and read
 * again on every click.
 */
package app.block.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final SecurityQuestionsTwoFragment fragment;

    @Override
    public final void onClick(View view) {
        SecurityQuestionsTwoFragment securityQuestionsTwoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(securityQuestionsTwoFragment, "this$0");
        securityQuestionsTwoFragment.getBackHandler().popFragment();
    }

    public BackButtonListener(SecurityQuestionsTwoFragment securityQuestionsTwoFragment) {
        this.fragment = securityQuestionsTwoFragment;
    }
}
