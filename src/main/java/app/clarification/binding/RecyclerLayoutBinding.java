/*
 * Binds a linear-layout root that holds a RecyclerView and an included progress layout. bind finds
 * recyclerView, then progressLayout, and wraps the latter with ProgressLayoutBinding.bind. If
 * either is absent, it throws with the name of the missing id.
 */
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
     * Built through ProgressLayoutBinding.bind, so the included view must contain both iv_back and
     * progress_toolbar.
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

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        // id is replaced before each lookup, so the error path always names the one that failed.
        int id = com.dradatro.bienestarazteca.R.id.recyclerView;
        missingId: {
            androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.progressLayout;
            View progressLayoutView = rootView.findViewById(id);
            if (progressLayoutView == null) {
                break missingId;
            }
            // Any required child missing inside the included layout makes this call throw with
            // that child's id, for example :id/iv_back, before the binding here is built.
            ProgressLayoutBinding progressLayout = ProgressLayoutBinding.bind(progressLayoutView);
            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new RecyclerLayoutBinding((LinearLayout) rootView, recyclerView, progressLayout);
        }
        // Example: with the list present but progressLayout absent, id equals R.id.progressLayout
        // and the message ends with :id/progressLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
