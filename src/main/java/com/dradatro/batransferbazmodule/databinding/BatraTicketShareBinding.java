/*
 * Binds the batra_ticket_share layout, whose root is a LinearLayout, exposing its frame and header
 * ConstraintLayouts, the content LinearLayout, an icon RoundableLayout, four TextViews and a
 * TextViewMoneyV2. inflate builds the tree and hands its root to bind. bind looks up each child by
 * id in order and throws a NullPointerException naming the first absent one. mainLayout is not
 * looked up by id but is the root itself, so it and getRoot refer to the same view.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.batransferbazmodule.R;

public final class BatraTicketShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RoundableLayout rlIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextViewMoneyV2 tvMoneyCheck;

  @NonNull
  public final TextView tvRefernce;

  @NonNull
  public final ConstraintLayout vHeader;

  private BatraTicketShareBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFrame,
      @NonNull LinearLayout llContent, @NonNull LinearLayout mainLayout,
      @NonNull RoundableLayout rlIcon, @NonNull TextView tvAccount, @NonNull TextView tvDate,
      @NonNull TextView tvFolio, @NonNull TextViewMoneyV2 tvMoneyCheck,
      @NonNull TextView tvRefernce, @NonNull ConstraintLayout vHeader) {
    this.rootView = rootView;
    this.clFrame = clFrame;
    this.llContent = llContent;
    this.mainLayout = mainLayout;
    this.rlIcon = rlIcon;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.tvMoneyCheck = tvMoneyCheck;
    this.tvRefernce = tvRefernce;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than ConstraintLayout because this layout's root is a
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static BatraTicketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraTicketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind casts to
    // LinearLayout. attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.batra_ticket_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraTicketShareBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cl_frame;
      ConstraintLayout clFrame = rootView.findViewById(id);
      if (clFrame == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No null check is needed, since rootView was already used by the lookups above. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the remaining ids are
      // checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rl_icon;
      RoundableLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_folio;
      TextView tvFolio = rootView.findViewById(id);
      if (tvFolio == null) {
        break missingId;
      }

      id = R.id.tv_money_check;
      // The view is stored as TextViewMoneyV2, so the view with id tv_money_check must be of that
      // type, or the assignment fails with a ClassCastException.
      TextViewMoneyV2 tvMoneyCheck = rootView.findViewById(id);
      if (tvMoneyCheck == null) {
        break missingId;
      }

      id = R.id.tv_refernce;
      TextView tvRefernce = rootView.findViewById(id);
      if (tvRefernce == null) {
        break missingId;
      }

      id = R.id.v_header;
      ConstraintLayout vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, which is passed
      // both as rootView and as mainLayout.
      return new BatraTicketShareBinding((LinearLayout) rootView, clFrame, llContent, mainLayout,
          rlIcon, tvAccount, tvDate, tvFolio, tvMoneyCheck, tvRefernce, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
