/*
 * Binds five contract-module layouts to their generated binding classes. A layout resource id is
 * mapped to a local index from 1 to 5, and getDataBinder then requires the view's tag to match
 * that layout before it builds the binding. getLayoutId goes the other way, from tag to layout id,
 * and convertBrIdToString names the binding ids. Layouts outside this table give null or 0, so
 * other mappers can handle them.
 */
package com.dradatro.bacontractmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import app.util.AppHelpers;
import app.ui.binding3.PasswordFormBinding;
import app.ui.binding3.ResultBinding;
import app.ui.binding3.RootLayoutBinding;
import app.ui.binding3.SuccessBinding;
import app.ui.binding3.TermsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so an index of 0 means the layout does not
     * belong to this module.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(R.layout.activity_contract, 1);
        layoutIdMap.put(R.layout.bac_error_fragment, 2);
        layoutIdMap.put(R.layout.fragment_password_request, 3);
        layoutIdMap.put(R.layout.fragment_ur_important_docs, 4);
        layoutIdMap.put(R.layout.fragment_ur_new_account_done, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is filled by AppHelpers.addBinderMappers, which supplies the dependency mappers
        // consulted alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        AppHelpers.addBinderMappers(result);
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_password_request gives 3, so only the tag
        // "layout/fragment_password_request_0" produces a PasswordFormBinding.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view that belongs to one of these layouts but has no tag cannot be checked, so
                // it is rejected outright.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  (1): {
                    if ("layout/activity_contract_0".equals(tag)) {
                        return new RootLayoutBinding(component, view);
                    }
                    // The layout id matched but the tag did not, so the message includes the
                    // received tag for diagnosis.
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_contract is invalid. Received: ", tag));
                }
                case  (2): {
                    if ("layout/bac_error_fragment_0".equals(tag)) {
                        return new ResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_error_fragment is invalid. Received: ", tag));
                }
                case  (3): {
                    if ("layout/fragment_password_request_0".equals(tag)) {
                        return new PasswordFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_password_request is invalid. Received: ", tag));
                }
                case  (4): {
                    if ("layout/fragment_ur_important_docs_0".equals(tag)) {
                        return new TermsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_important_docs is invalid. Received: ", tag));
                }
                case  (5): {
                    if ("layout/fragment_ur_new_account_done_0".equals(tag)) {
                        return new SuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_new_account_done is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from layoutIdMap.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before views[0] is read, so an empty or null array never indexes out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. This overload returns null in every case that
            // does not throw.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same result as an unknown tag.
            return 0;
        }
        Integer tmpVal = ContractLayoutTagMap.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id outside 0 to 3.
        return ContractBrIdNames.brIdNames.get(localId);
    }

    public static class ContractLayoutTagMap {

        /**
         * Holds the reverse of layoutIdMap, from tag string to layout resource id, and getLayoutId
         * reads it.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<>(5);

        static {
            // The helper receives four layout-and-tag pairs, and the fifth pair is put directly on
            // the next line.
            AppHelpers.putFourEntries(R.layout.activity_contract, layoutTagMap, "layout/activity_contract_0",
                    R.layout.bac_error_fragment, "layout/bac_error_fragment_0", R.layout.fragment_password_request,
                    "layout/fragment_password_request_0", R.layout.fragment_ur_important_docs, "layout/fragment_ur_important_docs_0");
            layoutTagMap.put("layout/fragment_ur_new_account_done_0", R.layout.fragment_ur_new_account_done);

        }
    }


    public static class ContractBrIdNames {

        /**
         * Maps local binding ids 0 to 3 to the property names returned by convertBrIdToString.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "noDigits");
            brIdNames.put(2, "title");
            brIdNames.put(3, "txtTitleName");
        }
    }

}
