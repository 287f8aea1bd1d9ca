package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Picks a text size by binary search so the text fits the padded content area within the line
 * limit, caching the result per text length.
 */
public class AutoSizeTextView extends AppCompatTextView {
    public RectF textBounds = new RectF();
    public boolean initialized;
    public float spacingMultiplier = 1.0f;
    public float spacingAdd = 0.0f;
    public float maxTextSize = 20.0f;
    public float maxSize;
    public int maxLines;
    public TextPaint textPaint;
    public int textWidth;
    public RectF availableBounds;
    /**
     * Measures with the separate textPaint, so the view's own paint is left unchanged while sizes
     * are tried.
     */
    public final SizeChecker sizeChecker = new SizeChecker() {
        @Override
        public final int compareTextSize(int textSize, RectF availableSpace) {
            textPaint.setTextSize(textSize);
            String text = getText().toString();
            // Single line: height is the font spacing and width the unwrapped text width.
            if (getMaxLines() == 1) {
                textBounds.bottom = textPaint.getFontSpacing();
                textBounds.right = textPaint.measureText(text);
            } else {
                StaticLayout layout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, true);
                // More lines than the limit counts as too large, whatever the bounds.
                if (getMaxLines() != 1 && layout.getLineCount() > getMaxLines()) {
                    return 1;
                }
                textBounds.bottom = layout.getHeight();
                // The widest line sets the width compared against the available space.
                int maxWidth = -1;
                for (int i = 0; i < layout.getLineCount(); i++) {
                    if (maxWidth < layout.getLineWidth(i)) {
                        maxWidth = (int) layout.getLineWidth(i);
                    }
                }
                textBounds.right = maxWidth;
            }
            // Both rects start at the origin, so contains compares sizes only.
            textBounds.offsetTo(0.0f, 0.0f);
            if (availableSpace.contains(textBounds)) {
                return -1;
            }
            return 1;
        }
    };
    public boolean cacheEnabled = true;
    public SparseIntArray sizeCache;

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint(getPaint());
        maxSize = getTextSize();
        availableBounds = new RectF();
        sizeCache = new SparseIntArray();
        // A limit set through the overridden setters while the superclass constructor ran is kept;
        // otherwise the view is single-line.
        if (maxLines == 0) {
            maxLines = 1;
        }
        // autoFit does nothing before this point, so setter calls made during superclass
        // construction never measure with unset fields.
        initialized = true;
    }

    /**
     * Searches for the text size at which the text still fits into the available space.
     */
    public static int binarySearch(int min, int max, SizeChecker criterion, RectF availableSpace) {
        // Tries sizes from min to max - 1; max itself is never tried. If max <= min, min is
        // returned without measuring.
        int lastBest = min;
        int lo = min;
        int high = max - 1;
        while (lo <= high) {
            int mid = (lo + high) >>> 1;
            int midValCmp = criterion.compareTextSize(mid, availableSpace);
            if (midValCmp < 0) {
                lastBest = lo;
                lo = mid + 1;
            } else if (midValCmp <= 0) {
                return mid;
            } else {
                high = mid - 1;
                lastBest = high;
            }
        }
        return lastBest;
    }

    public final void autoFit() {
        if (initialized) {
            int originalTextSize = (int) maxTextSize;
            // This holds the available height: measured height less vertical compound padding.
            int availableHeight = ((getMeasuredHeight() - getCompoundPaddingBottom()) - getCompoundPaddingTop());
            textWidth = ((getMeasuredWidth() - getCompoundPaddingLeft()) - getCompoundPaddingRight());
            availableBounds.right = textWidth;
            availableBounds.bottom = availableHeight;
            int size = (int) maxSize;
            int targetTextSize = 0;
            // The cache key is the text length only, so texts of equal length share a size. A
            // cached 0 reads as missing and is searched again.
            if (!cacheEnabled) {
                targetTextSize = binarySearch(originalTextSize, size, sizeChecker, availableBounds);
            } else {
                String text = getText().toString();
                int key = text == null ? 0 : text.length();
                targetTextSize = sizeCache.get(key);
                if (targetTextSize == 0) {
                    targetTextSize = binarySearch(originalTextSize, size, sizeChecker, availableBounds);
                    sizeCache.put(key, targetTextSize);
                }
            }
            // Unit 0 is pixels. Calling super keeps maxSize and the cache as they are.
            super.setTextSize(0, targetTextSize);
        }
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached sizes depend on the bounds, so they are dropped on any size change.
        sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            getText();
            autoFit();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        getText();
        autoFit();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Stored for the multi-line measurement; no refit or cache clear happens here, so new
        // spacing applies at the next fit.
        spacingMultiplier = mult;
        spacingAdd = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        getText();
        autoFit();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        maxLines = maxlines;
        getText();
        autoFit();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        getText();
        autoFit();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        autoFit();
    }

    @Override
    public void setTextSize(float size) {
        // The value becomes the search's upper bound, taken as-is without unit conversion, unlike
        // the two-argument overload.
        maxSize = size;
        sizeCache.clear();
        getText();
        autoFit();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        // Off lifts the limit, as TextView itself does.
        maxLines = singleLine ? 1 : Integer.MAX_VALUE;
        getText();
        autoFit();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // Converted to pixels before use as the search's upper bound.
        maxSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();
        getText();
        autoFit();
    }

    public interface SizeChecker {
        /**
         * Returns -1 if text of the given size fits into the available space, 1 otherwise.
         */
        int compareTextSize(int textSize, RectF availableSpace);
    }
}
