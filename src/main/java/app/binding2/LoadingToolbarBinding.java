/*
 * Abstract base that exposes four views of a loading-and-toolbar layout as final fields for a
 * subclass to fill; it binds no data itself.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;

public abstract class LoadingToolbarBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView bareAnimationView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout containerParent;

    @NonNull
    public final ToolbarV2 toolbar;

    public LoadingToolbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LottieAnimationView loadingAnimation,
            FrameLayout frameContainer,
            LinearLayout contentLayout,
            ToolbarV2 toolbar
    ) {
        // Views are matched by position only, so callers must pass them in this order; parameter
        // names differ from the fields they fill, e.g. contentLayout becomes containerParent.
        super(bindingComponent, root, localFieldCount);

        this.bareAnimationView = loadingAnimation;
        this.container = frameContainer;
        this.containerParent = contentLayout;
        this.toolbar = toolbar;
    }
}
