package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the shimmerSecondary view. getRoot returns rootView, and there is no dirty
 * state.
 */
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout rootView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerSecondary;

    public ShimmerBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerPrimary) {
        this.rootView = rootView; this.shimmerSecondary = shimmerPrimary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
