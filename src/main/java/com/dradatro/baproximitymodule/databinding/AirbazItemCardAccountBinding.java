/*
 * Declares the binding type for the airbaz_item_card_account layout, a card holding an image, a
 * label, an account text and a TextViewMoneyV2 amount view. The concrete binding fixes the five
 * view fields at construction. The static inflate and bind overloads all resolve against
 * R.layout.airbaz_item_card_account and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dradatro.baproximitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.baproximitymodule.R;
import com.google.android.material.card.MaterialCardView;

public abstract class AirbazItemCardAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAccount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lblBa;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextViewMoneyV2 tvmMoney;

  /**
   * Argument order matches the bindings array that the concrete class passes, indices 1 to 5;
   * swapping the two TextView arguments would still compile but would swap lblBa and tvAccount.
   */
  public AirbazItemCardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAccount, ImageView img, TextView lblBa, TextView tvAccount,
      TextViewMoneyV2 tvmMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAccount = cardAccount;
    this.img = img;
    this.lblBa = lblBa;
    this.tvAccount = tvAccount;
    this.tvmMoney = tvmMoney;
  }

  @NonNull
  public static AirbazItemCardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirbazItemCardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirbazItemCardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params and, when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<AirbazItemCardAccountBinding>inflateInternal(inflater, R.layout.airbaz_item_card_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AirbazItemCardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AirbazItemCardAccountBinding>inflateInternal(inflater, R.layout.airbaz_item_card_account, null, false, component);
  }

  public static AirbazItemCardAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirbazItemCardAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding mappers; the result is null if no mapper knows the layout, and
    // the cast passes a null through.
    return (AirbazItemCardAccountBinding)bind(component, view, R.layout.airbaz_item_card_account);
  }
}
