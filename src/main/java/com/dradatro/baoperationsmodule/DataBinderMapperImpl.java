/*
 * Resolves data binding objects for this module's two layouts, activity_bao_operations and
 * fragment_op_operations. getDataBinder turns a layout resource id into a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids through InnerBrLookup, and collectDependencies returns
 * other mappers, which handle layouts this one does not know.
 */
package com.dradatro.baoperationsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.bindings.main.LienzoBinding;
import app.ui.bindings.main.OperationsMenuBinding;
import app.util.AppHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYBAOOPERATIONS = 1;
    private static final int LAYOUT_FRAGMENTOPOPERATIONS = 2;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bao_operations, LAYOUT_ACTIVITYBAOOPERATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_op_operations, LAYOUT_FRAGMENTOPOPERATIONS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id not in the lookup, localizedLayoutId is 0, the block is skipped and
        // null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBAOOPERATIONS: {
                    // The tag must match exactly; any other non-null tag throws instead of
                    // returning null.
                    if ("layout/activity_bao_operations_0".equals(tag)) {
                        return new LienzoBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_bao_operations is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTOPOPERATIONS: {
                    if ("layout/fragment_op_operations_0".equals(tag)) {
                        return new OperationsMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_op_operations is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; for a known layout a missing tag throws, and
            // every path that does not throw returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // AppHelpers.addBinderMappers fills the list; the capacity of 2 only presizes it.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        AppHelpers.addBinderMappers(result);
        return result;
    }

    /**
     * Keys must be the exact tag strings checked in getDataBinder, or getLayoutId returns 0 for a
     * view that getDataBinder would accept.
     */
    public static class InnerLayoutIdLookup {

        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put("layout/activity_bao_operations_0", R.layout.activity_bao_operations);
            layoutIds.put("layout/fragment_op_operations_0", R.layout.fragment_op_operations);
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry, for example 3.
        return InnerBrLookup.brNames.get(id);
    }

    public static class InnerBrLookup {

        public static final SparseArray<String> brNames = new SparseArray<>(3);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "noDigits");
            brNames.put(2, "title");
        }
    }
}
