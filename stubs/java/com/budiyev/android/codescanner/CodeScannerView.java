/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry serves.
 * The view over the camera area that the scan screens put in their layouts (ids scanner_view, scanner_qr_view,
 * ...): a frame holding the surface the camera preview is shown on.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CodeScannerView extends FrameLayout {

    private final SurfaceView previewView;

    public CodeScannerView(@NonNull Context context) {
        this(context, null);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @NonNull
    SurfaceView getPreviewView() {
        return previewView;
    }
}
