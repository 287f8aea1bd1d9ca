/*
 * Keeps one FrameLayout of a bound layout as a public final field, set once by the constructor
 * after the base binding is built.
 */
package com.dradatro.bacheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
