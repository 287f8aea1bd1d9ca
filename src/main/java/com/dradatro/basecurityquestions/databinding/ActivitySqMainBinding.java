package com.dradatro.basecurityquestions.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basecurityquestions.R;

/**
 * Holds the container of activity_sq_main in which the security-question screens are shown.
 */
public abstract class ActivitySqMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lienzo;

  public ActivitySqMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lienzo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lienzo = lienzo;
  }

  public static ActivitySqMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySqMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySqMainBinding)bind(component, view, R.layout.activity_sq_main);
  }
}
