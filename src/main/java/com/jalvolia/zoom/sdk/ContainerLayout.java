package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Behaves as RelativeLayout; only the constructor used for XML inflation is defined.
 */
public class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
