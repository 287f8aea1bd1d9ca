/*
 * Abstract parent that passes the binding component, root view and observed-field count of the
 * animation layout on to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AnimationBindingBase extends ViewDataBinding {
    public AnimationBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView imgIcon, android.widget.LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
