/*
 * Binds the main map screen layout. inflate creates the fragment_bafe_maps_view tree, and bind
 * resolves every required child by ID. bind then packs the results, including a nested
 * LocationCardBinding built from the item view, into one immutable holder rooted at a
 * CoordinatorLayout. bind checks views in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names its resource. The holder only keeps references; it
 * does not attach or change any of the views it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the main screen plus the nested location card binding. item is a
 * binding, not a View, so reach its views through its own fields.
 */
public final class MainScreenBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; the cast there throws ClassCastException if the
     * layout root is not a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LottieAnimationView bareAnimationView;

    @NonNull
    public final CoordinatorLayout bottomSheet;

    @NonNull
    public final RoundableLayout btnBranch;

    @NonNull
    public final RoundableLayout btnShop;

    @NonNull
    public final LinearLayout cvSearch;

    @NonNull
    public final TextInputEditText etSearch;

    /**
     * Built by LocationCardBinding.bind on the item view, so every view it holds was found by that
     * method.
     */
    @NonNull
    public final LocationCardBinding item;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIconBranch;

    @NonNull
    public final ImageView ivIconShop;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final FragmentContainerView mapsContainer;

    @NonNull
    public final ConstraintLayout sheet;

    @NonNull
    public final TextInputLayout tilSearch;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final LinearLayout toolbarFilter;

    @NonNull
    public final TextView tvShowList;

    /**
     * Assigns every argument as given, with no checks. bind is the path that guarantees each view
     * was actually found.
     */
    public MainScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LottieAnimationView bareAnimationView,
            @NonNull CoordinatorLayout bottomSheet,
            @NonNull RoundableLayout btnBranch,
            @NonNull RoundableLayout btnShop,
            @NonNull LinearLayout cvSearch,
            @NonNull TextInputEditText etSearch,
            @NonNull LocationCardBinding item,
            @NonNull ConstraintLayout itemContainer,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivIconBranch,
            @NonNull ImageView ivIconShop,
            @NonNull RecyclerView listRecyclerView,
            @NonNull FragmentContainerView mapsContainer,
            @NonNull ConstraintLayout sheet,
            @NonNull TextInputLayout tilSearch,
            @NonNull ConstraintLayout toolbar,
            @NonNull LinearLayout toolbarFilter,
            @NonNull TextView tvShowList) {
        this.rootView = rootView;
        this.bareAnimationView = bareAnimationView;
        this.bottomSheet = bottomSheet;
        this.btnBranch = btnBranch;
        this.btnShop = btnShop;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.item = item;
        this.itemContainer = itemContainer;
        this.ivBack = ivBack;
        this.ivIconBranch = ivIconBranch;
        this.ivIconShop = ivIconShop;
        this.listRecyclerView = listRecyclerView;
        this.mapsContainer = mapsContainer;
        this.sheet = sheet;
        this.tilSearch = tilSearch;
        this.toolbar = toolbar;
        this.toolbarFilter = toolbarFilter;
        this.tvShowList = tvShowList;
    }

    @Override
    @NonNull
    public  View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and then adds the root itself when asked, so parent still
     * supplies layout params even when not attaching. attachToParent true needs a non-null parent,
     * since addView is called on it.
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bafe_maps_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root has already
        // joined parent.
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it holds the resource of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.bare_animation_view;
            LottieAnimationView bareAnimationView = rootView.findViewById(R.id.bare_animation_view);
            if (bareAnimationView == null) {
                break missingId;
            }
            id = R.id.bottom_sheet;
            CoordinatorLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.btn_branch;
            RoundableLayout btnBranch = rootView.findViewById(R.id.btn_branch);
            if (btnBranch == null) {
                break missingId;
            }
            id = R.id.btn_shop;
            RoundableLayout btnShop = rootView.findViewById(R.id.btn_shop);
            if (btnShop == null) {
                break missingId;
            }
            id = R.id.cv_search;
            LinearLayout cvSearch = rootView.findViewById(R.id.cv_search);
            if (cvSearch == null) {
                break missingId;
            }
            id = R.id.et_search;
            TextInputEditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.item;
            // The item view is fetched as a plain View, and LocationCardBinding.bind then checks
            // its children. A missing child there throws from inside that call with the card's own
            // ID, not through this method's break path.
            View item = rootView.findViewById(R.id.item);
            if (item == null) {
                break missingId;
            }
            LocationCardBinding binding_item = LocationCardBinding.bind(item);
            id = R.id.item_container;
            ConstraintLayout itemContainer = rootView.findViewById(R.id.item_container);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_icon_branch;
            ImageView ivIconBranch = rootView.findViewById(R.id.iv_icon_branch);
            if (ivIconBranch == null) {
                break missingId;
            }
            id = R.id.iv_icon_shop;
            ImageView ivIconShop = rootView.findViewById(R.id.iv_icon_shop);
            if (ivIconShop == null) {
                break missingId;
            }
            id = R.id.list_recycler_view;
            RecyclerView listRecyclerView = rootView.findViewById(R.id.list_recycler_view);
            if (listRecyclerView == null) {
                break missingId;
            }
            id = R.id.maps_container;
            FragmentContainerView mapsContainer = rootView.findViewById(R.id.maps_container);
            if (mapsContainer == null) {
                break missingId;
            }
            id = R.id.sheet;
            ConstraintLayout sheet = rootView.findViewById(R.id.sheet);
            if (sheet == null) {
                break missingId;
            }
            id = R.id.til_search;
            TextInputLayout tilSearch = rootView.findViewById(R.id.til_search);
            if (tilSearch == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_filter;
            LinearLayout toolbarFilter = rootView.findViewById(R.id.toolbar_filter);
            if (toolbarFilter == null) {
                break missingId;
            }
            id = R.id.tv_show_list;
            TextView tvShowList = rootView.findViewById(R.id.tv_show_list);
            if (tvShowList == null) {
                break missingId;
            }

            // The root is cast only once every lookup has succeeded. The nineteen arguments must
            // follow the constructor's order exactly, because several share a type (three
            // ConstraintLayouts, three ImageViews, two RoundableLayouts, two LinearLayouts), and a
            // swap among them would still compile.
            return new MainScreenBinding((CoordinatorLayout) rootView, bareAnimationView, bottomSheet,
                    btnBranch, btnShop, cvSearch, etSearch, binding_item, itemContainer, ivBack,
                    ivIconBranch, ivIconShop, listRecyclerView, mapsContainer, sheet, tilSearch,
                    toolbar, toolbarFilter, tvShowList);
        }
        // For example, if et_search is absent, id was set to R.id.et_search just before its
        // lookup, the break lands here, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
