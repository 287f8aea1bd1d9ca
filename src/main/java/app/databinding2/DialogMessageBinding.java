package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of bacu_snackbar_custom: the snackbar's icon, message and close icon.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivIcon,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  /**
   * Binds a view inflated from bacu_snackbar_custom with the default component.
   */
  @NonNull
  public static DialogMessageBinding bind(@NonNull View view) {
    return (DialogMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bacu_snackbar_custom);
  }
}
