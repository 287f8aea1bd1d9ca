/*
 * Handles the submit click of the clarification reason form. It collects the reasons from
 * BACLEvvoRixFragment whose isSelected flag is set. If there are any, it passes the first one, the
 * typed text and the fragment's description to the fragment's listener through goToAddData. If
 * none are selected, it shows the listHeaderBinding banner, animates it in and fills it with a
 * prompt to select a reason.
 */
package app.clarification.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baclarificationmodule.clarificationreason.ui.BACLEvvoRixFragment;
import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;

import app.clarification.binding.IconMessageBaseBinding;
import app.clarification.binding.RecyclerFormBinding;
import clarification.model.TypificationModel;

public final class ReasonClickListener implements View.OnClickListener {
    public final RecyclerFormBinding binding;

    public final BACLEvvoRixFragment fragment;

    public ReasonClickListener(RecyclerFormBinding binding, BACLEvvoRixFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each element must be a TypificationModel, or the cast below throws ClassCastException.
        Iterable reasons = this.fragment.getReasons();
        ArrayList selectedReasons = new ArrayList<>();
        for (Object reason : reasons) {
            if (((TypificationModel) reason).isSelected) {
                selectedReasons.add(reason);
            }
        }
        if (!selectedReasons.isEmpty()) {
            BACLEvvoRixFragment.BACLEvvoRixFragmentListener listener = fragment.getListener();
            // With no listener set, a valid selection does nothing, and the banner stays as it
            // was.
            if (listener != null) {
                // Only the first selected reason is sent. For example, with reasons A, B and C
                // where B and C are selected, B is passed.
                TypificationModel typificationModel = (TypificationModel) CollectionsKt.first(selectedReasons);
                EditText editText = binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "text");
                String text = editText.getText().toString();
                String description = fragment.getDescription();
                // A null description raises the Kotlin uninitialized-property exception for "type"
                // instead of being passed on as null.
                if (description == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                listener.goToAddData(typificationModel, text, description);
            }
            return;
        }
        IconMessageBaseBinding iconMessageBaseBinding = binding.listHeaderBinding;
        View root = iconMessageBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The banner is shown before its entry animation and message are set.
        root.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.bottom_to_original);
        View root2 = iconMessageBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "root");
        root2.setAnimation(loadAnimation);
        TextView textView = iconMessageBaseBinding.message;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMessage");
        textView.setText(fragment.getString(R.string.bcl_select_a_reason));
    }
}
