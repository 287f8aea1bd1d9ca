package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;

/**
 * Generated-style view binding of the movements header card (bam_item_digital_card): the balance,
 * the masked account, and the digital card's two buttons with their labels and status icon.
 * PriteRixBinding builds it from the included layout.
 */
public final class PriteRixItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNavLeftContainer;

  @NonNull
  public final LinearLayout btnNavRightContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextViewMoneyV2 balanceView;

  public PriteRixItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNavLeftContainer, @NonNull LinearLayout btnNavRightContainer,
      @NonNull ImageView imgNavLeft, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvDescription, @NonNull TextViewMoneyV2 tvMoney) {
    this.rootView = rootView;
    this.btnNavLeftContainer = btnNavLeftContainer;
    this.btnNavRightContainer = btnNavRightContainer;
    this.statusIcon = imgNavLeft;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvDescription = tvDescription;
    this.balanceView = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
