package app.background.tasks;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the style settings and the transition types of the session UI.
 */
public final class UiConfig {

    /**
     * Static, so one value is shared by every UiConfig.
     */
    public static String tag = null;
    public boolean debugMode = false;
    public boolean showHeader = true;
    public boolean showFooter = true;
    public boolean showProgress = true;
    public boolean hapticFeedback = true;
    public boolean soundEnabled = true;

    @NonNull
    public ThemeColors textStyle;

    @NonNull
    public TextStyle buttonStyle;

    @NonNull
    public ZoomTheme colorScheme;

    @NonNull
    public IconStyle iconStyle;

    @NonNull
    public ZoomUiStyle animationSettings;

    @NonNull
    public TextStyleConfig layoutSettings;

    @NonNull
    public ViewConfig timingSettings;

    @NonNull
    public UiStyle fontSettings;

    /**
     * Entry transition effect.
     */
    @NonNull
    public TransitionType entryTransition;

    /**
     * Exit transition effect.
     */
    @NonNull
    public TransitionType exitTransition;

    /**
     * Defaults to -1.
     */
    public int previewWidth;

    /**
     * Defaults to -1.
     */
    public int previewHeight;

    /**
     * Additional custom properties.
     */
    public Map<String, String> extras;

    public UiConfig() {
        // extras starts as an empty HashMap, never null.
        extras = new HashMap<>();
        showHeader = true;
        showFooter = true;
        showProgress = true;
        debugMode = false;
        hapticFeedback = true;
        soundEnabled = true;
        textStyle = new ThemeColors();
        buttonStyle = new TextStyle();
        colorScheme = new ZoomTheme();
        iconStyle = new IconStyle();
        animationSettings = new ZoomUiStyle();
        layoutSettings = new TextStyleConfig();
        timingSettings = new ViewConfig();
        fontSettings = new UiStyle();
        entryTransition = TransitionType.RIPPLE_OUT;
        exitTransition = TransitionType.CIRCLE_FADE;
        previewWidth = -1;
        previewHeight = -1;
    }
}
