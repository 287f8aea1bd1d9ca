/*
 * Abstract data-binding base for the activity_buy layout that keeps a Lottie animation view, the
 * content LinearLayout and a FrameLayout container. Subclasses supply the three views through the
 * constructor. The static bind and inflate helpers create the binding with the default binding
 * component, and both return it as this base type.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFrameBindingBase extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;

    public LottieFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , LinearLayout contentLayout
            , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
    }



    public static final int DEFAULT_VALUE = 0;

    /**
     * Binds a view inflated from activity_buy with the default component.
     */
    @androidx.annotation.NonNull
    public static LottieFrameBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast holds only when the binding built for activity_buy is a LottieFrameBindingBase.
        return (LottieFrameBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.activity_buy);
    }

    /**
     * Inflates activity_buy and binds it with the default component.
     */
    @androidx.annotation.NonNull
    public static LottieFrameBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a container itself.
        return ViewDataBinding.<LottieFrameBindingBase>inflateInternal(inflater, com.dradatro.bienestarazteca.R.layout.activity_buy, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
