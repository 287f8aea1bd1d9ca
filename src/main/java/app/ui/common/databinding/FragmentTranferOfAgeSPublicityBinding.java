package app.ui.common.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_tranfer_of_age_s_publicity: the page's web view (the card message from Remote Config).
 */
public final class FragmentTranferOfAgeSPublicityBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private FragmentTranferOfAgeSPublicityBinding(@NonNull WebView rootView, @NonNull WebView webview) {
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
  public static FragmentTranferOfAgeSPublicityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    WebView webview = (WebView) rootView;
    return new FragmentTranferOfAgeSPublicityBinding((WebView) rootView, webview);
  }
}
