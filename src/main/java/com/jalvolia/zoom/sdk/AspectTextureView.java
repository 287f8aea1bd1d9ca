package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.view.TextureView;

public final class AspectTextureView extends TextureView {
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AspectTextureView(Context context) {
        super(context, null, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With both ratio values set, height follows width: ratioWidth 3, ratioHeight 4 and width
        // 720 give 960. Zero in either keeps the spec sizes.
        if (ratioWidth != 0 && ratioHeight != 0) {
            setMeasuredDimension(width, (ratioHeight * width) / ratioWidth);
        } else {
            setMeasuredDimension(width, height);
        }
    }
}
