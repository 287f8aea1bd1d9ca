/*
 * Binds a scrolling screen without data binding. bind looks up six required child views under a
 * NestedScrollView root, wraps the checkAll view in its own CheckableItemBinding, and returns a
 * holder of public final fields. Lookups run in a fixed order and stop at the first view not
 * found, which is reported by resource name in a NullPointerException. getRoot returns the scroll
 * view passed as the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class ScrollScreenBinding implements ViewBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noInfoScreen;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout linDesc;
    @NonNull
    public final android.widget.LinearLayout linSelectAll;
    @NonNull
    public final android.widget.ImageButton fbSendEdoCuenta;
    /**
     * Holds the child binding built from the view with ID R.id.checkAll, not that view itself.
     */
    @NonNull
    public final CheckableItemBinding checkAll;

    /**
     * The two LinearLayouts share a type, so swapping them still compiles but points the fields at
     * the wrong views.
     */
    public ScrollScreenBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull CheckableItemBinding includedBinding, @NonNull android.widget.ImageButton actionButton, @NonNull android.widget.LinearLayout contentLayout, @NonNull android.widget.LinearLayout footerLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Parameters map to fields by role: includedBinding to checkAll, actionButton to
        // fbSendEdoCuenta, contentLayout to linDesc, footerLayout to linSelectAll, and
        // constraintLayout to noInfoScreen.
        this.rootView = rootView; this.checkAll = includedBinding; this.fbSendEdoCuenta = actionButton; this.linDesc = contentLayout; this.linSelectAll = footerLayout; this.noInfoScreen = constraintLayout; this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollScreenBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break it names the missing view. For
        // example, if linDesc is absent, the block exits with id equal to R.id.linDesc, and that
        // resource name ends the exception message.
        int id = R.id.checkAll;
        missingId: {
            View checkAll = rootView.findViewById(id);
            if (checkAll == null) {
                break missingId;
            }
            // The included view is bound as soon as it is found, ahead of the five remaining
            // lookups.
            CheckableItemBinding binding_checkAll = CheckableItemBinding.bind(checkAll);
            id = R.id.fbSendEdoCuenta;
            ImageButton fbSendEdoCuenta = rootView.findViewById(id);
            if (fbSendEdoCuenta == null) {
                break missingId;
            }
            id = R.id.linDesc;
            LinearLayout linDesc = rootView.findViewById(id);
            if (linDesc == null) {
                break missingId;
            }
            id = R.id.linSelectAll;
            LinearLayout linSelectAll = rootView.findViewById(id);
            if (linSelectAll == null) {
                break missingId;
            }
            id = R.id.noInfoScreen;
            ConstraintLayout noInfoScreen = rootView.findViewById(id);
            if (noInfoScreen == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a NestedScrollView. Any other type throws ClassCastException here,
            // after all six children were found.
            return new ScrollScreenBinding((NestedScrollView) rootView, binding_checkAll, fbSendEdoCuenta, linDesc, linSelectAll, noInfoScreen, recyclerView);
        }
        // Reached only through a break. getResourceName gives the package:type/name form of the
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
