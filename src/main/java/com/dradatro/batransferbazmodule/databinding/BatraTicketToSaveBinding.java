/*
 * Gives the Data Binding library typed access to the views of the batra_ticket_to_save layout.
 * Every static bind and inflate overload ends in the library's bind or inflateInternal, called
 * with that layout id, and casts the result back to this type. The non-deprecated overloads fill
 * in DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take
 * the component from the caller. The class is abstract, so the constructor is reached only through
 * a subclass. It passes the component, root and local field count up to ViewDataBinding and stores
 * the nine view references in final public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.batransferbazmodule.R;

public abstract class BatraTicketToSaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final LinearLayout llContent;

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

  /**
   * Each view argument is stored as given, so a subclass must pass the views in this exact
   * parameter order or fields end up holding the wrong views.
   */
  public BatraTicketToSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFrame, LinearLayout llContent, RoundableLayout rlIcon, TextView tvAccount,
      TextView tvDate, TextView tvFolio, TextViewMoneyV2 tvMoneyCheck, TextView tvRefernce,
      ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrame = clFrame;
    this.llContent = llContent;
    this.rlIcon = rlIcon;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.tvMoneyCheck = tvMoneyCheck;
    this.tvRefernce = tvRefernce;
    this.vHeader = vHeader;
  }

  /**
   * Expects view to be the root of an inflated batra_ticket_to_save layout and binds it with the
   * default component.
   */
  public static BatraTicketToSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatraTicketToSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatraTicketToSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast assumes what it returns
    // belongs to this class hierarchy.
    return (BatraTicketToSaveBinding)bind(component, view, R.layout.batra_ticket_to_save);
  }

  @Deprecated
  @NonNull
  public static BatraTicketToSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so a non-null root supplies layout params
    // and true also adds the view to it.
    return (BatraTicketToSaveBinding)inflateInternal(inflater, R.layout.batra_ticket_to_save, root, attachToRoot, component);
  }

  @NonNull
  public static BatraTicketToSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatraTicketToSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the new tree gets no parent layout params and
    // is not placed in any view group.
    return (BatraTicketToSaveBinding)inflateInternal(inflater, R.layout.batra_ticket_to_save, null, false, component);
  }
}
