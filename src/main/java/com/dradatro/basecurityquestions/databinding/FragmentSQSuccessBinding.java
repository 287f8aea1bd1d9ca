package com.dradatro.basecurityquestions.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basecurityquestions.R;

/**
 * Holds the views of fragment_s_q_success: the greeting and the close button.
 */
public abstract class FragmentSQSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCerrarFelici;

  @NonNull
  public final TextView textView2;

  public FragmentSQSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCerrarFelici, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCerrarFelici = btnCerrarFelici;
    this.textView2 = textView2;
  }

  public static FragmentSQSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSQSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSQSuccessBinding)bind(component, view, R.layout.fragment_s_q_success);
  }
}
