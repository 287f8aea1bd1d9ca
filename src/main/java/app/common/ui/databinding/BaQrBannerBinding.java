package app.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ba_qr_banner: the banner's image, which opens its page.
 */
public final class BaQrBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView backgrnd;

  private BaQrBannerBinding(@NonNull ImageView rootView, @NonNull ImageView backgrnd) {
    this.rootView = rootView;
    this.backgrnd = backgrnd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from its layout: the root is the bound view itself.
   */
  @NonNull
  public static BaQrBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView backgrnd = (ImageView) rootView;
    return new BaQrBannerBinding((ImageView) rootView, backgrnd);
  }
}
