/*
 * Abstract base for HeaderBinding that takes the header's views but keeps only the ProgressV2,
 * leaving the rest to ViewDataBinding. bind attaches a binding to an existing view through the
 * default component and casts the result to this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public abstract class ToolbarBinding extends ViewDataBinding {

  /**
   * Because it is set in the static block rather than in its declaration, reading it triggers
   * initialization of this class.
   */
  public static final int CLASS_INIT;

  @NonNull
  public final ProgressV2 progress;

  static {
    CLASS_INIT = 0;
  }

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSalir, ImageView ivBack, TextView lblTitle,
      LottieAnimationView lottieAnimationView, ProgressV2 progress, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return (ToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_terminal);
  }
}
