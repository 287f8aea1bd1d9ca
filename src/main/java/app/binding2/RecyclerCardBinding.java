/*
 * Abstract base that gives typed, final access to seven views of a card layout with a progress
 * bar, a list and an amount text. A subclass locates the views and passes them up once, and the
 * fields cannot be reassigned afterwards.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

  @NonNull
  public final RoundableLayout roundedLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CardView summaryCardView;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextViewMoneyV2 moneyText;

  public RecyclerCardBinding(
    Object bindingComponent
    , View root
    , int localFieldCount
    , RoundableLayout roundedLayout
    , MaterialCardView cardView
    , CardView summaryCardView
    , ProgressV2 progressBar
    , RecyclerView recyclerView
    , TextView titleText
    , TextViewMoneyV2 moneyText
  ) {
    // Arguments are assigned by position: recyclerView fills recycler and titleText fills
    // tvAccount, so the argument order in a subclass decides which view each field holds.
    super(bindingComponent, root, localFieldCount);
    this.roundedLayout = roundedLayout;
    this.cardView = cardView;
    this.summaryCardView = summaryCardView;
    this.progressBar = progressBar;
    this.recycler = recyclerView;
    this.tvAccount = titleText;
    this.moneyText = moneyText;
  }
}
