package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.background.tasks.DocumentType;
import app.background.tasks.LicenseStatusChecker;
import app.background.tasks.LicenseUtils;
import app.background.tasks.Misc;
import app.background.tasks.ThemeHelper;

public class CardOutlineView extends View {
    public static final int DEFAULT_INDEX = 0;
    public DocumentType documentType;
    public Paint clearPaint; // clears the card area out of the background color
    public boolean drawEnabled;
    public Paint strokePaint;
    public boolean laidOut;
    public RectF cardBounds;
    public int strokeWidth;
    public int cornerRadius;
    public float lineY; // position of passport line
    public Context context;

    public CardOutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        drawEnabled = false;
        laidOut = false;
        documentType = DocumentType.ID_CARD;

        post(new Runnable() {
            @Override
            public void run() {
                // Corner radius in px: the configured radius (-1 means default 12) scaled by
                // screen width over 340 dp, by device ratio against 16:9 (factor 1 when
                // getDeviceRatio returns 1.7777778), and by sizing.scale.
                cornerRadius = Math.round(LicenseUtils.dpToPx(Math.round(Resources.getSystem().getDisplayMetrics().widthPixels / LicenseUtils.dpToPx(340) * (Misc.getDeviceRatio() / 1.7777778F) * (LicenseStatusChecker.defaultInstance.frame.cornerRadius == -1 ? 12 : LicenseStatusChecker.defaultInstance.frame.cornerRadius))) * LicenseStatusChecker.defaultInstance.sizing.scale);

                // Stroke width is the configured border width (-1 means default 2), scaled like
                // the corner radius; a nonzero border never rounds below 1 before scaling, and a
                // zero border stays 0.
                strokeWidth = Math.round(LicenseUtils.dpToPx(Math.max((LicenseStatusChecker.defaultInstance.frame.borderWidth == -1 ? 2 : LicenseStatusChecker.defaultInstance.frame.borderWidth) == 0 ? 0 : 1, Math.round(Resources.getSystem().getDisplayMetrics().widthPixels / LicenseUtils.dpToPx(340) * (Misc.getDeviceRatio() / 1.7777778F) * (LicenseStatusChecker.defaultInstance.frame.borderWidth == -1 ? 2 : LicenseStatusChecker.defaultInstance.frame.borderWidth)))) * LicenseStatusChecker.defaultInstance.sizing.scale);

                setLayerType(LAYER_TYPE_SOFTWARE, null);
                clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                clearPaint.setStyle(Paint.Style.FILL);
                clearPaint.setAlpha(0);
                // CLEAR erases whatever it covers, so drawing this shape punches a transparent
                // card-shaped hole in the opaque background.
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                setLayerType(LAYER_TYPE_HARDWARE, null);
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(Math.round(strokeWidth));
                strokePaint.setColor(ThemeHelper.getSurfaceColor(context));
            }
        });
    }

    /**
     * Recomputes the card rectangle unless already laid out; forceRelayout bypasses that guard,
     * and onLayout always passes true.
     */
    public final void updateBounds(boolean forceRelayout) {
        if (!laidOut || forceRelayout) {
            laidOut = true;
        } else {
            return;
        }

        int width = getWidth();
        int height = getHeight();
        float pad = LicenseUtils.dpToPx(20);
        float xDiff = Math.round(Resources.getSystem().getDisplayMetrics().widthPixels / LicenseUtils.dpToPx(340) * (Misc.getDeviceRatio() / 1.7777778F) * pad * LicenseStatusChecker.defaultInstance.sizing.scale);
        // Card height is 0.632 of its width and is centred vertically; e.g. width 1000, xDiff 50
        // gives a 900 x 568.8 card, and height 1200 gives yDiff 315.6.
        float yDiff = (height - (width - xDiff * 2) * 0.632f) / 2;
        cardBounds = new RectF();
        cardBounds.set(xDiff, yDiff, width - xDiff, height - yDiff);

        // position of passport line, 5:6 ratio of the doc top and bottom
        lineY = cardBounds.top + Math.round(cardBounds.height() * 0.8333f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int matrixLow = ThemeHelper.resolveColor(context, LicenseStatusChecker.initialized ? -1 : LicenseStatusChecker.defaultInstance.frame.backgroundColor);
        canvas.drawColor(Color.argb(255, Color.red(matrixLow), Color.green(matrixLow), Color.blue(matrixLow)));

        // Paints are created in a posted runnable and cardBounds at layout, so early frames draw
        // only the background.
        if (drawEnabled && cardBounds != null && clearPaint != null && strokePaint != null) {
            // The clear must come before the stroke, or it would erase the stroke's inner half.
            canvas.drawRoundRect(cardBounds, cornerRadius, cornerRadius, clearPaint);
            canvas.drawRoundRect(cardBounds, cornerRadius, cornerRadius, strokePaint);

            if (documentType == DocumentType.PASSPORT)
                canvas.drawLine(cardBounds.left, lineY, cardBounds.left + cardBounds.width(), lineY, strokePaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Forces a recompute so the card follows every new view size.
        updateBounds(true);
    }
}
