package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.Random;

import app.background.tasks.DisplayHelper;
import app.background.tasks.LicenseStatusChecker;
import app.background.tasks.TargetRunnable;
import app.background.tasks.ThemeHelper;

/**
 * Cycles images by crossfading two stacked ImageViews; the hidden one is loaded with the next
 * frame while the other shows.
 */
public class CrossfadeFrameLayout extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public ImageView backView;
    public Handler handler;
    public ImageView frontView;
    public RoundedBitmapDrawable[] frames = new RoundedBitmapDrawable[DEFAULT_INDEX];
    public int[] frameResIds = new int[DEFAULT_INDEX];
    public boolean frontVisible;
    public int frameIndex = DEFAULT_INDEX;
    public boolean firstFrame = true;
    public long duration = 800;

    public CrossfadeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no gradient colors nothing is built and handler stays null, so crossfade must not
        // be called.
        if (ThemeHelper.getGradientColors().length != 0) {
            handler = new Handler(Looper.getMainLooper());
            frontView = new ImageView(context);
            backView = new ImageView(context);
            frontView.setAlpha(1.0f);
            backView.setAlpha(0.0f);
            frontView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frontView.setAdjustViewBounds(true);
            backView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backView.setAdjustViewBounds(true);
            frontVisible = true;
            addView(frontView);
            // Added last, backView draws on top; which view shows depends on alpha.
            addView(backView);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayHelper.dpToPx((int) (ThemeHelper.getScaledTextSize() * LicenseStatusChecker.defaultInstance.scaling.factor)));
            // Stroke is at least 1 dp whenever line spacing is nonzero: spacing 1 with factor 0.5
            // truncates to 0, then rises to 1.
            drawable.setStroke((int) DisplayHelper.dpToPx(Math.max(ThemeHelper.getScaledLineSpacing() == 0 ? 0 : 1, (int) (ThemeHelper.getScaledLineSpacing() * LicenseStatusChecker.defaultInstance.scaling.factor))), ThemeHelper.getDividerColor(context));
            drawable.setColor(0);
            setBackground(drawable);
            // Clips children to the rounded background outline so the images take its corners.
            setClipToOutline(true);
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            if (LicenseStatusChecker.defaultInstance.mainStyle.shuffleImages) {
                int[] shuffledBgColorList = ThemeHelper.getGradientColors();
                Random rnd = new Random();
                for (int i = 0; i < shuffledBgColorList.length; i++) {
                    int randomIndex = rnd.nextInt(shuffledBgColorList.length);
                    int tempColorReference = shuffledBgColorList[randomIndex];
                    shuffledBgColorList[randomIndex] = shuffledBgColorList[i];
                    shuffledBgColorList[i] = tempColorReference;
                }
                frameResIds = shuffledBgColorList;
            } else {
                frameResIds = ThemeHelper.getGradientColors();
            }
            // Here at least one frame exists, so index 0 below is valid.
            frames = new RoundedBitmapDrawable[frameResIds.length];
            for (int i2 = 0; i2 < frameResIds.length; i2++) {
                frames[i2] = RoundedBitmapDrawableFactory.create(getResources(), BitmapFactory.decodeResource(getResources(), frameResIds[i2]));
            }
            frontView.setImageDrawable(frames[DEFAULT_INDEX]);
        }
    }

    /**
     * The first call only schedules; later calls swap alphas and post a follow-up after the fade.
     * Rescheduling needs more than one frame.
     */
    public final void crossfade() {
        if (!firstFrame) {
            if (frontVisible) {
                backView.animate().alpha(1.0f).setDuration(duration);
                frontView.animate().alpha(0.0f).setDuration(duration);
            } else {
                backView.animate().alpha(0.0f).setDuration(duration);
                frontView.animate().alpha(1.0f).setDuration(duration);
            }
            frontVisible = !frontVisible;
            handler.postDelayed(new TargetRunnable(this), duration);
        }
        int delayMs = LicenseStatusChecker.defaultInstance.mainStyle.imageIntervalMs;
        if (firstFrame) {
            // The first wait is half the interval, and every wait at least 500 ms: interval 3000
            // gives 1500 then 3000; 600 gives 500.
            delayMs /= 2;
            firstFrame = false;
        }
        int delayMs2 = Math.max(500, delayMs);
        if (frameResIds.length > 1) {
            final CrossfadeFrameLayout crossfade = this;
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    crossfade.crossfade();
                }
            }, (long) delayMs2);
        }
    }

    /**
     * Wraps to frame 0 after the last and loads the next frame into whichever view is currently
     * hidden.
     */
    public final void advanceFrame() {
        int next;
        int current = frameIndex;
        if (current == frames.length - 1) {
            next = DEFAULT_INDEX;
        } else {
            next = current + 1;
        }
        frameIndex = next;
        RoundedBitmapDrawable nextFrame = frames[next];
        if (frontVisible) {
            backView.setImageDrawable(nextFrame);
        } else {
            frontView.setImageDrawable(nextFrame);
        }
    }

    /**
     * Removes pending crossfade and follow-up callbacks; crossfade must not run afterwards, since
     * handler is null.
     */
    public final void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
