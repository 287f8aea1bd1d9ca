package app.common.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_monts_before_t_publicity: the page's web view (the card message from Remote Config).
 */
public final class FragmentMontsBeforeTPublicityBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private FragmentMontsBeforeTPublicityBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  /**
   * Binds a view inflated from its layout: the root is the bound view itself.
   */
  @NonNull
  public static FragmentMontsBeforeTPublicityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    WebView webview = (WebView) rootView;
    return new FragmentMontsBeforeTPublicityBinding((WebView) rootView, webview);
  }
}
