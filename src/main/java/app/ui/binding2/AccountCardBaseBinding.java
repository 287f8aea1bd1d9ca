/*
 * Holds the card, label and money views of an account card layout as public final fields;
 * data-binding subclasses find these views and pass them to the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.google.android.material.card.MaterialCardView;

public abstract class AccountCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextViewMoneyV2 money;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses must pass views in this exact order; the two TextView parameters could be swapped
   * without a compile error.
   */
  public AccountCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView img, TextView lblBa, TextView label, TextViewMoneyV2 money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
    this.money = money;
  }
}
