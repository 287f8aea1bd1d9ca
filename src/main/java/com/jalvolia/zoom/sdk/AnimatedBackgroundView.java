package com.jalvolia.zoom.sdk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import app.background.tasks.LicenseStatusChecker;
import app.background.tasks.ThemeHelper;

/**
 * Background with a slide-in or flash of the inherited ovals; onDraw draws the ovals only while
 * animating is true.
 */
public class AnimatedBackgroundView extends OvalView {
    public static final int DEFAULT_INDEX = 0;
    public Drawable backgroundDrawable;
    public Paint fillPaint;
    public Matrix matrix = new Matrix();
    public float[] matrixValues = new float[9];
    public float travelDistance = 0f;
    public float currentOffset = 0f;
    public boolean animating = false;
    public int lastWidth = -1;
    public Context context;

    public AnimatedBackgroundView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        post(new Runnable() {
            @Override
            public void run() {
                setLayerType(LAYER_TYPE_HARDWARE, null);
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(ThemeHelper.getErrorColor(context));
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
            // The matrix is applied after the background, so only the ovals slide.
            if (animating && outerOval != null && ringOval != null && innerOval != null && fillPaint != null && outerPaint != null && ringPaint != null) {
                canvas.concat(matrix);
                canvas.drawOval(outerOval, outerPaint);
                canvas.drawOval(innerOval, fillPaint);
                canvas.drawOval(ringOval, ringPaint);
            }
        } else {
            // Before the first layout builds the drawable, fill with the opaque configured color.
            int matrixLow = ThemeHelper.getOpaqueConfigColor(context);
            canvas.drawColor(Color.argb(255, Color.red(matrixLow), Color.green(matrixLow), Color.blue(matrixLow)));
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int width = getWidth();

        // Work is done only on a width change; lastWidth starts at -1 so the first layout always
        // runs.
        if (width != lastWidth) {
            if (backgroundDrawable == null) {
                int backgroundSource = LicenseStatusChecker.initialized ? -1 : LicenseStatusChecker.defaultInstance.background.source;
                Drawable rawDrawable;

                switch (ThemeHelper.resolveColorSource(context, backgroundSource)) {
                    case DRAWABLE:
                        // When the resource is no drawable, fall through and read it as a color
                        // resource instead.
                        if (ContextCompat.getDrawable(context, backgroundSource) != null) {
                            // mutate() keeps the alpha changes below from altering other users of
                            // the same resource.
                            rawDrawable = ContextCompat.getDrawable(context, backgroundSource).mutate();
                            if (rawDrawable instanceof ShapeDrawable) {
                                ((ShapeDrawable) rawDrawable).getPaint().setAlpha(255);
                            } else if (rawDrawable instanceof GradientDrawable) {
                                ThemeHelper.forceOpaqueColors(context, (GradientDrawable) rawDrawable);
                            } else if (rawDrawable instanceof ColorDrawable) {
                                ((ColorDrawable) rawDrawable).setAlpha(255);
                            } else {
                                // Other drawable types are replaced by a solid fill built from the
                                // RGB bits of the source value.
                                rawDrawable = new GradientDrawable();
                                ((GradientDrawable) rawDrawable).setColor(Color.argb(255, Color.red(backgroundSource), Color.green(backgroundSource), Color.blue(backgroundSource)));
                            }
                            break;
                        }
                        rawDrawable = new GradientDrawable();
                        int colorInt = (ContextCompat.getColor(context, backgroundSource));
                        ((GradientDrawable) rawDrawable).setColor(Color.argb(255, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)));
                        break;
                    default:
                        // the source is a plain color value
                        rawDrawable = new GradientDrawable();
                        ((GradientDrawable) rawDrawable).setColor(Color.argb(255, Color.red(backgroundSource), Color.green(backgroundSource), Color.blue(backgroundSource)));
                        break;
                }

                backgroundDrawable = rawDrawable;
                // Starts fully opaque; DrawableFadeListener fades from 255.
                backgroundDrawable.setAlpha(255);
            }

            backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());

            // Skipped on the first layout; later width changes rebuild the ovals for the new size.
            if (lastWidth != -1) {
                updateOvals(true);
            }

            lastWidth = width;
        }
    }

    public final void startFlash() {
        animating = true;
        postInvalidate();
    }

    public final void startSlide() {
        animating = true;

        travelDistance = getResources().getDisplayMetrics().widthPixels * LicenseStatusChecker.defaultInstance.sizing.scale;
        // Ovals start one screen width, times sizing.scale, to the right and slide to 0.
        matrix.setTranslate(travelDistance, 0);

        post(new Runnable() {
                 @Override
                 public void run() {
                     // Only the animated fraction is used; the matrix is moved by hand in the
                     // listener.
                     ValueAnimator slide = ObjectAnimator.ofFloat(travelDistance, 0);
                     slide.setInterpolator(new DecelerateInterpolator());
                     slide.setDuration(800);
                     slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                         @Override
                         public void onAnimationUpdate(ValueAnimator animation) {
                             if (matrix == null)
                                 return;

                             matrix.getValues(matrixValues);
                             float xDiff = travelDistance - matrixValues[Matrix.MTRANS_X];
                             float yDiff = 0f;
                             // Moves the matrix so its x translation becomes travelDistance * (1 -
                             // fraction); e.g. travelDistance 1080 at fraction 0.25 gives 810, and
                             // 0 at the end.
                             float travelDistanceSoFar = -(travelDistance * animation.getAnimatedFraction() - xDiff);
                             currentOffset = travelDistanceSoFar;
                             matrix.postTranslate(currentOffset, yDiff);
                             postInvalidateOnAnimation();
                         }
                     });
                     slide.start();
                 }
             }
        );


    }


}
