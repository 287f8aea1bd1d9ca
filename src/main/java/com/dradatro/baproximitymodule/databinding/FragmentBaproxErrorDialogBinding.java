/*
 * Declares the binding type for the fragment_baprox_error_dialog layout: an accept button, an
 * icon, a top LinearLayout, and title and subtitle texts, plus one bindable String variable,
 * txtTitleName. The constructor fixes the view fields. The variable is held in mTxtTitleName, read
 * by getTxtTitleName and written through the abstract setTxtTitleName that a concrete binding
 * supplies. Static inflate and bind overloads resolve against
 * R.layout.fragment_baprox_error_dialog, with DataBindingUtil.getDefaultComponent() as the default
 * component.
 */
package com.dradatro.baproximitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.baproximitymodule.R;

public abstract class FragmentBaproxErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView fabCheck;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView txtSubTituloMnsj;

  @NonNull
  public final TextView txtTituloMnsj;

  @Bindable
  public String mTxtTitleName;

  public FragmentBaproxErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, ImageView fabCheck, LinearLayout llTop,
      TextView txtSubTituloMnsj, TextView txtTituloMnsj) {
    // mTxtTitleName is not set here, so it stays null until a value is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.fabCheck = fabCheck;
    this.llTop = llTop;
    this.txtSubTituloMnsj = txtSubTituloMnsj;
    this.txtTituloMnsj = txtTituloMnsj;
  }

  public abstract void setTxtTitleName(@Nullable String txtTitleName);

  @Nullable
  public String getTxtTitleName() {
    return mTxtTitleName;
  }

  @NonNull
  public static FragmentBaproxErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaproxErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent without attaching lets it supply layout params, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaproxErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaproxErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_baprox_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaproxErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root element's layout params are ignored, as LayoutInflater
    // does without a parent.
    return ViewDataBinding.<FragmentBaproxErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_baprox_error_dialog, null, false, component);
  }

  public static FragmentBaproxErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaproxErrorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast passes only a binding for this layout; the proximity module's mapper rejects a root
    // whose tag names another layout with IllegalArgumentException.
    return (FragmentBaproxErrorDialogBinding)bind(component, view, R.layout.fragment_baprox_error_dialog);
  }
}
