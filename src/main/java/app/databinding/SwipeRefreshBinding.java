/*
 * Abstract binding base for the layout named in bind. It keeps the header, content container,
 * greeting include, four option includes, list, refresh container, balance and two text views in
 * public final fields. bind(View) obtains the binding for an already inflated view of that layout.
 */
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
 * Base for a refreshable screen with a header, four RoundedContentBinding items, a list and a footer.
 * The constructor takes fifteen views but stores twelve. headerLayoutCopy, iconImage and the
 * labelText parameter are dropped.
 */
public abstract class SwipeRefreshBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant
   * and callers read it at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextViewMoneyV2 balanceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BaseGreetingBinding topMenu;

  @NonNull
  public final RoundableLayout btnPopMenu;

  @NonNull
  public final TextView txtNumberCount;

  @NonNull
  public final RoundedContentBinding itemOptionTwo;

  @NonNull
  public final RecyclerView recyclerViewPublicity;

  @NonNull
  public final RoundedContentBinding itemOptionFour;

  @NonNull
  public final RoundedContentBinding itemOptionThree;

  @NonNull
  public final RoundedContentBinding itemOptionOne;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundableLayout headerLayout, MaterialCardView headerLayoutCopy,
      ConstraintLayout constraintLayout, ImageView iconImage, RoundedContentBinding itemFrg1,
      RoundedContentBinding itemFrg2, RoundedContentBinding itemFrg3, RoundedContentBinding itemFrg4,
      TextView labelText, RecyclerView itemList, SwipeRefreshLayout swipeContainer, BaseGreetingBinding title,
      TextViewMoneyV2 transactionText, TextView cardNumber, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters do not map to fields by name: headerLayout becomes btnPopMenu, title becomes
    // topMenu, transactionText becomes balanceText and cardNumber becomes labelText.
    this.btnPopMenu = headerLayout;
    this.contentLayout = constraintLayout;
    // The four option includes are crossed: itemFrg1 goes to itemOptionFour, itemFrg2 to
    // itemOptionOne, itemFrg3 to itemOptionThree and itemFrg4 to itemOptionTwo. A subclass must
    // pass them according to this mapping.
    this.itemOptionFour = itemFrg1;
    this.itemOptionOne = itemFrg2;
    this.itemOptionThree = itemFrg3;
    this.itemOptionTwo = itemFrg4;
    this.recyclerViewPublicity = itemList;
    this.swipeRefresh = swipeContainer;
    this.topMenu = title;
    this.balanceText = transactionText;
    this.labelText = cardNumber;
    this.txtNumberCount = textView;
  }

  @NonNull
  public static SwipeRefreshBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent and the ba_fragment_home_main layout id. The cast
    // assumes the binding produced for that layout is a SwipeRefreshBinding.
    return (SwipeRefreshBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_fragment_home_main);
  }
}
