package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no dirty flags. It keeps the FrameLayout root, one image and the
 * WebView. The other views given to the constructor are not stored.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull WebView webView2) {
        this.rootFrame = frameLayout;
        this.imageView = imageView2;
        this.webView = webView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootFrame;
    }
}
