package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of ba_cardview_option_home: one home option (its round icon background, icon and label).
 */
public abstract class RoundedContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundableLayout roundableLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  protected RoundedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout,
      RoundableLayout roundableLayout,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.roundableLayout = roundableLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static RoundedContentBinding bind(@NonNull View view) {
    return (RoundedContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_cardview_option_home);
  }
}
