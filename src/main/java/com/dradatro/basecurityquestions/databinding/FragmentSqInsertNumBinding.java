/*
 * Gives fragment code typed, final references to the views of layout fragment_sq_insert_num, so it
 * needs no findViewById lookups. Callers get an instance only through the static methods. The
 * inflate overloads build a new view tree from that layout, and bind wraps a tree that is already
 * inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload taking an Object,
 * which does the work through the ViewDataBinding base class. A concrete subclass supplies every
 * view to the constructor, which assigns each field once.
 */
package com.dradatro.basecurityquestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.basecurityquestions.R;

public abstract class FragmentSqInsertNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout LinearFolio;

  @NonNull
  public final EditText Numero;

  @NonNull
  public final Button btnContunuarFolio;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressV2 progressToolbar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContrasenaTittle;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvNumFolio;

  @NonNull
  public final View vHeader;

  /**
   * Parameters after _localFieldCount follow the field names in sorted order, capitals first, so a
   * subclass must pass the views in exactly that order. Five parameters share the TextView type,
   * so a swapped argument still compiles but points a field at the wrong view.
   */
  public FragmentSqInsertNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LinearFolio, EditText Numero, Button btnContunuarFolio, CardView cardView,
      ImageView imageView5, ImageView ivClose, ProgressV2 progressToolbar, TextView textView12,
      TextView textView3, TextView tvContrasenaTittle, TextView tvFolio, TextView tvNumFolio,
      View vHeader) {
    // The base class records the component, the root view and the number of observable fields this
    // layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearFolio = LinearFolio;
    this.Numero = Numero;
    this.btnContunuarFolio = btnContunuarFolio;
    this.cardView = cardView;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.progressToolbar = progressToolbar;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.tvContrasenaTittle = tvContrasenaTittle;
    this.tvFolio = tvFolio;
    this.tvNumFolio = tvNumFolio;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentSqInsertNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // detached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSqInsertNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSqInsertNumBinding>inflateInternal(inflater, R.layout.fragment_sq_insert_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSqInsertNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSqInsertNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach give a tree with no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<FragmentSqInsertNumBinding>inflateInternal(inflater, R.layout.fragment_sq_insert_num, null, false, component);
  }

  public static FragmentSqInsertNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSqInsertNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (FragmentSqInsertNumBinding)bind(component, view, R.layout.fragment_sq_insert_num);
  }
}
