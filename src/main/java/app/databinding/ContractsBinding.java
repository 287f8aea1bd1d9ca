package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of ba_contracts_activity: the six documents to read and accept, and the accept button.
 */
public abstract class ContractsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final MaterialButton actionButton;

  protected ContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      TextView fourthText,
      TextView fifthText,
      TextView sixthText,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ContractsBinding bind(@NonNull View view) {
    return (ContractsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_contracts_activity);
  }
}
