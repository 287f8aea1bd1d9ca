/*
 * Resolves theme colors, screen-scaled sizes and drawable IDs from the static configs held by
 * LicenseStatusChecker, and applies them to views and drawables. Most getters read alternateConfig
 * when LicenseStatusChecker.isReady() returns true and defaultConfig otherwise. The scaling
 * methods and opacity flags read only defaultConfig, and the background getters switch on
 * LicenseStatusChecker.initialized instead. Every int that may be a color passes through
 * resolveColorSource, which tries a resource lookup to decide whether the int is a resource ID or
 * a raw ARGB value. The class keeps no state of its own, so the configs it reads must be populated
 * before any method here is called.
 */
package app.background.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dradatro.bienestarazteca.R;

import java.util.Objects;

/**
 * Static-only holder; every member is static and reads the shared LicenseStatusChecker configs
 * each time it is called, so results follow config changes without any caching.
 */
public final class ThemeHelper {

    /**
     * Tipo de valor de color de la configuración. Determina cómo se debe aplicar el valor.
     */
    public enum ColorSource {
        COLOR,    // Valor ARGB (ej: 0xFF009641) — usar directamente
        RESOURCE, // Resource ID de color (ej: R.color.colorPrimary) — resolver con ContextCompat
    }

    /**
     * Determina si un valor del config es un color ARGB o un resource ID.
     * <p>
     * Si el valor existe como recurso, es {@link ColorSource#RESOURCE}; si la búsqueda
     * lanza una excepción, se trata como {@link ColorSource#COLOR}.
     *
     * @param context Context para acceder a Resources.
     * @param value   Valor int a evaluar.
     * @return {@link ColorSource#COLOR} si es un color, {@link ColorSource#RESOURCE} si es un resource ID.
     */
    @NonNull
    public static ColorSource resolveColorSource(@NonNull Context context, int value) {
        // Only a scratch target for getValue; its contents are never read, because success or
        // failure of the lookup is the whole answer.
        TypedValue typedValue = new TypedValue();
        try {
            // 💡 true resuelve referencias @color/...
            context.getResources().getValue(value, typedValue, true);
            // Any int that resolves as a resource is classed as RESOURCE, so the outcome depends
            // only on whether the lookup succeeds and not on how the value was meant.
            return ColorSource.RESOURCE;
        } catch (Exception e) {
            // Los valores muy grandes (0xFFAABBCC) lanzan Resources.NotFoundException
            // Por descarte, si no es una referencia a recurso, es un color
            return ColorSource.COLOR;
        }
    }

    // --- Colores ---
    @ColorInt public static int getPrimaryColor(@NonNull Context ctx) {
        // The config is chosen per call: alternateConfig when isReady(), otherwise defaultConfig;
        // the primary color is resolved from that config.
        int c = resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.primaryColor);
        // A resolved value of 0 means the field is unset, or that it resolved to fully transparent
        // black, and falls back to the same config's textColor; e.g. primaryColor 0 with textColor
        // 0xFF000000 yields 0xFF000000.
        return c != 0 ? c : resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.textColor);
    }
    /**
     * Same fallback rule as getPrimaryColor: a zero secondaryColor becomes textColor.
     */
    @ColorInt public static int getSecondaryColor(@NonNull Context ctx) {
        int c = resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.secondaryColor);
        return c != 0 ? c : resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.textColor);
    }
    /**
     * Same fallback rule: a zero iconColor becomes textColor.
     */
    @ColorInt public static int getIconColor(@NonNull Context ctx) {
        int c = resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.iconColor);
        return c != 0 ? c : resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.textColor);
    }
    /**
     * Same fallback rule: a zero primaryTextColor becomes textColor.
     */
    @ColorInt public static int getPrimaryTextColor(@NonNull Context ctx) {
        int c = resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.primaryTextColor);
        return c != 0 ? c : resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.textColor);
    }
    /**
     * Unlike the getters above there is no textColor fallback, so an unset field returns 0 as is.
     */
    public static int getErrorColor(@NonNull Context ctx) {
        return resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.errorColor);
    }
    public static int getDividerColor(@NonNull Context ctx) {
        return resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.dividerColor);
    }
    public static int getHighlightColor(@NonNull Context ctx) {
        return resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.highlightColor);
    }
    /**
     * Returns raw config values, not resolved colors, and hands back the config's own array, so
     * callers must resolve each entry and should not write to it. The alternate array is used only
     * when it is non-empty.
     */
    public static int[] getGradientColors() {
        if (LicenseStatusChecker.isReady()) {
            int[] c = LicenseStatusChecker.alternateConfig.style.gradientColors;
            if (c.length != 0) return c;
        }
        return LicenseStatusChecker.defaultConfig.style.gradientColors;
    }
    /**
     * The color comes from the selected config, but the opacity switch is always read from
     * defaultConfig.
     */
    public static int getBorderColor(@NonNull Context ctx) {
        int colorValue = (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).border.color;
        if (LicenseStatusChecker.defaultConfig.opaqueBorder) {
            int c = resolveColor(ctx, colorValue);
            // Keeps RGB and forces alpha to 255, so a semi-transparent border color becomes fully
            // opaque.
            return Color.argb(255, Color.red(c), Color.green(c), Color.blue(c));
        }
        return resolveColor(ctx, colorValue);
    }
    /**
     * Once initialized is set, the config value is ignored and -1 is used; -1 fails the resource
     * lookup and is returned unchanged as a color.
     */
    public static int getOpaqueConfigColor(@NonNull Context context) {
        int opaqueColorValue = LicenseStatusChecker.initialized
                ? -1
                : LicenseStatusChecker.defaultConfig.background.color;

        if (LicenseStatusChecker.defaultConfig.opaqueBackground) {
            int c = resolveColor(context, opaqueColorValue);
            return Color.argb(255, Color.red(c), Color.green(c), Color.blue(c));
        }
        return resolveColor(context, opaqueColorValue);
    }
    /**
     * With opaqueBackground set the answer is 255 without looking at any color. Otherwise the
     * alpha comes from getColorAlpha; for the -1 case, (-1 >> 24) & 0xFF is 255.
     */
    public static int getConfigAlpha(@NonNull Context context) {
        if (LicenseStatusChecker.defaultConfig.opaqueBackground) return 255;
        int colorValue = LicenseStatusChecker.initialized
                ? -1
                : LicenseStatusChecker.defaultConfig.style.backgroundColor;
        return getColorAlpha(context, colorValue);
    }
    /**
     * A non-zero alternate typography size wins; zero in the alternate config falls back to the
     * default size.
     */
    public static int getBaseValue() {
        if (LicenseStatusChecker.isReady()) {
            int a = LicenseStatusChecker.alternateConfig.typography.size;
            if (a != 0) return a;
        }
        return LicenseStatusChecker.defaultConfig.typography.size;
    }

    /**
     * Width is the screen width in dp minus a margin scaled by screen width and device ratio;
     * height is a similarly scaled 60 units. If the width factor and the ratio factor are both 1
     * on a 360 dp screen, width = round(360 - 40) = 320 and height = 60.
     */
    @NonNull
    public static IntPair computeLayoutSize() {
        // Fails fast with NullPointerException when the layout section is missing, though the
        // computation itself does not use it.
        Objects.requireNonNull(LicenseStatusChecker.defaultConfig.layout);
        // densityDpi / 160 is the px-per-dp factor; e.g. 1080 px at 480 dpi gives 1080 / 3 = 360
        // dp.
        float screenWidthDp = Resources.getSystem().getDisplayMetrics().widthPixels /
                (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F);
        // Device ratio relative to 16:9, so a 16:9 device gives 1.0 and taller devices give more.
        float baseWidth = LicenseValidator.getDeviceRatio() / 1.7777778F;
        int adjustedWidth = Math.round(screenWidthDp - (Resources.getSystem().getDisplayMetrics().widthPixels /
                DisplayHelper.dpToPx(340)) * baseWidth * 40.0F);
        float aspectRatio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        int adjustedHeight = Math.round((Resources.getSystem().getDisplayMetrics().widthPixels /
                DisplayHelper.dpToPx(340)) * aspectRatio * 60);
        return new IntPair(adjustedWidth, adjustedHeight);
    }

    public static int getSurfaceColor(Context ctx) {
        return resolveColor(ctx, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).typography.surfaceColor);
    }

    // --- Scaling ---
    // Los tamaños se escalan según el ancho de pantalla y la proporción del dispositivo relativa a 16:9.
    public static int getScaledPadding() {
        int base = LicenseStatusChecker.defaultConfig.style.padding;
        if (base == -1) base = 0;
        // A non-zero base keeps at least 1 px after rounding: with base 1 and a scale of 0.3,
        // round(0.3) = 0 becomes max(1, 0) = 1. A base of 0 is allowed to stay 0.
        int min = base == 0 ? 0 : 1;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.max(min, Math.round(w * ratio * baseF));
    }
    /**
     * No minimum clamp here, so a small scale can round the margin down to 0; unset defaults to 6.
     */
    public static int getScaledMargin() {
        int base = LicenseStatusChecker.defaultConfig.style.margin;
        if (base == -1) base = 6;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.round(w * ratio * baseF);
    }
    /**
     * Unset text size defaults to 10 before scaling; like the margin, it has no minimum and can
     * round to 0.
     */
    public static int getScaledTextSize() {
        int base = LicenseStatusChecker.defaultConfig.style.textSize;
        if (base == -1) base = 10;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.round(w * ratio * baseF);
    }
    /**
     * Unset line spacing defaults to 1, and a non-zero value never scales below 1.
     */
    public static int getScaledLineSpacing() {
        int base = LicenseStatusChecker.defaultConfig.style.lineSpacing;
        if (base == -1) base = 1;
        int min = base == 0 ? 0 : 1;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.max(min, Math.round(w * ratio * baseF));
    }
    /**
     * Unset corner radius defaults to 8; there is no minimum clamp.
     */
    public static int getScaledCornerRadius() {
        int base = LicenseStatusChecker.defaultConfig.style.cornerRadius;
        if (base == -1) base = 8;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.round(w * ratio * baseF);
    }
    /**
     * Reads the background section rather than style; unset stroke defaults to 2 and is clamped to
     * at least 1 when non-zero.
     */
    public static int getScaledStrokeWidth() {
        int base = LicenseStatusChecker.defaultConfig.background.strokeWidth;
        if (base == -1) base = 2;
        int min = base == 0 ? 0 : 1;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.max(min, Math.round(w * ratio * baseF));
    }
    /**
     * Unset icon size defaults to 8; there is no minimum clamp.
     */
    public static int getScaledIconSize() {
        int base = LicenseStatusChecker.defaultConfig.typography.iconSize;
        if (base == -1) base = 8;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.round(w * ratio * baseF);
    }
    /**
     * Border width and radius read the border section, default to 6 when unset, and keep at least
     * 1 px when non-zero.
     */
    public static int getScaledBorderWidth() {
        int base = LicenseStatusChecker.defaultConfig.border.width;
        if (base == -1) base = 6;
        int min = base == 0 ? 0 : 1;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.max(min, Math.round(w * ratio * baseF));
    }
    public static int getScaledRadius() {
        int base = LicenseStatusChecker.defaultConfig.border.radius;
        if (base == -1) base = 6;
        int min = base == 0 ? 0 : 1;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.max(min, Math.round(w * ratio * baseF));
    }
    /**
     * Unset minimum width defaults to 0, which stays 0 after scaling.
     */
    public static int getScaledMinWidth() {
        int base = LicenseStatusChecker.defaultConfig.typography.minWidth;
        if (base == -1) base = 0;
        int min = base == 0 ? 0 : 1;
        float baseF = base;
        float ratio = LicenseValidator.getDeviceRatio() / 1.7777778F;
        float w = Resources.getSystem().getDisplayMetrics().widthPixels
                / DisplayHelper.dpToPx(340);
        return Math.max(min, Math.round(w * ratio * baseF));
    }

    // --- Assets ---
    public static int getZoomCameraIcon(Context context) {
        Objects.requireNonNull(LicenseStatusChecker.defaultConfig.style.imageConfig);
        int iconRes = LicenseStatusChecker.defaultConfig.style.cameraImage;
        if (iconRes == 0) {
            iconRes = R.drawable.zoom_internal_camera;
            int id = context.getResources().getIdentifier("zoom_camera", "drawable", context.getPackageName());
            if (id != 0) iconRes = id;
        }
        return iconRes;
    }
    public static int getZoomIdealDrawable(Context context) {
        // Throws when imageConfig is missing, even though only idealImage is read afterwards.
        Objects.requireNonNull(LicenseStatusChecker.defaultConfig.style.imageConfig);
        int idealRes;
        // The alternate config's idealImage is consulted only when defaultConfig already sets one,
        // and a zero alternate value falls back to the default value.
        if (LicenseStatusChecker.defaultConfig.style.idealImage != 0) {
            if (LicenseStatusChecker.isReady()) {
                idealRes = LicenseStatusChecker.alternateConfig.style.idealImage;
                if (idealRes != 0) return idealRes;
            }
            idealRes = LicenseStatusChecker.defaultConfig.style.idealImage;
        } else {
            // Without a configured image, an app drawable named zoom_ideal takes precedence over
            // the internal one.
            idealRes = context.getResources().getIdentifier("zoom_ideal", "drawable", context.getPackageName());
            if (idealRes == 0) idealRes = R.drawable.zoom_internal_ideal;
        }
        return idealRes;
    }

    // --- Funciones auxiliares ---

    /** Convierte un valor de color (hardcodeado o resource) a color resuelto. */
    public static int resolveColor(@NonNull Context ctx, int value) {
        // Resource IDs are turned into a color int through ContextCompat; anything else is taken
        // as ARGB, so 0 returns 0.
        switch (resolveColorSource(ctx, value)) {
            case RESOURCE:
                return ContextCompat.getColor(ctx, value);
            case COLOR:
            default:
                return value;
        }
    }

    /**
     * Multiplies the existing alpha rather than replacing it: alpha 128 with factor 0.5 gives 64,
     * and the RGB channels are kept.
     */
    @ColorInt
    public static int withScaledAlpha(@ColorInt int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * For resource values the alpha comes from the drawable the ID loads, so a shape or gradient
     * drawable resource works as well as a plain color.
     */
    public static int getColorAlpha(@NonNull Context ctx, int value) {
        switch (resolveColorSource(ctx, value)) {
            case RESOURCE:
                Drawable d = ContextCompat.getDrawable(ctx, value);
                if (d != null) {
                    // ShapeDrawable alpha lives on its Paint, not in a color value.
                    if (d instanceof ShapeDrawable) return ((ShapeDrawable) d).getPaint().getAlpha();
                    if (d instanceof GradientDrawable) {
                        // GradientDrawable.getColors is available only from API 24, so older
                        // devices take the config-color path below.
                        if (Build.VERSION.SDK_INT >= 24) {
                            GradientDrawable g = (GradientDrawable) d;
                            int[] colors = g.getColors();
                            int totalAlpha = 0;
                            if (colors != null) {
                                for (int i = 0; i < colors.length; i++) {
                                    // Entries are classified again because the array may mix raw
                                    // colors and resource IDs.
                                    switch (resolveColorSource(ctx, colors[i])) {
                                        case RESOURCE:
                                            totalAlpha += (ContextCompat.getColor(ctx, colors[i]) >> 24) & 0xFF;
                                            // solo suma el alfa del color resuelto
                                            break;
                                        case COLOR:
                                            totalAlpha += (colors[i] >> 24) & 0xFF;
                                            break;
                                    }
                                }
                                // Integer average of the entries' alphas: 255 and 128 give (255 +
                                // 128) / 2 = 191.
                                return totalAlpha / colors.length;
                            }
                            // A gradient with no color array counts as fully opaque.
                            return 255;
                        }
                        int c = getOpaqueConfigColor(ctx);
                        return (c >> 24) & 0xFF;
                    }
                    if (d instanceof ColorDrawable) return ((ColorDrawable) d).getAlpha();
                    return 255;
                }
                // When no drawable is returned, the alpha is taken from the resolved color
                // resource instead.
                return (ContextCompat.getColor(ctx, value) >> 24) & 0xFF;
            case COLOR:
                // The shift and mask take the top byte; for an opaque color such as 0xFF009641
                // this gives 255.
                return (value >> 24) & 0xFF;
            default:
                return 255;
        }
    }

    public static void setHtmlText(TextView textView, String text) {
        if (Build.VERSION.SDK_INT >= 24) {
            // API 24 and later take an explicit flags argument to fromHtml.
            textView.setText(Html.fromHtml(text, 63));
        } else {
            // Older fromHtml treats raw newlines as whitespace, so they are turned into line-break
            // tags to keep them visible.
            textView.setText(Html.fromHtml(text.replace("\n", "<br />")));
        }
    }

    /**
     * Applies the selected config's textColor, resolving it through ContextCompat when it is a
     * resource ID.
     */
    public static void applyTextColor(@NonNull TextView tv) {
        Context ctx = tv.getContext();
        int val = (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.textColor;
        switch (resolveColorSource(ctx, val)) {
            case RESOURCE: tv.setTextColor(ContextCompat.getColor(ctx, val)); break;
            case COLOR: tv.setTextColor(val); break;
        }
    }

    /**
     * SRC_IN keeps the drawable's alpha mask and paints every visible pixel in the resolved text
     * color.
     */
    public static void applyTintFilter(@NonNull Context context, @NonNull Drawable drawable) {
        drawable.setColorFilter(resolveColor(context, (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).style.textColor),
                PorterDuff.Mode.SRC_IN);
    }

    /**
     * A resource ID is applied as a drawable, so drawable resources as well as color resources are
     * accepted; a raw value becomes a solid background color.
     */
    public static void setButtonBackground(@NonNull Button button, int colorValue) {
        Context ctx = button.getContext();
        switch (resolveColorSource(ctx, colorValue)) {
            case RESOURCE: button.setBackground(ContextCompat.getDrawable(ctx, colorValue)); break;
            case COLOR: button.setBackgroundColor(colorValue); break;
            default: break;
        }
    }

    /**
     * Only GradientDrawable backgrounds change, and other drawable types are left untouched. The
     * source is classified with the view's context, while the color is resolved with ctx.
     */
    public static void applyStrokeAndRadius(@NonNull Context ctx, @NonNull TextView tv, Drawable bg, int colorOrResource, int strokeW, double corner) {
        switch (resolveColorSource(tv.getContext(), colorOrResource)) {
            case RESOURCE:
                if (bg instanceof GradientDrawable) {
                    GradientDrawable g = (GradientDrawable) bg;
                    g.setStroke(strokeW, ContextCompat.getColor(ctx, colorOrResource));
                    // The radius arrives as a double and is narrowed to float for
                    // GradientDrawable.
                    g.setCornerRadius((float) corner);
                }
                break;
            case COLOR:
                if (bg instanceof GradientDrawable) {
                    GradientDrawable g = (GradientDrawable) bg;
                    g.setStroke(strokeW, colorOrResource);
                    g.setCornerRadius((float) corner);
                }
                break;
            default: break;
        }
    }

    /**
     * Same behavior as applyStrokeAndRadius, taking a Button in place of the TextView.
     */
    public static void applyButtonStrokeAndRadius(@NonNull Context ctx, @NonNull Button btn, Drawable bg, int colorOrResource, int strokeW, double corner) {
        switch (resolveColorSource(btn.getContext(), colorOrResource)) {
            case RESOURCE:
                if (bg instanceof GradientDrawable) {
                    GradientDrawable g = (GradientDrawable) bg;
                    g.setStroke(strokeW, ContextCompat.getColor(ctx, colorOrResource));
                    g.setCornerRadius((float) corner);
                }
                break;
            case COLOR:
                if (bg instanceof GradientDrawable) {
                    GradientDrawable g = (GradientDrawable) bg;
                    g.setStroke(strokeW, colorOrResource);
                    g.setCornerRadius((float) corner);
                }
                break;
            default: break;
        }
    }

    /**
     * Always ends with a fully opaque background, whether the value is a raw color, a color
     * resource or a drawable resource.
     */
    public static void applyBackgroundTint(@NonNull View v, int colorOrResource) {
        switch (resolveColorSource(v.getContext(), colorOrResource)) {
            case RESOURCE:
                if (ContextCompat.getDrawable(v.getContext(), colorOrResource) != null) {
                    // mutate() gives this view its own drawable state, so the alpha changes below
                    // do not reach other users of the same resource.
                    Drawable d = ContextCompat.getDrawable(v.getContext(), colorOrResource).mutate();
                    // Each known drawable type is made opaque in its own way; other drawable types
                    // are set unchanged.
                    if (d instanceof ShapeDrawable) { ((ShapeDrawable) d).getPaint().setAlpha(255); }
                    else if (d instanceof GradientDrawable) { forceOpaqueColors(v.getContext(), (GradientDrawable) d); }
                    else if (d instanceof ColorDrawable) { ((ColorDrawable) d).setAlpha(255); }
                    v.setBackground(d);
                } else {
                    // With no drawable available, the resource is read as a color and its alpha is
                    // forced to 255.
                    int c = ContextCompat.getColor(v.getContext(), colorOrResource);
                    v.setBackgroundColor(Color.argb(255, Color.red(c), Color.green(c), Color.blue(c)));
                }
                break;
            case COLOR:
                v.setBackgroundColor(Color.argb(255, Color.red(colorOrResource), Color.green(colorOrResource), Color.blue(colorOrResource)));
                break;
            default: break;
        }
    }

    /**
     * Sets the fill color of the given drawable in place without mutate(). Drawable types other
     * than the three handled are ignored, and tv only supplies the context for classification.
     */
    public static void applyDrawableColor(@NonNull Context ctx, @NonNull TextView tv, Drawable d, int colorOrResource) {
        switch (resolveColorSource(tv.getContext(), colorOrResource)) {
            case RESOURCE:
                if (d instanceof ShapeDrawable) {
                    ((ShapeDrawable) d).getPaint().setColor(ContextCompat.getColor(ctx, colorOrResource));
                } else if (d instanceof GradientDrawable) {
                    ((GradientDrawable) d).setColor(ContextCompat.getColor(ctx, colorOrResource));
                } else if (d instanceof ColorDrawable) {
                    ((ColorDrawable) d).setColor(ContextCompat.getColor(ctx, colorOrResource));
                }
                break;
            case COLOR:
                if (d instanceof ShapeDrawable) {
                    ((ShapeDrawable) d).getPaint().setColor(colorOrResource);
                } else if (d instanceof GradientDrawable) {
                    ((GradientDrawable) d).setColor(colorOrResource);
                } else if (d instanceof ColorDrawable) {
                    ((ColorDrawable) d).setColor(colorOrResource);
                }
                break;
            default: break;
        }
    }

    /**
     * Reads hint.textColor but calls setTextColor, so it changes the view's text color, not its
     * hint color.
     */
    public static void applyHintColor(@NonNull TextView tv) {
        int hint = (LicenseStatusChecker.isReady()
                ? LicenseStatusChecker.alternateConfig : LicenseStatusChecker.defaultConfig).hint.textColor;
        switch (resolveColorSource(tv.getContext(), hint)) {
            case RESOURCE: tv.setTextColor(ContextCompat.getColor(tv.getContext(), hint)); break;
            case COLOR: tv.setTextColor(hint); break;
        }
    }

    /**
     * In the resource branch, resolveColor classifies the value a second time and reaches the same
     * ContextCompat color.
     */
    public static void applyButtonTint(@NonNull Context ctx, @NonNull Button btn, Drawable bg, int colorOrResource) {
        switch (resolveColorSource(btn.getContext(), colorOrResource)) {
            case RESOURCE:
                if (bg instanceof ShapeDrawable) {
                    ((ShapeDrawable) bg).getPaint().setColor(resolveColor(ctx, colorOrResource));
                } else if (bg instanceof GradientDrawable) {
                    ((GradientDrawable) bg).setColor(resolveColor(ctx, colorOrResource));
                } else if (bg instanceof ColorDrawable) {
                    ((ColorDrawable) bg).setColor(resolveColor(ctx, colorOrResource));
                }
                break;
            case COLOR:
                if (bg instanceof ShapeDrawable) {
                    ((ShapeDrawable) bg).getPaint().setColor(colorOrResource);
                } else if (bg instanceof GradientDrawable) {
                    ((GradientDrawable) bg).setColor(colorOrResource);
                } else if (bg instanceof ColorDrawable) {
                    ((ColorDrawable) bg).setColor(colorOrResource);
                }
                break;
            default: break;
        }
    }

    /**
     * Sets a single solid fill, and only on GradientDrawable; other drawables are ignored.
     */
    public static void applyGradientColor(@NonNull Context ctx, Drawable bg, int colorOrResource) {
        switch (resolveColorSource(ctx, colorOrResource)) {
            case RESOURCE:
                if (bg instanceof GradientDrawable) {
                    ((GradientDrawable) bg).setColor(ContextCompat.getColor(ctx, colorOrResource));
                }
                break;
            case COLOR:
                if (bg instanceof GradientDrawable) {
                    ((GradientDrawable) bg).setColor(colorOrResource);
                }
                break;
            default: break;
        }
    }

    @NonNull
    public static GradientDrawable forceOpaqueColors(@NonNull Context context, @NonNull GradientDrawable drawable) {
        // From API 24 each gradient stop keeps its RGB and gets alpha 255, and the array is
        // written back with setColors so the drawable uses it.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] colors = drawable.getColors();
            // Solid GradientDrawables have no color array and are left as they are.
            if (colors != null) {
                for (int i = 0; i < colors.length; i++) {
                    switch (resolveColorSource(context, colors[i])) {
                        case COLOR:
                            colors[i] = Color.argb(255,
                                    Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
                            break;
                        case RESOURCE:
                            int c = ContextCompat.getColor(context, colors[i]);
                            colors[i] = Color.argb(255,
                                    Color.red(c), Color.green(c), Color.blue(c));
                            break;
                    }
                }
                drawable.setColors(colors);
            }
        } else {
            // Before API 24 the stops cannot be read, so the whole drawable is filled with the
            // opaque config background color instead.
            int color = getOpaqueConfigColor(context);
            drawable.setColor(Color.argb(255,
                    Color.red(color), Color.green(color), Color.blue(color)));
        }
        return drawable;
    }

    /**
     * A non-zero alternate scale index wins; zero falls back to the default index.
     */
    public static int getTabIndex() {
        if (LicenseStatusChecker.isReady()) {
            int index = LicenseStatusChecker.alternateConfig.scale.index;
            if (index != 0) return index;
        }
        return LicenseStatusChecker.defaultConfig.scale.index;
    }

    /**
     * Same rule for the hint level: the alternate value is used only when non-zero.
     */
    public static int getItemLevel() {
        if (LicenseStatusChecker.isReady()) {
            int level = LicenseStatusChecker.alternateConfig.hint.level;
            if (level != 0) return level;
        }
        return LicenseStatusChecker.defaultConfig.hint.level;
    }

    public static void applyBackgroundFromConfig(@NonNull View view) {
        // After initialization the value is -1 and is applied as a raw color. Unlike
        // applyBackgroundTint, the alpha is not forced here.
        int val = LicenseStatusChecker.initialized ? -1 : LicenseStatusChecker.defaultConfig.background.color;
        switch (resolveColorSource(view.getContext(), val)) {
            // setBackgroundResource accepts color and drawable resources alike.
            case RESOURCE: view.setBackgroundResource(val); break;
            case COLOR: view.setBackgroundColor(val); break;
            default: break;
        }
    }

    /**
     * Same initialized switch as applyBackgroundFromConfig, but the value is read from the button
     * section and a resource is applied only as a color.
     */
    public static void applyBackgroundOrDefault(@NonNull View view) {
        int value = LicenseStatusChecker.initialized ? -1 : LicenseStatusChecker.defaultConfig.button.backgroundColor;
        switch (resolveColorSource(view.getContext(), value)) {
            case RESOURCE: view.setBackgroundColor(ContextCompat.getColor(view.getContext(), value)); break;
            case COLOR: view.setBackgroundColor(value); break;
            default: view.setBackgroundColor(Color.TRANSPARENT); break;
        }
    }
}
