package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for a refreshable screen with a header, four ContractFragment items, a list and a footer.
 * The constructor takes fifteen views but stores twelve. headerLayoutCopy, iconImage and the
 * labelText parameter are dropped.
 */
public abstract class SwipeRefreshBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextViewMoneyV2 balanceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FooterCardBinding footerCard;

  @NonNull
  public final RoundableLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ContractFragment itemFour;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ContractFragment itemOne;

  @NonNull
  public final ContractFragment itemThree;

  @NonNull
  public final ContractFragment itemTwo;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  static {
    // Always 0 and never changed in this class.
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are filled by position, not by name. The labelText field receives cardNumber, not the
   * labelText parameter. balanceText receives transactionText, and footerCard receives title.
   */
  public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundableLayout headerLayout, MaterialCardView headerLayoutCopy,
      ConstraintLayout constraintLayout, ImageView iconImage, ContractFragment itemFrg1,
      ContractFragment itemFrg2, ContractFragment itemFrg3, ContractFragment itemFrg4,
      TextView labelText, RecyclerView itemList, SwipeRefreshLayout swipeContainer, FooterCardBinding title,
      TextViewMoneyV2 transactionText, TextView cardNumber, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = constraintLayout;
    this.itemOne = itemFrg1;
    this.itemTwo = itemFrg2;
    this.itemThree = itemFrg3;
    this.itemFour = itemFrg4;
    this.itemList = itemList;
    this.refreshLayout = swipeContainer;
    this.footerCard = title;
    this.balanceText = transactionText;
    this.labelText = cardNumber;
    this.hintText = textView;
  }
}
