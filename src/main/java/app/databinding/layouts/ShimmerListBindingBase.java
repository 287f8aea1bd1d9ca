/*
 * Abstract binding for the fragment_bagc_cards layout that stores the progress view, RecyclerView
 * and shimmer container passed by a subclass as final fields. Its static bind attaches to an
 * already inflated view using the default DataBindingComponent.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ProgressV2 progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * recyclerView is stored as recycler and shimmerView as shimmerViewContainer, after
     * ViewDataBinding's constructor has run.
     */
    public ShimmerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llStepOne, ProgressV2 progressBar, RecyclerView recyclerView, ShimmerFrameLayout shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recycler = recyclerView;
        this.shimmerViewContainer = shimmerView;
    }

    /**
     * Binds a view inflated from fragment_bagc_cards with the default component.
     */
    @androidx.annotation.NonNull
    public static ShimmerListBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Throws ClassCastException if the binding made for fragment_bagc_cards is not a
        // ShimmerListBindingBase.
        return (ShimmerListBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_bagc_cards);
    }
}
