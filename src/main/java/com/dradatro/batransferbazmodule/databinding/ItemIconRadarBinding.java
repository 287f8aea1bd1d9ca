/*
 * Binds a layout that exposes no child views, so the binding holds only its constraint-layout root
 * and bind does no id lookups.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.batransferbazmodule.R;

public final class ItemIconRadarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemIconRadarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconRadarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params; the root is attached by
        // addView below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_icon_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconRadarBinding bind(@NonNull View rootView) {
        // With no children to search, this null check and the cast below are the only failure
        // paths; the cast throws if the root is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemIconRadarBinding((ConstraintLayout) rootView);
    }
}
