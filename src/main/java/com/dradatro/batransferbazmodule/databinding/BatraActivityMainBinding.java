package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.batransferbazmodule.R;

/**
 * Holds the views of batra_activity_main: the container every step of the transfer is added to.
 */
public abstract class BatraActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  protected BatraActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BatraActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BatraActivityMainBinding) inflateInternal(inflater, R.layout.batra_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BatraActivityMainBinding bind(@NonNull View view) {
    return (BatraActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.batra_activity_main);
  }
}
