/*
 * Declares the typed view fields of the radar screen layout and the static ways to inflate or bind
 * it. Each field is set once in the constructor from arguments that a concrete subclass supplies.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_baprox_radar. The bind overloads attach to a view that has already been
 * inflated.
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

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.baproximitymodule.R;
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar;

public abstract class FragmentBaproxRadarBinding extends ViewDataBinding {
  @NonNull
  public final AirbazItemCardAccountBinding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressV2 progressToolbar;

  @NonNull
  public final BASARippleRadar radar;

  @NonNull
  public final View vHeader;

  /**
   * _localFieldCount goes to the superclass and sets how many observable local fields the subclass
   * tracks.
   */
  public FragmentBaproxRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AirbazItemCardAccountBinding include, ImageView ivBack, TextView lblTitle,
      ProgressV2 progressToolbar, BASARippleRadar radar, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivBack = ivBack;
    this.lblTitle = lblTitle;
    this.progressToolbar = progressToolbar;
    this.radar = radar;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentBaproxRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaproxRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the component argument and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaproxRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; with a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentBaproxRadarBinding>inflateInternal(inflater, R.layout.fragment_baprox_radar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaproxRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentBaproxRadarBinding>inflateInternal(inflater, R.layout.fragment_baprox_radar, null, false, component);
  }

  public static FragmentBaproxRadarBinding bind(@NonNull View view) {
    // Uses the default component, so this behaves the same as the two-argument bind with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaproxRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (FragmentBaproxRadarBinding)bind(component, view, R.layout.fragment_baprox_radar);
  }
}
