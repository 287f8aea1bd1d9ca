/*
 * Binds a search list whose root is a ConstraintLayout. bind finds the action button, the included
 * card, the list and the search field in that order, wraps the included view in a CardTextBinding,
 * and returns a holder of public final fields. The first view not found ends the search, and its
 * resource name is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final android.widget.EditText searchField;
    /**
     * Wrapper binding for the view with ID R.id.includedBinding.
     */
    @NonNull
    public final CardTextBinding includedBinding;

    public SearchListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageButton actionButton, @NonNull CardTextBinding includedBinding, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.EditText searchField) {
        this.rootView = rootView; this.actionButton = actionButton; this.includedBinding = includedBinding; this.recyclerView = recyclerView; this.searchField = searchField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception after the block names whichever view
        // was missing. For example, if only searchField is absent, the message ends with that
        // view's resource name.
        int id = com.dradatro.bienestarazteca.R.id.actionButton;
        missingId: {
            android.widget.ImageButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.includedBinding;
            View includedBinding = rootView.findViewById(id);
            if (includedBinding == null) {
                break missingId;
            }
            // Binds the include as soon as it is found, before the list and search field are
            // checked.
            CardTextBinding binding_includedBinding = CardTextBinding.bind(includedBinding);
            id = com.dradatro.bienestarazteca.R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.searchField;
            android.widget.EditText searchField = rootView.findViewById(id);
            if (searchField == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
            // another type.
            return new SearchListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, binding_includedBinding, recyclerView, searchField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. The root itself is never looked up, so it is never
        // reported here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
