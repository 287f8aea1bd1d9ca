/*
 * Abstract data-binding base that keeps four views, a Lottie animation view, a LinearLayout root,
 * a FrameLayout container and a ToolbarV2, as public final fields set once in the constructor.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;

public abstract class ToolbarBaseBinding extends ViewDataBinding  {

    @NonNull
    public final LottieAnimationView bareAnimationView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout fContainer;
    @NonNull
    public final ToolbarV2 toolbar;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView bareAnimationView
        , android.widget.LinearLayout rootLayout
        , android.widget.FrameLayout fContainer
        , com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar
        ) {
        // ViewDataBinding is constructed first; the four fields are then copied from the
        // arguments, so subclasses such as LottieToolbarBinding can use them, rootLayout included,
        // as soon as super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bareAnimationView = bareAnimationView;
        this.rootLayout = rootLayout;
        this.fContainer = fContainer;
        this.toolbar = toolbar;
    }

}
