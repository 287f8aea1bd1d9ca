/*
 * Holds direct references to the views of a screen built around a ViewPager2, with an indicator
 * row, a banner image and a buttons row, so callers reach them without repeated lookups. There is
 * no bind method, so whoever inflates the layout passes each view into the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class CarouselBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout buttonsLayout;

    public CarouselBinding(@NonNull ConstraintLayout root, @NonNull ImageView background, @NonNull ImageView bannerImage, @NonNull TextView secondTitle, @NonNull LinearLayout headerLayout,
                            @NonNull LinearLayout indicatorLayout, @NonNull ViewPager2 viewPager, @NonNull LinearLayout buttonsLayout) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
        this.buttonsLayout = buttonsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constructor's root unchanged, widened to View to meet the ViewBinding
        // contract.
        return root;
    }

}
