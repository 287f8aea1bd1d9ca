/*
 * Abstract base whose constructor forwards the component, root and count to ViewDataBinding; it
 * accepts the FrameLayout argument but does not keep it.
 */
package com.dradatro.batokenmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public FrameLayoutBinding(Object obj, View root, int i, FrameLayout canvas) {
        super(obj, root, i);
    }
}
