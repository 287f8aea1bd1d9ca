package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class TouchFadeTextView extends AppCompatTextView {
    public TouchFadeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts disabled, so touches are ignored and no fade happens until a caller enables the
        // view.
        setEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base handler always runs first; a disabled view then returns false so the gesture is
        // not consumed.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setAlpha(0.4f);
            postInvalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || (event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight())) {
            setAlpha(1.0f);
            postInvalidate();
        }
        return true;
    }
}
