/*
 * Exposes the icon, the edit and title texts and the info text of the batra_summary_item layout,
 * whose root is a ConstraintLayout. inflate builds the views and calls bind. bind looks up
 * imgv_icon, tv_edit, tv_title and txt_info in that order and throws a NullPointerException with
 * the name of the first one it cannot find, so a returned binding always has all four fields set.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.batransferbazmodule.R;

public final class BatraSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtInfo;

  private BatraSummaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgvIcon,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.imgvIcon = imgvIcon;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, and the manual addView then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.batra_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraSummaryItemBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgv_icon;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      ImageView imgvIcon = rootView.findViewById(id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      return new BatraSummaryItemBinding((ConstraintLayout) rootView, imgvIcon, tvEdit, tvTitle,
          txtInfo);
    }
    // For example, a layout that lacks tv_title but has imgv_icon and tv_edit reports tv_title
    // here, and txt_info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
