/*
 * Gives the Data Binding library typed access to the dialog_request_permission layout, exposing a
 * cancel TextView and a settings Button. Every static overload calls the library's bind or
 * inflateInternal with that layout id and casts the result to this type. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component as a parameter. The class is abstract, so the constructor is used only by a subclass,
 * which passes the two views in the order cancel, then settings.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.batransferbazmodule.R;

public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button goToSettings;

  /**
   * Stores both views unchanged after passing the component, root and local field count up to
   * ViewDataBinding.
   */
  public DialogRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, Button goToSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.goToSettings = goToSettings;
  }

  public static DialogRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for dialog_request_permission belongs to this class
    // hierarchy.
    return (DialogRequestPermissionBinding)bind(component, view, R.layout.dialog_request_permission);
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so a non-null root gives layout params and true
    // attaches the view.
    return (DialogRequestPermissionBinding)inflateInternal(inflater, R.layout.dialog_request_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree stands alone, typically for a dialog to take as its
    // content.
    return (DialogRequestPermissionBinding)inflateInternal(inflater, R.layout.dialog_request_permission, null, false, component);
  }
}
