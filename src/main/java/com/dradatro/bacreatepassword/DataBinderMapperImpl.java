/*
 * Binds seven password-module layouts to their generated binding classes. A layout resource id is
 * first mapped to a local index from 1 to 7, and getDataBinder creates a binding only when the
 * view's tag equals the expected "layout/<name>_0" string for that index. getLayoutId performs the
 * reverse lookup from tag to layout id through PasswordLayoutTagMap, and convertBrIdToString names
 * binding ids through PasswordBrIdNames. Any layout outside the table yields null or 0.
 */
package com.dradatro.bacreatepassword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import app.util.AppHelpers;
import app.ui.binding4.AcceptMessageBinding;
import app.ui.binding4.CreatePasswordBinding;
import app.ui.binding4.LienzoBinding;
import app.ui.binding4.MessageDialogBinding;
import app.ui.binding4.PasswordRulesBinding;
import app.ui.binding4.SuccessBinding;
import app.ui.binding4.VerifyCodeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The key is the layout resource id and the value is a local index from 1 to 7. An absent key
     * reads as 0.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

    static {
        layoutIdMap.put(R.layout.activity_create_password_uxactivity, 1);
        layoutIdMap.put(R.layout.ba_validate_null_number, 2);
        layoutIdMap.put(R.layout.error_dialog, 3);
        layoutIdMap.put(R.layout.fragment_rpf_create_password, 4);
        layoutIdMap.put(R.layout.fragment_rpf_password_sms, 5);
        layoutIdMap.put(R.layout.fragment_rpf_succes_password, 6);
        layoutIdMap.put(R.layout.fragment_rpf_update_password, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // AppHelpers.addBinderMappers fills this list with the dependency mappers that are
        // consulted alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        AppHelpers.addBinderMappers(result);
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.error_dialog gives 3, and the tag "layout/error_dialog_0" then
        // produces an AcceptMessageBinding.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Every layout in the table must carry a tag so that the expected variant can be
                // checked.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  (1): {
                if ("layout/activity_create_password_uxactivity_0".equals(tag)) {
                    return new LienzoBinding(component, view);
                }
                // A known layout with the wrong tag is an error rather than a fallthrough, and the
                // received tag appears in the message.
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_create_password_uxactivity is invalid. Received: ", tag));
            }
                case  (2): {
                if ("layout/ba_validate_null_number_0".equals(tag)) {
                    // Layout ba_validate_null_number produces a MessageDialogBinding, so the
                    // binding class name does not follow from the layout name.
                    return new MessageDialogBinding(component, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_validate_null_number is invalid. Received: ", tag));
            }
                case  (3): {
                if ("layout/error_dialog_0".equals(tag)) {
                    return new AcceptMessageBinding(component, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for error_dialog is invalid. Received: ", tag));
            }
                case  (4): {
                if ("layout/fragment_rpf_create_password_0".equals(tag)) {
                    return new CreatePasswordBinding(component, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_rpf_create_password is invalid. Received: ", tag));
            }
                case  (5): {
                if ("layout/fragment_rpf_password_sms_0".equals(tag)) {
                    return new VerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_rpf_password_sms is invalid. Received: ", tag));
            }
                case  (6): {
                if ("layout/fragment_rpf_succes_password_0".equals(tag)) {
                    // The tag string keeps the layout's "succes" spelling, so it must match the
                    // resource name exactly.
                    return new SuccessBinding(component, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_rpf_succes_password is invalid. Received: ", tag));
            }
                case  (7): {
                if ("layout/fragment_rpf_update_password_0".equals(tag)) {
                    return new PasswordRulesBinding(component, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_rpf_update_password is invalid. Received: ", tag));
            }
            }
        }
        // Reached only when the layout id is not in layoutIdMap.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access that follows.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked. Apart from a thrown exception, this
            // overload always returns null.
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
            // A null tag is treated as unknown and returns 0 without a lookup.
            return 0;
        }
        Integer tmpVal = PasswordLayoutTagMap.layoutTagMap.get(tag);
        // A tag that is absent from the map returns 0, the value that means no layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 to 3.
        return PasswordBrIdNames.brIdNames.get(localId);
    }

    public static class PasswordLayoutTagMap {

        /**
         * Holds the reverse of layoutIdMap, from tag string to layout resource id. Its capacity of
         * 7 matches the seven layouts.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<>(7);

        static {
            // The helper receives the first four layout-and-tag pairs, and the remaining three are
            // put directly below.
            AppHelpers.putFourEntries(R.layout.activity_create_password_uxactivity, layoutTagMap, "layout/activity_create_password_uxactivity_0",
                    R.layout.ba_validate_null_number, "layout/ba_validate_null_number_0", R.layout.error_dialog, "layout/error_dialog_0", R.layout.fragment_rpf_create_password, "layout/fragment_rpf_create_password_0");
            layoutTagMap.put("layout/fragment_rpf_password_sms_0", R.layout.fragment_rpf_password_sms);
            layoutTagMap.put("layout/fragment_rpf_succes_password_0", R.layout.fragment_rpf_succes_password);
            layoutTagMap.put("layout/fragment_rpf_update_password_0", R.layout.fragment_rpf_update_password);

        }
    }


    public static class PasswordBrIdNames {

        /**
         * Maps local binding ids 0 to 3 to property names, with 0 standing for "_all".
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
