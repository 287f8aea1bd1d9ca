package com.dradatro.basecurityquestions.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basecurityquestions.R;

/**
 * Holds the continue button of fragment_inicio_s_q, the introduction to the security questions.
 */
public abstract class FragmentInicioSQBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContunuarInfoUno;

  public FragmentInicioSQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContunuarInfoUno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContunuarInfoUno = btnContunuarInfoUno;
  }

  public static FragmentInicioSQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInicioSQBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInicioSQBinding)bind(component, view, R.layout.fragment_inicio_s_q);
  }
}
