/*
 * Immutable value describing one home menu option: its fetch type, tint and background colors,
 * icon, label and whether it shows on the home screen. equals, hashCode and toString cover all six
 * fields, so two models built from the same values compare and hash alike.
 */
package app.home.ui;

import android.graphics.drawable.Drawable;

import app.config.fetch.FetchType;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class HomeOptionModel {
    public final FetchType option;
    public final int colorTint;
    public final int colorBg;
    public final Drawable image;
    public final String text;
    public final boolean visibleHome;

    public HomeOptionModel(FetchType option, int colorTint, int colorBg,
                           Drawable image, String text, boolean visibleHome) {
        // option is left unchecked and may be null; equals treats two null options as equal and
        // hashCode hashes a null option as 0.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        this.option = option;
        this.colorTint = colorTint;
        this.colorBg = colorBg;
        this.image = image;
        this.text = text;
        this.visibleHome = visibleHome;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise each field is compared, with areEqual
        // handling null on either side.
        if (this != other) {
            if (other instanceof HomeOptionModel) {
                HomeOptionModel that = (HomeOptionModel) other;
                if (Intrinsics.areEqual(this.option, that.option) && this.colorTint == that.colorTint
                        && this.colorBg == that.colorBg && Intrinsics.areEqual(this.image, that.image)
                        && Intrinsics.areEqual(this.text, that.text) && this.visibleHome == that.visibleHome) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FetchType option = this.option;
        // Standard 31-multiplier fold: with a null option, colorTint 1 and colorBg 2 this gives
        // ((0*31+1)*31+2)*31 = 1023 before the image hash is added.
        int result = (((option != null ? option.hashCode() : 0) * 31
                + this.colorTint) * 31 + this.colorBg) * 31;
        Drawable drawable = this.image;
        result = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;
        String string = this.text;
        result = (result + (string != null ? string.hashCode() : 0)) * 31;
        int visible = this.visibleHome ? 1 : 0;
        // The last term adds 1 when visibleHome is true and 0 when it is false.
        return result + (visible != 0 ? 1 : visible);
    }

    @Override
    public String toString() {
        return AppHelpers.newBuilderWith("BAHomeOptionModel(option=").append(this.option).append(", colorTint=").append(this.colorTint).append(", colorBg=").append(this.colorBg).append(", image=").append(this.image).append(", text=").append(this.text).append(", visibleHome=").append(this.visibleHome).append(")").toString();
    }
}
