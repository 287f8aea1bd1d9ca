/*
 * Declares the binding type for the activity_proximity layout, exposing its FrameLayout lienzo.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_proximity,
 * and both bind overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradatro.baproximitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.baproximitymodule.R;

public abstract class ActivityProximityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lienzo;

  /**
   * Receives the already located lienzo view from the concrete binding, which finds it by id in
   * the inflated layout.
   */
  public ActivityProximityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lienzo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lienzo = lienzo;
  }

  @NonNull
  public static ActivityProximityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProximityBinding>inflateInternal(inflater, R.layout.activity_proximity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProximityBinding>inflateInternal(inflater, R.layout.activity_proximity, null, false, component);
  }

  public static ActivityProximityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProximityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper resolves activity_proximity; the proximity module's
    // mapper throws IllegalArgumentException when the root tag does not match.
    return (ActivityProximityBinding)bind(component, view, R.layout.activity_proximity);
  }
}
