package app.cancel.reason.dialog;

import android.view.View;

import app.cancel.reason.binding.ReasonCancellationBinding;
import app.cancellation.ui.CancellationQrFragment;
import com.dradatro.baaccountcancelationmodule.reasoncancellation.data.TypificationModel;

import com.dradatro.baaccountcancelationmodule.reasoncancellation.ui.BAReasonCancellationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener triggered when the user clicks the button to proceed to the QR cancellation screen.
 * Validates that at least one option is selected before navigating to the next fragment.
 */
public final class CancellationQrClickListener implements View.OnClickListener {

    public final BAReasonCancellationFragment fragment;
    public final ReasonCancellationBinding binding;

    public CancellationQrClickListener(BAReasonCancellationFragment fragment, ReasonCancellationBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Get the subset of reasons that are currently selected by the user
        List<TypificationModel> selectedReasons = new ArrayList<>();
        // A new list is built on every click. Only whether it ends up empty decides the branch,
        // and the list itself is not handed on.
        for (TypificationModel reason : fragment.reasonList) {
            if (reason.isSelected()) {
                selectedReasons.add(reason);
            }
        }

        // An empty reasonList behaves like no selection and shows the error. This listener only
        // shows the label and never hides it again.
        if (!selectedReasons.isEmpty()) {
            // Navigate to the QR screen with a descriptive tag
            fragment.getBackHandler().changeFragment(
                    new CancellationQrFragment(),
                    fragment.containerId,
                    "CANCELLATION_QR"
            );
        } else {
            // If no option is selected, show the error message
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }
}
