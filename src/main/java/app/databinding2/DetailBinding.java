/*
 * View binding for a detail layout with a ConstraintLayout root, eight text views and one image.
 * bind looks up each required child in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException. Only when all ten children are found does it construct the
 * binding. The constructor keeps only the root, so getRoot is the only view an instance exposes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCurrentFace,
      @NonNull TextView textTitle3, @NonNull ImageView imgMessage, @NonNull TextView textDetail6,
      @NonNull TextView txtCurrentFace2, @NonNull TextView textDetail5,
      @NonNull TextView textDetail4, @NonNull TextView textTitle2, @NonNull TextView textDetail3,
      @NonNull TextView textDetail2) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Holds the id searched for most recently, so after a break it still names the view that was
    // missing.
    int id;
    // A labelled block lets each failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.txt_current_face;
      TextView txtCurrentFace = rootView.findViewById(id);
      if (txtCurrentFace == null) {
        break missingId;
      }

      id = R.id.text_title3;
      // For example, if txt_current_face is found but text_title3 is not, id still holds
      // text_title3 when the break runs, and that name is reported.
      TextView textTitle3 = rootView.findViewById(id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.text_detail6;
      TextView textDetail6 = rootView.findViewById(id);
      if (textDetail6 == null) {
        break missingId;
      }

      id = R.id.txt_current_face2;
      TextView txtCurrentFace2 = rootView.findViewById(id);
      if (txtCurrentFace2 == null) {
        break missingId;
      }

      id = R.id.text_detail5;
      TextView textDetail5 = rootView.findViewById(id);
      if (textDetail5 == null) {
        break missingId;
      }

      id = R.id.text_detail4;
      TextView textDetail4 = rootView.findViewById(id);
      if (textDetail4 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_detail3;
      TextView textDetail3 = rootView.findViewById(id);
      if (textDetail3 == null) {
        break missingId;
      }

      id = R.id.text_detail2;
      TextView textDetail2 = rootView.findViewById(id);
      if (textDetail2 == null) {
        break missingId;
      }

      // The cast assumes rootView is itself the ConstraintLayout; a root of any other type throws
      // a ClassCastException here.
      return new DetailBinding((ConstraintLayout) rootView, txtCurrentFace, textTitle3, imgMessage, textDetail6, txtCurrentFace2, textDetail5, textDetail4, textTitle2, textDetail3, textDetail2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
