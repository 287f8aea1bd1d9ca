package app.clarification.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The nested progress binding keeps its own root. getRoot returns only the outer linear
     * layout, which is what hosts attach.
     */
    @NonNull
    public final ProgressLayoutBinding progressLayout;

    public RecyclerLayoutBinding(
            @NonNull LinearLayout ll,
            @NonNull RecyclerView rv,
            @NonNull ProgressLayoutBinding plb
    ) {
        rootLayout = ll;
        recyclerView = rv;
        progressLayout = plb;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
