/*
 * Gives fragment code typed, final references to the eighteen views of layout fragment_sq_otp,
 * among them four EditText fields and a LinearLayout used as the resend control. New trees come
 * from the inflate overloads, which build from that layout, and existing trees come from bind,
 * which wraps an inflated view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated form taking an Object, which delegates
 * to the ViewDataBinding base class. A concrete subclass passes every view into the constructor,
 * which stores each one once and never reassigns it.
 */
package com.dradatro.basecurityquestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basecurityquestions.R;

public abstract class FragmentSqOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * Unlike btnContinue, this is a LinearLayout and not a Button, so any click listener goes on the
   * container view.
   */
  @NonNull
  public final LinearLayout btnResendCode;

  @NonNull
  public final CardView cvCode;

  /**
   * etNum1 to etNum4 are four separate views, and nothing here joins their text, so each must be
   * read on its own.
   */
  @NonNull
  public final EditText etNum1;

  @NonNull
  public final EditText etNum2;

  @NonNull
  public final EditText etNum3;

  @NonNull
  public final EditText etNum4;

  @NonNull
  public final TextView infoNumCodeMovil;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivResendCode;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblInfoError;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameters after _localFieldCount follow the sorted field names, capitals first. Four
   * parameters are EditText and six are TextView, so a swapped argument still compiles but binds
   * the wrong view.
   */
  public FragmentSqOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout btnResendCode, CardView cvCode, EditText etNum1,
      EditText etNum2, EditText etNum3, EditText etNum4, TextView infoNumCodeMovil,
      ImageView ivClose, ImageView ivInfo, ImageView ivResendCode, TextView lblInfo,
      TextView lblInfoError, TextView lblPassword, LinearLayout llCode,
      ConstraintLayout llHeader, TextView tvResendCode, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnResendCode = btnResendCode;
    this.cvCode = cvCode;
    this.etNum1 = etNum1;
    this.etNum2 = etNum2;
    this.etNum3 = etNum3;
    this.etNum4 = etNum4;
    this.infoNumCodeMovil = infoNumCodeMovil;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivResendCode = ivResendCode;
    this.lblInfo = lblInfo;
    this.lblInfoError = lblInfoError;
    this.lblPassword = lblPassword;
    this.llCode = llCode;
    this.llHeader = llHeader;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentSqOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSqOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sq_otp by resource id and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentSqOtpBinding>inflateInternal(inflater, R.layout.fragment_sq_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSqOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSqOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSqOtpBinding>inflateInternal(inflater, R.layout.fragment_sq_otp, null, false, component);
  }

  public static FragmentSqOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSqOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (FragmentSqOtpBinding)bind(component, view, R.layout.fragment_sq_otp);
  }
}
