/*
 * Wraps a promotional ConstraintLayout and keeps its pay and show-more text buttons as fields.
 * bind looks up six children in a fixed order and returns a binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * wrapped layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class WalmartPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoToPay;

  @NonNull
  public final TextView btnShowMore;

  public WalmartPromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoToPay,
      @NonNull TextView btnShowMore, @NonNull ImageView imgPubWalmart1, @NonNull ImageView ivClose,
      @NonNull TextView lblExpWalmart1, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnGoToPay = btnGoToPay;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalmartPromoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it pointing at the absent view. For
    // example, it names the close icon when both buttons and the first image were found but
    // iv_close was not.
    int id;
    missingId: {
      id = R.id.btn_go_to_pay;
      TextView btnGoToPay = rootView.findViewById(id);
      if (btnGoToPay == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      TextView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.img_pub_walmart1;
      ImageView imgPubWalmart1 = rootView.findViewById(id);
      if (imgPubWalmart1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lbl_exp_walmart1;
      TextView lblExpWalmart1 = rootView.findViewById(id);
      if (lblExpWalmart1 == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; casting rootView requires the root itself to be a
      // ConstraintLayout.
      return new WalmartPromoBinding((ConstraintLayout) rootView, btnGoToPay, btnShowMore,
          imgPubWalmart1, ivClose, lblExpWalmart1, lblTitle);
    }
    // getResourceName gives the readable id name for the message, and it throws if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
