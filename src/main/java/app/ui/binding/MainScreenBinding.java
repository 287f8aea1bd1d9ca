package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the main screen plus the nested location card binding. locationCard is a
 * binding, not a View, so reach its views through its own fields.
 */
public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Typed the same as rootView, but held in a separate field; getRoot returns rootView, not this
     * one.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RoundableLayout roundableTop;

    @NonNull
    public final RoundableLayout roundableBottom;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextInputEditText inputText;

    /**
     * Nested binding for the location card. Its getRoot gives the card's ConstraintLayout.
     */
    @NonNull
    public final LocationCardBinding locationCard;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    public MainScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RoundableLayout roundableTop,
            @NonNull RoundableLayout roundableBottom,
            @NonNull LinearLayout containerLayout,
            @NonNull TextInputEditText inputText,
            @NonNull LocationCardBinding locationCard,
            @NonNull ConstraintLayout mainLayout,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull RecyclerView itemsList,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextInputLayout searchLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.coordinatorLayout = coordinatorLayout;
        this.roundableTop = roundableTop;
        this.roundableBottom = roundableBottom;
        this.containerLayout = containerLayout;
        this.inputText = inputText;
        this.locationCard = locationCard;
        this.mainLayout = mainLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.itemsList = itemsList;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }

    /**
     * Always the rootView passed to the constructor.
     */
    @Override
    @NonNull
    public  View getRoot() {
        return rootView;
    }
}
