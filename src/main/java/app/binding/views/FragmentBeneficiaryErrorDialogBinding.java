package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bienestarazteca.R;

/**
 * View binding for fragment_beneficiary_error_dialog: the error's title and message and its button.
 */
public final class FragmentBeneficiaryErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView lblErrorSubtitle;

  @NonNull
  public final TextView lblErrorTitle;

  private FragmentBeneficiaryErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull TextView lblErrorSubtitle, @NonNull TextView lblErrorTitle) {
    this.rootView = rootView;
    this.button = button;
    this.lblErrorSubtitle = lblErrorSubtitle;
    this.lblErrorTitle = lblErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeneficiaryErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeneficiaryErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beneficiary_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeneficiaryErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lblErrorSubtitle;
      TextView lblErrorSubtitle = (TextView) rootView.findViewById(id);
      if (lblErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.lblErrorTitle;
      TextView lblErrorTitle = (TextView) rootView.findViewById(id);
      if (lblErrorTitle == null) {
        break missingId;
      }

      return new FragmentBeneficiaryErrorDialogBinding((ConstraintLayout) rootView, button, lblErrorSubtitle, lblErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
