/*
 * Plain view-binding holder, not a data binding, that pairs a frame-layout root with one button.
 * The caller supplies both views, nothing is inflated or bound here, and getRoot returns the frame
 * as the view the caller attaches.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Button actionButton;

    public ButtonFrameBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull Button actionButton
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
