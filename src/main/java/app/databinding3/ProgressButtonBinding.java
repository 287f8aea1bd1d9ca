/*
 * Abstract base for ConfigBinding. It receives every view of the layout but keeps only the button
 * and the ProgressV2 as public fields, and leaves the rest of the setup to ViewDataBinding. The
 * static bind method attaches a binding of this type to an existing view using the default
 * component.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public abstract class ProgressButtonBinding extends ViewDataBinding {

  /**
   * It is assigned in the static block, so it is not a compile-time constant and reads of it are
   * not inlined; any read therefore initializes this class.
   */
  public static final int CLASS_INIT;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressV2 progress;

  static {
    CLASS_INIT = 0;
  }

  public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, Button button, ConstraintLayout containerButton,
      ConstraintLayout containerText, ImageView iconStart, TextView message, TextView messageStart,
      ProgressV2 progress, TextView subtitle, TextView subtitleStart, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progress = progress;
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View view) {
    // ViewDataBinding's static bind resolves the binding for the layout id given, and the result
    // is cast to this type.
    return (ProgressButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_firts);
  }
}
