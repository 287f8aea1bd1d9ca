/*
 * Resolves data-binding objects for five layouts of this module. A layout id is mapped to a small
 * local constant, the view's tag is checked against the one tag accepted for that layout, and the
 * matching binding class is constructed. The nested maps answer the reverse lookups, from a tag
 * string to a layout id and from a binding-variable id to its name. getDataBinder returns null for
 * layouts outside its lookup, and collectDependencies returns a list that AppHelpers fills.
 */
package com.dradatro.batutordata;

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

import app.util.AppHelpers;
import app.ui.binding7.AddressFormBinding;
import app.ui.binding7.LoadingBinding;
import app.ui.binding7.MessageDialogBinding;
import app.ui.binding7.RegistrationFormBinding;
import app.ui.binding7.SuccessDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * can only mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYBATDREGISTERTUTOR = 1;
    private static final int LAYOUT_BATDERRORFRAGMENT = 2;
    private static final int LAYOUT_BATDSUCCESSFRAGMENT = 3;
    private static final int LAYOUT_FRAGMENTBATDADDRESSDATA = 4;
    private static final int LAYOUT_FRAGMENTBATDGENERADATA = 5;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batd_register_tutor, LAYOUT_ACTIVITYBATDREGISTERTUTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batd_error_fragment, LAYOUT_BATDERRORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batd_success_fragment, LAYOUT_BATDSUCCESSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batd_address_data, LAYOUT_FRAGMENTBATDADDRESSDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batd_genera_data, LAYOUT_FRAGMENTBATDGENERADATA);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id that is not in the lookup yields 0, the test below fails and
        // the method returns null; a known id yields 1 to 5 and selects a case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout must carry a tag. Each case accepts only its single tag string ending
            // in _0, and throws IllegalArgumentException with the received tag for any other
            // value.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBATDREGISTERTUTOR: {
                    // The tag test also decides the binding class, here LoadingBinding for the
                    // register-tutor layout; each other case pairs its layout with one binding
                    // class in the same way.
                    if("layout/activity_batd_register_tutor_0".equals(tag)) {
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_batd_register_tutor is invalid. Received: ", tag));
                }
                case  LAYOUT_BATDERRORFRAGMENT: {
                    if("layout/batd_error_fragment_0".equals(tag)) {
                        return new MessageDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for batd_error_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_BATDSUCCESSFRAGMENT: {
                    if("layout/batd_success_fragment_0".equals(tag)) {
                        return new SuccessDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for batd_success_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBATDADDRESSDATA: {
                    if("layout/fragment_batd_address_data_0".equals(tag)) {
                        return new AddressFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_batd_address_data is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBATDGENERADATA: {
                    if("layout/fragment_batd_genera_data_0".equals(tag)) {
                        return new RegistrationFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_batd_genera_data is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that is not in brIdNames, so only ids 0 to 3 have
        // names.
        return BrIdNameMap.brIdNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        AppHelpers.addBinderMappers(result);
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no layout: a null tag returns it at once, and an unknown tag misses
        // layoutIds, so the null test returns 0 before any unboxing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, which would otherwise throw.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIdNameMap {

        /**
         * Index 0 holds the catch-all name _all, and indexes 1 to 3 hold the other variable names.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "noDigits");
            brIdNames.put(2, "title");
            brIdNames.put(3, "txtTitleName");
        }

    }

    public static class LayoutTagMap {

        /**
         * The keys are the full tag strings checked in getDataBinder, so a tag must match exactly,
         * including the layout/ prefix and _0 suffix, to resolve to an id.
         */
        public static final HashMap<String, Integer> layoutIds =
                new HashMap<>(5);
        static {
            AppHelpers.putFourEntries(R.layout.activity_batd_register_tutor, layoutIds,
                    "layout/activity_batd_register_tutor_0",
                    R.layout.batd_error_fragment, "layout/batd_error_fragment_0",
                    R.layout.batd_success_fragment, "layout/batd_success_fragment_0",
                    R.layout.fragment_batd_address_data, "layout/fragment_batd_address_data_0");
            // The fifth layout's tag is put directly, bringing the map to the five entries it is
            // sized for.
            layoutIds.put("layout/fragment_batd_genera_data_0", R.layout.fragment_batd_genera_data);
        }

    }

}
