/*
 * Abstract binding for an onboarding screen that keeps a title label, two buttons, a tutorial
 * layout, a rounded photo image, a dots layout, a button layout and a ViewPager as public final
 * fields. A subclass passes the views it maps from the layout, the constructor stores a subset
 * once, and the static bind attaches a binding to an inflated view.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TutorialBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final ConstraintLayout tutorialLayout;
    @NonNull
    public final RoundedImageView photoImage;
    @NonNull
    public final LinearLayout dotsLayout;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ViewPager viewPager;
    public static final int DEFAULT_FLAG = 0x00000000;

    /**
     * Stores eight of the fourteen views it receives. Same-typed arguments, such as the two
     * buttons, must arrive in the declared order or their fields swap.
     */
    public TutorialBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleLabel, Button skipButton, Button doneButton,
                               ConstraintLayout tutorialLayout, ImageView checkPhoto,
                               RoundedImageView photoImage, LinearLayout buttonsLayout,
                               LinearLayout dotsLayout, ConstraintLayout titleLayout,
                               TextView congratulationsLabel, LinearLayout linearLayout3,
                               LinearLayout toolbarLayout, ViewPager viewPager,
                               TextView welcomeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.skipButton = skipButton;
        this.doneButton = doneButton;
        this.tutorialLayout = tutorialLayout;
        this.photoImage = photoImage;
        this.dotsLayout = dotsLayout;
        // The buttonLayout field takes the ConstraintLayout passed as titleLayout.
        this.buttonLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TutorialBaseBinding bind(@NonNull View view) {
        // Looks up the binding for the onboarding layout id through the default component and
        // casts it to this type.
        return (TutorialBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_onboarding);
    }
}
