package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of ba_lottie_icon: an animated icon.
 */
public abstract class AnimatedIconBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imgIcon;

  protected AnimatedIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static AnimatedIconBinding bind(@NonNull View view) {
    return (AnimatedIconBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_lottie_icon);
  }
}
