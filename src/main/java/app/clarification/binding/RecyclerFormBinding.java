/*
 * Holds a linear-layout root with a title, a button, a list, a header binding, an edit text and a
 * progress container. There is no bind method, so every view and nested binding must be supplied
 * through the constructor.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IconMessageBaseBinding listHeaderBinding;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ProgressContainerBinding progressBinding;

    /**
     * Each argument is stored in the field at the same position, and the last one, black_b,
     * becomes progressBinding.
     */
    public RecyclerFormBinding(
            @NonNull LinearLayout ll,
            @NonNull TextView tv,
            @NonNull Button bt,
            @NonNull RecyclerView rv,
            @NonNull IconMessageBaseBinding imb,
            @NonNull EditText et,
            @NonNull ProgressContainerBinding black_b
    ) {
        rootLayout = ll;
        titleView = tv;
        button = bt;
        recyclerView = rv;
        listHeaderBinding = imb;
        editText = et;
        progressBinding = black_b;
    }

    @Override
    public @NonNull View getRoot() {
        // The root returned is the linear layout, which holds every other view.
        return rootLayout;
    }

}
