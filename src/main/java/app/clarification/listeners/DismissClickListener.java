/*
 * Hides the message banner held in the form's listHeaderBinding when clicked. The banner root is
 * set to GONE and is then given the default_dialog_out animation, loaded through the fragment's
 * context. It undoes what ReasonClickListener does when it shows the same banner.
 */
package app.clarification.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.babiometricauth.R;
import com.dradatro.baclarificationmodule.clarificationreason.ui.BACLEvvoRixFragment;

import app.clarification.binding.RecyclerFormBinding;

public final class DismissClickListener implements View.OnClickListener {
    public final RecyclerFormBinding binding;

    public final BACLEvvoRixFragment fragment;

    public DismissClickListener(RecyclerFormBinding binding, BACLEvvoRixFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewDataBinding iconMessageBaseBinding = this.binding.listHeaderBinding;
        View root = iconMessageBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The root is hidden first, and the exit animation is attached afterwards.
        root.setVisibility(View.GONE);
        // requireContext throws if the fragment is not attached, so the click must arrive while
        // the fragment is attached.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.default_dialog_out);
        View root2 = iconMessageBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "root");
        root2.setAnimation(loadAnimation);
    }
}
