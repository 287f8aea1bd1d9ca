package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of ba_cardview_publicity: one promotion card of the home carousel.
 */
public abstract class CloseableImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected CloseableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static CloseableImageBinding bind(@NonNull View view) {
    return (CloseableImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_cardview_publicity);
  }
}
