/*
 * Wraps the batra_to_my_phone_item layout in a ViewBinding. inflate builds the view tree, and bind
 * looks up its one required TextView, throwing at once if the id is not found. The root is cast to
 * ConstraintLayout without a check.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.batransferbazmodule.R;

public final class BatraToMyPhoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView18;

  private BatraToMyPhoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraToMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraToMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view below, so the parent still provides
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.batra_to_my_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraToMyPhoneItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was searched,
    // which the code after the block reports.
    missingId: {
      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      return new BatraToMyPhoneItemBinding((ConstraintLayout) rootView, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, of the form package:id/textView18.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
