/*
 * Binds a screen with a collapsing toolbar, a tab strip, a toolbar, a ViewPager2 and two included
 * layouts, a shimmer placeholder and a card item, passing them in the order ToolbarPagerBinding
 * expects. mapBindings returns the included layouts as root views, and bindShimmer and
 * bindPriteRixItem convert them. Each of those checks its required children by id and throws a
 * NullPointerException naming the first one that is absent. There are no variables, so a rebind
 * only clears the dirty flags. Construction clears two tags, tags the root with this binding and
 * schedules a first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class PriteRixBinding extends ToolbarPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices used in the constructor. Slot 1, the collapsing
        // toolbar, is not listed, so mapBindings finds it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bam_item_digital_card, 2);
        sViewsWithIds.put(R.id.bam_digital_card_shimmer, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.tlMenu, 6);
        sViewsWithIds.put(R.id.itMovement, 7);
        sViewsWithIds.put(R.id.itInformation, 8);
        sViewsWithIds.put(R.id.idAcountInformation, 9);
        sViewsWithIds.put(R.id.vPagerContainer, 10);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PriteRixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root ConstraintLayout and 1 to 10 are the views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PriteRixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindShimmer(bindings[3])
            , bindPriteRixItem(bindings[2])
            , (CollapsingToolbarLayout) bindings[1]
            , (TabLayout) bindings[6]
            , (ToolbarV2) bindings[4]
            , (ViewPager2) bindings[10]
            );
        // These casts only check types: a view of another type throws ClassCastException, and the
        // references are not kept.
        AppBarLayout appbar = (AppBarLayout) bindings[5];
        TabItem accountInformationTab = (TabItem) bindings[9];
        TabItem informationTab = (TabItem) bindings[8];
        TabItem movementTab = (TabItem) bindings[7];
        // The root and the collapsing toolbar are the tag-matched views, and their tags are
        // cleared once they have been mapped.
        this.collapsingToolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included shimmer placeholder; null when the include is absent.
    @Nullable
    private static ShimmerBinding bindShimmer(@Nullable Object view) {
        // An absent include leaves its slot null, so null is returned as is.
        if (view == null) {
            return null;
        }
        View rootView = (View) view;
        // id always holds the view being checked, so breaking out of the labelled block reports
        // that view. For example, if btnNavLeftContainer is found but btnNavLeftRoundableShimmer
        // is not, the message ends with the resource name of btnNavLeftRoundableShimmer.
        int id = R.id.btnNavLeftContainer;
        missingId: {
            if ((LinearLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.btnNavLeftRoundableShimmer;
            if ((RoundableLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.btnNavRightContainerShimmer;
            if ((LinearLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.btnNavRightRoundableShimmer;
            if ((RoundableLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            if ((ConstraintLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.imageViewShimmer;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The include's root must itself be a ShimmerFrameLayout; otherwise this cast throws
            // ClassCastException before the remaining checks run.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
            id = R.id.tvDescriptionShimmer;
            if ((TextView) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.tvMoneyShimmer;
            if ((TextViewMoneyV2) rootView.findViewById(id) == null) {
                break missingId;
            }
            // Only the root is kept, passed as both constructor arguments; the checked children
            // are discarded.
            return new ShimmerBinding(shimmerLayout, shimmerLayout);
        }
        // Reached only through a break, with id naming the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included digital card item; null when the include is absent.
    @Nullable
    private static PriteRixItemBinding bindPriteRixItem(@Nullable Object view) {
        if (view == null) {
            return null;
        }
        View rootView = (View) view;
        int id = R.id.btnNavLeftContainer;
        missingId: {
            // Unlike bindShimmer, this method keeps the views the item binding needs and only
            // checks the rest, in the same order where the first missing view is reported.
            LinearLayout navLeftContainer = (LinearLayout) rootView.findViewById(id);
            if (navLeftContainer == null) {
                break missingId;
            }
            id = R.id.btnNavLeftRoundable;
            if ((RoundableLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.btnNavRightContainer;
            LinearLayout navRightContainer = (LinearLayout) rootView.findViewById(id);
            if (navRightContainer == null) {
                break missingId;
            }
            id = R.id.btnNavRightRoundable;
            if ((RoundableLayout) rootView.findViewById(id) == null) {
                break missingId;
            }
            // The item root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;
            id = R.id.imageView;
            if ((ImageView) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.imgNavLeft;
            ImageView navLeftImage = (ImageView) rootView.findViewById(id);
            if (navLeftImage == null) {
                break missingId;
            }
            id = R.id.imgNavRight;
            if ((ImageView) rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = (TextView) rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = (TextView) rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView descriptionView = (TextView) rootView.findViewById(id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.tvMoney;
            TextViewMoneyV2 moneyView = (TextViewMoneyV2) rootView.findViewById(id);
            if (moneyView == null) {
                break missingId;
            }
            // Eight views are passed: the root, both nav containers, the left nav image, two plain
            // texts, the description and the money view.
            return new PriteRixItemBinding(cardLayout, navLeftContainer, navRightContainer, navLeftImage,
                    textView3, textView4, descriptionView, moneyView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout has no variables to
        // set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
