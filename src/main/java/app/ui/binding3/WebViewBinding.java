/*
 * View binding for a frame-rooted layout holding a contract header, back icon, title and WebView.
 * bind() looks up six required children by id and fails on the first one missing; the constructor
 * keeps only the root frame, back icon and web view, and getRoot returns the frame.
 */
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

import com.dradatro.bienestarazteca.R;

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

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // id always holds the most recent id looked up, so after a break it names the first
        // missing view; for example, if iv_contract_back is absent, id is R.id.iv_contract_back
        // when the block exits.
        int id;
        missingId: {
            id = R.id.cl_contract_header;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) break missingId;
            id = R.id.iv_contract_back;
            ImageView back = rootView.findViewById(id);
            if (back == null) break missingId;
            id = R.id.cl_contract_body;
            ConstraintLayout body = rootView.findViewById(id);
            if (body == null) break missingId;
            id = R.id.tv_contract_title;
            TextView title = rootView.findViewById(id);
            if (title == null) break missingId;
            id = R.id.ll_contract_web;
            LinearLayout webLayout = rootView.findViewById(id);
            if (webLayout == null) break missingId;
            id = R.id.wv_contract;
            WebView web = rootView.findViewById(id);
            if (web == null) break missingId;
            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new WebViewBinding((FrameLayout) rootView, header, back, body, title, webLayout, web);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
