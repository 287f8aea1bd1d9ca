package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding: fields are assigned once in the constructor, and there is no dirty state or
 * rebinding.
 */
public final class ScrollScreenBinding implements ViewBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final CheckableItemBinding includedBinding;

    /**
     * Argument order differs from field order. The two LinearLayouts share a type, so swapping
     * them still compiles but points the fields at the wrong views.
     */
    public ScrollScreenBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull CheckableItemBinding includedBinding, @NonNull android.widget.ImageButton actionButton, @NonNull android.widget.LinearLayout contentLayout, @NonNull android.widget.LinearLayout footerLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView; this.includedBinding = includedBinding; this.actionButton = actionButton; this.contentLayout = contentLayout; this.footerLayout = footerLayout; this.constraintLayout = constraintLayout; this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot always returns the NestedScrollView passed first to the constructor.
        return rootView;
    }
}
