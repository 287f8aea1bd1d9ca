package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/**
 * View binding of fragment_tap_to_tap: the tap-to-pay promotion and its button.
 */
public final class FragmentTapToTapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tapTitle;

  @NonNull
  public final TextView tapText;

  @NonNull
  public final Button btnAccept;

  private FragmentTapToTapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tapTitle, @NonNull TextView tapText, @NonNull Button btnAccept) {
    this.rootView = rootView;
    this.tapTitle = tapTitle;
    this.tapText = tapText;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static FragmentTapToTapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tap_title;
      TextView tapTitle = rootView.findViewById(id);
      if (tapTitle == null) {
        break missingId;
      }

      id = R.id.tap_text;
      TextView tapText = rootView.findViewById(id);
      if (tapText == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      return new FragmentTapToTapBinding((ConstraintLayout) rootView, tapTitle, tapText, btnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
