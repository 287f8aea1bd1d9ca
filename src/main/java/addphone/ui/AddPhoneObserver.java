/*
 * Reacts to phone-validation results from a LiveData by routing each one to the add-phone
 * fragment. A Success hands the validated number to the fragment's listener, together with the
 * fragment's data, disclaimer and type, so the flow can continue. An Error reveals the fragment's
 * snack alert with the error text. The fragment must have its data, disclaimer, type and binding
 * set before a result arrives.
 */
package addphone.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dradatro.baclarificationmodule.addphone.ui.BACLAddPhoneFragment;
import com.dradatro.bienestarazteca.R;

import app.clarification.binding.FormActionsAltBinding;
import app.clarification.binding.SnackAlertBinding;
import clarification.model.TypificationModel;
import app.config.Result2;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhoneObserver<T> implements Observer {
    public final BACLAddPhoneFragment fragment;

    @Override
    public void onChanged(Object o) {
        // A value that is not a Result2 throws ClassCastException here, while null passes both
        // instanceof tests and falls through to the last branch.
        Result2 result = (Result2) o;
        if (result instanceof Result2.Success) {
            BACLAddPhoneFragment addPhoneFragment = this.fragment;
            String phoneNumber = (String)((Result2.Success)result).data;
            BACLAddPhoneFragment.BACLAddPhoneFragmentListener listener = addPhoneFragment.getListener();
            // With no listener attached, a Success is dropped and the three fields below are never
            // checked.
            if (listener != null) {
                TypificationModel data = addPhoneFragment.data;
                // Each unset property throws UninitializedPropertyAccessException, so the listener
                // is called only once data, disclaimer and type are all present.
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                }

                String disclaimer = addPhoneFragment.disclaimer;
                if (disclaimer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("disclaimer");
                }

                String type = addPhoneFragment.type;
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                }

                listener.goToAddTelephony(data, disclaimer, phoneNumber, type);
            }
        } else if (result instanceof Result2.Error) {
            BACLAddPhoneFragment addPhoneFragment = this.fragment;
            String message = ((Result2.Error)result).message;
            FormActionsAltBinding binding = addPhoneFragment.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            }

            SnackAlertBinding headerBinding = binding.snackAlert;
            View root = headerBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // Nothing here hides the alert again, so it stays visible after a later Success or
            // Idle.
            root.setVisibility(View.VISIBLE);
            // The alert is made visible before the animation is attached, so the loaded animation
            // plays when the now-visible view is next drawn.
            Animation animation = AnimationUtils.loadAnimation(addPhoneFragment.requireContext(), R.anim.bottom_to_original);
            View animatedRoot = headerBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(animatedRoot, "root");
            animatedRoot.setAnimation(animation);
            TextView messageView = headerBinding.message;
            Intrinsics.checkNotNullExpressionValue(messageView, "tvMessage");
            messageView.setText(message);
        } else {
            // Any other value, Idle or null, only has its equality result computed and discarded,
            // so nothing changes on screen.
            Intrinsics.areEqual(result, Result2.Idle.IDLE);
        }

    }

    public AddPhoneObserver(BACLAddPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
