package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with no dirty tracking. It only holds views, all declared non-null.
 */
public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final android.widget.EditText searchField;
    @NonNull
    public final CardTextBinding includedBinding;

    /**
     * Parameter order differs from field order. The included CardTextBinding comes third and the
     * EditText last.
     */
    public SearchListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageButton actionButton, @NonNull CardTextBinding includedBinding, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.EditText searchField) {
        this.rootView = rootView; this.actionButton = actionButton; this.includedBinding = includedBinding; this.recyclerView = recyclerView; this.searchField = searchField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
