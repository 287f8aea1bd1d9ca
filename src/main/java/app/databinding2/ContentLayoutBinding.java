package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/**
 * View binding of ba_slide_scholarship: the scholarship promotion page.
 */
public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scholarshipImage;

  @NonNull
  public final TextView scholarshipTitle;

  @NonNull
  public final TextView scholarshipText;

  private ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView scholarshipImage, @NonNull TextView scholarshipTitle, @NonNull TextView scholarshipText) {
    this.rootView = rootView;
    this.scholarshipImage = scholarshipImage;
    this.scholarshipTitle = scholarshipTitle;
    this.scholarshipText = scholarshipText;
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
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scholarship_image;
      ImageView scholarshipImage = rootView.findViewById(id);
      if (scholarshipImage == null) {
        break missingId;
      }

      id = R.id.scholarship_title;
      TextView scholarshipTitle = rootView.findViewById(id);
      if (scholarshipTitle == null) {
        break missingId;
      }

      id = R.id.scholarship_text;
      TextView scholarshipText = rootView.findViewById(id);
      if (scholarshipText == null) {
        break missingId;
      }

      return new ContentLayoutBinding((ConstraintLayout) rootView, scholarshipImage, scholarshipTitle, scholarshipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
