package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.dradatro.bienestarazteca.R;

import app.background.tasks.DisplayHelper;
import app.background.tasks.LicenseStatusChecker;
import app.background.tasks.ThemeHelper;

/**
 * Restyles on every setEnabled call from the pending or default theme.
 */
public class ThemedButton extends AppCompatButton {

    public Drawable enabledBackground;
    public Drawable disabledBackground;
    public int textColor;
    public int strokeWidth;
    public int borderColor;
    public int cornerRadius;
    public int shadowRadius;
    /**
     * Read only in setEnabled, so a change takes effect at the next setEnabled call.
     */
    public boolean useAltStyle = false;

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        Context context = getContext();
        Drawable backgroundFill;
        // Both backgrounds are loaded each call; only the one matching the new state is styled and
        // applied.
        enabledBackground = ContextCompat.getDrawable(context, R.drawable.zoom_button_background);
        disabledBackground = ContextCompat.getDrawable(context, R.drawable.zoom_button_disabled_background);
        backgroundFill = enabled ? enabledBackground : disabledBackground;
        if (useAltStyle) {
            // Colors come from pendingInstance once isReady is true, otherwise defaultInstance;
            // the scaling factor below always uses defaultInstance.
            textColor = ThemeHelper.resolveColor(context, enabled ? (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).altStyle.buttonTextColor : (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).altStyle.buttonTextDisabledColor);
            // Holds a resolved background color, passed as the tint below.
            strokeWidth = ThemeHelper.resolveColor(context, enabled ? (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).altStyle.buttonBackgroundColor : (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).altStyle.buttonBackgroundDisabledColor);
            borderColor = ThemeHelper.resolveColor(context, (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).altStyle.buttonBorderColor);
            // These dp values become pixels times the scaling factor: 10 dp at density 3 is 30 px,
            // times 0.8 gives 24.
            cornerRadius = ThemeHelper.getScaledMinWidth();
            shadowRadius = ThemeHelper.getScaledIconSize();
        } else {
            textColor = ThemeHelper.resolveColor(context, enabled ? (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).mainStyle.buttonTextColor : (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).mainStyle.buttonTextDisabledColor);
            strokeWidth = ThemeHelper.resolveColor(context, enabled ? (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).mainStyle.buttonBackgroundColor : (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).mainStyle.buttonBackgroundDisabledColor);
            borderColor = ThemeHelper.resolveColor(context, (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).mainStyle.buttonBorderColor);
            cornerRadius = ThemeHelper.getScaledPadding();
            shadowRadius = ThemeHelper.getScaledCornerRadius();
        }
        setTextColor(textColor);
        ThemeHelper.applyButtonTint(context, this, backgroundFill, strokeWidth);
        ThemeHelper.applyButtonStrokeAndRadius(context, this, backgroundFill, borderColor, Math.round(DisplayHelper.dpToPx(cornerRadius) * LicenseStatusChecker.defaultInstance.scaling.factor), DisplayHelper.dpToPx(shadowRadius) * LicenseStatusChecker.defaultInstance.scaling.factor);
        setBackground(backgroundFill);
        // The base enabled state changes only after styling is applied.
        super.setEnabled(enabled);
    }
}
