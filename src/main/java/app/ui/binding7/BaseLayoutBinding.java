/*
 * Serves as a base for a layout with a ConstraintLayout root, a FrameLayout container and an
 * included title binding exposed as llHeader. The constructor passes component, root and
 * observed-field count to ViewDataBinding and keeps those three references for subclasses such as
 * LoadingBinding.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding2.TitleLayoutBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TitleLayoutBinding llHeader;

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, FrameLayout flContainer,
            LottieAnimationView lottieProgress, TitleLayoutBinding llHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flContainer = flContainer;
        this.llHeader = llHeader;
    }
}
