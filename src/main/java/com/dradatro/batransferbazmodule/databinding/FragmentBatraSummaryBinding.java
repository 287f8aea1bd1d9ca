/*
 * Holds direct references to the views of the summary fragment layout: a constraint-layout root
 * that contains a linear layout, a progress indicator, a recycler list and a toolbar. Either
 * inflate overload builds the layout and hands its root to bind, which looks up each child by id
 * once so callers never repeat findViewById. A binding is created only when all four children are
 * present; otherwise bind throws, naming the first missing id.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.batransferbazmodule.R;

/**
 * Summary binding
 */
public final class FragmentBatraSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final ProgressV2 progressV2;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ToolbarV2 toolbarV2;

    private FragmentBatraSummaryBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LinearLayout linearLayout5, @NonNull ProgressV2 progressV2,
                                        @NonNull RecyclerView recycler, @NonNull ToolbarV2 toolbarV2) {
        this.rootView = rootView;
        this.linearLayout5 = linearLayout5;
        this.progressV2 = progressV2;
        this.recycler = recycler;
        this.toolbarV2 = toolbarV2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBatraSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatraSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is left to addView below and done only when asked; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_batra_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatraSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labelled block
        // leaves id on the view that was not found. For example, a layout without recycler gets
        // past linearLayout5 and progressV2, then the code after the block reports the recycler
        // resource name.
        missingId: {
            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.progressV2;
            ProgressV2 progressV2 = rootView.findViewById(id);
            if (progressV2 == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbarV2;
            ToolbarV2 toolbarV2 = rootView.findViewById(id);
            if (toolbarV2 == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new FragmentBatraSummaryBinding((ConstraintLayout) rootView, linearLayout5,
                    progressV2, recycler, toolbarV2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
