package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of dialog_mantenimiento: the maintenance notice.
 */
public abstract class MessageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMessage;

  protected MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static MessageTextBinding bind(@NonNull View view) {
    return (MessageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_mantenimiento);
  }
}
