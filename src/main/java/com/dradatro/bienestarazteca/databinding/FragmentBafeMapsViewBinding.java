package com.dradatro.bienestarazteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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

import app.ui.binding.LocationCardBinding;

/**
 * View binding of fragment_bafe_maps_view (the branches and stores map): the map, the top bar with
 * back and search, the branch / store filters, and the bottom sheet with the chosen place's card
 * (baf_item_marker_location) and the list of places.
 */
public final class FragmentBafeMapsViewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FragmentContainerView mapsContainer;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CardView cvSearch;
    @NonNull
    public final LinearLayout toolbarFilter;
    @NonNull
    public final TextInputLayout tilSearch;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final RoundableLayout btnBranch;
    @NonNull
    public final ImageView ivIconBranch;
    @NonNull
    public final RoundableLayout btnShop;
    @NonNull
    public final ImageView ivIconShop;
    @NonNull
    public final ConstraintLayout sheet;
    @NonNull
    public final TextView tvShowList;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final LocationCardBinding item;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final LottieAnimationView bareAnimationView;

    private FragmentBafeMapsViewBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.mapsContainer = rootView.findViewById(R.id.maps_container);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.cvSearch = rootView.findViewById(R.id.cv_search);
        this.toolbarFilter = rootView.findViewById(R.id.toolbar_filter);
        this.tilSearch = rootView.findViewById(R.id.til_search);
        this.etSearch = rootView.findViewById(R.id.et_search);
        this.btnBranch = rootView.findViewById(R.id.btn_branch);
        this.ivIconBranch = rootView.findViewById(R.id.iv_icon_branch);
        this.btnShop = rootView.findViewById(R.id.btn_shop);
        this.ivIconShop = rootView.findViewById(R.id.iv_icon_shop);
        this.sheet = rootView.findViewById(R.id.sheet);
        this.tvShowList = rootView.findViewById(R.id.tv_show_list);
        this.bottomSheet = rootView.findViewById(R.id.bottom_sheet);
        this.itemContainer = rootView.findViewById(R.id.item_container);
        this.item = LocationCardBinding.bind(rootView.findViewById(R.id.item));
        this.listRecyclerView = rootView.findViewById(R.id.list_recycler_view);
        this.bareAnimationView = rootView.findViewById(R.id.bare_animation_view);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBafeMapsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bafe_maps_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBafeMapsViewBinding((CoordinatorLayout) root);
    }
}
