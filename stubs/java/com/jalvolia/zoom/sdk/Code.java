/*
 * Stand-in for the face-scan SDK's legacy camera preview view (Code), which the tree does not hold and no registry serves.
 * Written from its caller (app.background.tasks.CameraPreview): a SurfaceView that keeps the aspect ratio a:b the
 * controller sets (0 leaves the measured size as it is).
 */
package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.view.SurfaceView;

public final class Code extends SurfaceView {
    public int a = 0;
    public int b = 0;

    public Code(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (a == 0 || b == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * a / b) {
            setMeasuredDimension(height * a / b, height);
        } else {
            setMeasuredDimension(width, width * b / a);
        }
    }
}
