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
 * Holds the views of fragment_error_view: the refusal message, the app version and error code, and the close button.
 */
public abstract class FragmentErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCerrarFelici;

  @NonNull
  public final TextView errorInformation;

  @NonNull
  public final TextView txListo;

  @NonNull
  public final TextView txtErrorMsj;

  @NonNull
  public final TextView versionApp;

  public FragmentErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCerrarFelici, TextView errorInformation, TextView txListo, TextView txtErrorMsj, TextView versionApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCerrarFelici = btnCerrarFelici;
    this.errorInformation = errorInformation;
    this.txListo = txListo;
    this.txtErrorMsj = txtErrorMsj;
    this.versionApp = versionApp;
  }

  public static FragmentErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorViewBinding)bind(component, view, R.layout.fragment_error_view);
  }
}
