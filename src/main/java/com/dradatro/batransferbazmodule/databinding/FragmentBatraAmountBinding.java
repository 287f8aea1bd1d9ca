/*
 * Binds the fragment_batra_amount layout, whose ConstraintLayout root holds the amount entry
 * screen's views. These are a continue button, a money EditText, a ProgressV2, a ToolbarV2,
 * several TextViews and a TextViewMoneyV2, plus two included layouts. inflate builds the tree and
 * passes it to bind. bind looks up each id in a fixed order and wraps the two includes in their
 * own binding classes. The finished binding exposes every view through final fields and hands back
 * the root from getRoot. The first id that cannot be found ends bind with a NullPointerException
 * naming that resource.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.batransferbazmodule.R;

public final class FragmentBatraAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etMoney;

  /**
   * Nested binding for the include2 layout, built from the include's root view.
   */
  @NonNull
  public final BatraCardAccountItemBinding include2;

  @NonNull
  public final ProgressV2 progressV2;

  /**
   * Nested binding for the snack_error include; its inner views are reached through it.
   */
  @NonNull
  public final BatraAlertSnackBinding snackError;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final ToolbarV2 toolbarV2;

  @NonNull
  public final TextView tvAmountMustBe;

  @NonNull
  public final TextView tvAmountMustBeError;

  @NonNull
  public final TextViewMoneyV2 tvMoneyCheck;

  private FragmentBatraAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText etMoney,
      @NonNull BatraCardAccountItemBinding include2, @NonNull ProgressV2 progressV2,
      @NonNull BatraAlertSnackBinding snackError, @NonNull TextView textView28,
      @NonNull ToolbarV2 toolbarV2, @NonNull TextView tvAmountMustBe,
      @NonNull TextView tvAmountMustBeError, @NonNull TextViewMoneyV2 tvMoneyCheck) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etMoney = etMoney;
    this.include2 = include2;
    this.progressV2 = progressV2;
    this.snackError = snackError;
    this.textView28 = textView28;
    this.toolbarV2 = toolbarV2;
    this.tvAmountMustBe = tvAmountMustBe;
    this.tvAmountMustBeError = tvAmountMustBeError;
    this.tvMoneyCheck = tvMoneyCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatraAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatraAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching is done
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_batra_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatraAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a lookup returns null and breaks out, id still names
    // the view that failed.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = (EditText) rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      // Includes are looked up as plain View because only their own binding class knows the
      // included root's type.
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Created as soon as include2 is found, so if a later lookup fails this nested binding is
      // discarded.
      BatraCardAccountItemBinding binding_include2 = BatraCardAccountItemBinding.bind(include2);

      id = R.id.progressV2;
      ProgressV2 progressV2 = (ProgressV2) rootView.findViewById(id);
      if (progressV2 == null) {
        break missingId;
      }

      // Same include pattern as include2: find the root by include id, then bind it with
      // BatraAlertSnackBinding.
      id = R.id.snack_error;
      View snackError = rootView.findViewById(id);
      if (snackError == null) {
        break missingId;
      }
      BatraAlertSnackBinding binding_snackError = BatraAlertSnackBinding.bind(snackError);

      id = R.id.textView28;
      TextView textView28 = (TextView) rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.toolbarV2;
      ToolbarV2 toolbarV2 = (ToolbarV2) rootView.findViewById(id);
      if (toolbarV2 == null) {
        break missingId;
      }

      id = R.id.tv_amount_must_be;
      TextView tvAmountMustBe = (TextView) rootView.findViewById(id);
      if (tvAmountMustBe == null) {
        break missingId;
      }

      id = R.id.tv_amount_must_be_error;
      TextView tvAmountMustBeError = (TextView) rootView.findViewById(id);
      if (tvAmountMustBeError == null) {
        break missingId;
      }

      id = R.id.tv_money_check;
      TextViewMoneyV2 tvMoneyCheck = (TextViewMoneyV2) rootView.findViewById(id);
      if (tvMoneyCheck == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the two nested bindings in place
      // of the raw include views.
      return new FragmentBatraAmountBinding((ConstraintLayout) rootView, btnContinue, etMoney,
          binding_include2, progressV2, binding_snackError, textView28, toolbarV2, tvAmountMustBe,
          tvAmountMustBeError, tvMoneyCheck);
    }
    // For example, if progressV2 is absent, id still equals R.id.progressV2, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
