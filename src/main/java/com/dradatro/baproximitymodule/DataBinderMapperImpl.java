/*
 * Resolves data binding objects for the proximity module's four layouts. getDataBinder maps a
 * layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a case number from 1 to 4, requires the
 * root view's tag to equal that layout's tag string and builds the matching generated binding.
 * getLayoutId reverses this, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies lists three further
 * mappers that data binding consults for layouts outside this module.
 */
package com.dradatro.baproximitymodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.baproximitymodule.databinding.ActivityProximityBindingImpl;
import com.dradatro.baproximitymodule.databinding.AirbazItemCardAccountBindingImpl;
import com.dradatro.baproximitymodule.databinding.FragmentBaproxErrorDialogBindingImpl;
import com.dradatro.baproximitymodule.databinding.FragmentBaproxRadarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Numbering starts at 1 since SparseIntArray.get returns 0 for an absent key, which
     * getDataBinder treats as not handled.
     */
    private static final int LAYOUT_ACTIVITYPROXIMITY = 1;
    private static final int LAYOUT_AIRBAZITEMCARDACCOUNT = 2;
    private static final int LAYOUT_FRAGMENTBAPROXERRORDIALOG = 3;
    private static final int LAYOUT_FRAGMENTBAPROXRADAR = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proximity, LAYOUT_ACTIVITYPROXIMITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airbaz_item_card_account, LAYOUT_AIRBAZITEMCARDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baprox_error_dialog, LAYOUT_FRAGMENTBAPROXERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baprox_radar, LAYOUT_FRAGMENTBAPROXRADAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_baprox_radar gives 4, so a root tagged
        // layout/fragment_baprox_radar_0 becomes a FragmentBaproxRadarBindingImpl; an unlisted
        // resource id gives 0 and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // view must not be null; a view with no tag is rejected even before the case is
            // chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPROXIMITY: {
                    if ("layout/activity_proximity_0".equals(tag)) {
                        return new ActivityProximityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_proximity is invalid. Received: ", tag));
                }
                case  LAYOUT_AIRBAZITEMCARDACCOUNT: {
                    if ("layout/airbaz_item_card_account_0".equals(tag)) {
                        return new AirbazItemCardAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for airbaz_item_card_account is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBAPROXERRORDIALOG: {
                    if ("layout/fragment_baprox_error_dialog_0".equals(tag)) {
                        return new FragmentBaproxErrorDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_baprox_error_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBAPROXRADAR: {
                    if ("layout/fragment_baprox_radar_0".equals(tag)) {
                        return new FragmentBaproxRadarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_baprox_radar is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null, so views[0] is only read when at least one view
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a listed layout, a first view without a tag throws; otherwise the method returns
            // null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below: the data binding library's base
        // adapters mapper and the mappers of two other modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
        result.add(new com.dradatro.basaair.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Variable ids 0 to 3 with their names; an id outside that range makes convertBrIdToString
         * return null.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "noDigits");
            sKeys.put(2, "title");
            sKeys.put(3, "txtTitleName");
        }

        /**
         * The private constructor keeps this holder from being instantiated; only its static map
         * is used.
         */
        private InnerBrLookup() {}
    }

    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    public static class InnerLayoutIdLookup {
        /**
         * Each key must equal the tag string that getDataBinder compares for the same layout, so
         * both directions agree.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_proximity_0", R.layout.activity_proximity);
            sKeys.put("layout/airbaz_item_card_account_0", R.layout.airbaz_item_card_account);
            sKeys.put("layout/fragment_baprox_error_dialog_0", R.layout.fragment_baprox_error_dialog);
            sKeys.put("layout/fragment_baprox_radar_0", R.layout.fragment_baprox_radar);
        }

        private InnerLayoutIdLookup() {}
    }
}
