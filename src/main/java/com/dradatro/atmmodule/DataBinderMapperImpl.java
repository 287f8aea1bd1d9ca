/*
 * Resolves this module's data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small code through layoutIdToCode; getDataBinder then checks the root view's
 * tag against the expected string for that code and constructs the matching binding. getLayoutId
 * goes the other way, from tag string to layout id through LayoutTagMap, and convertBrIdToString
 * names variable ids through BrNames. Mappers from other modules are supplied through
 * collectDependencies.
 */
package com.dradatro.atmmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AccountCardBinding;
import app.ui.binding2.CanvasLayoutBinding;
import app.ui.binding2.CodeEntryBinding;
import app.ui.binding2.DialogBindingImpl;
import app.ui.binding2.MessageDialogBindingImpl;
import app.ui.binding2.ReceiptBinding;
import app.ui.binding2.ScannerScreenBinding;
import app.ui.binding2.SettingsPromptBinding;
import app.ui.binding2.ShareReceiptBinding;
import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for absent keys, so codes run from 1 to 9 and 0 means the
     * layout is not one of this module's.
     */
    public static final SparseIntArray layoutIdToCode;

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 is only an initial size; the list holds whatever AppHelpers.addBinderMappers
        // adds.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        AppHelpers.addBinderMappers(list);
        return list;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // Ids without an entry, such as 4, yield null.
        return BrNames.brNames.get(i);
    }

    static {
        // Nine entries, one per layout; the order of puts fixes the code each case below expects.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIdToCode = sparseIntArray;
        sparseIntArray.put(R.layout.activity_atm, 1);
        layoutIdToCode.put(R.layout.atm_item_card_account, 2);
        layoutIdToCode.put(R.layout.baatm_ticket_share, 3);
        layoutIdToCode.put(R.layout.dialog_request_permission, 4);
        layoutIdToCode.put(R.layout.fragment_qr_scann, 5);
        layoutIdToCode.put(R.layout.fragment_ticket, 6);
        layoutIdToCode.put(R.layout.fragment_token_confirm, 7);
        layoutIdToCode.put(R.layout.snack_alert, 8);
        layoutIdToCode.put(R.layout.ticket_error_dialog, 9);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: R.layout.fragment_qr_scann gives 5, which selects ScannerScreenBinding below.
        int i2 = layoutIdToCode.get(i);
        // Unknown layout: returning null lets the framework try the dependency mappers instead of
        // failing here.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Data binding marks each inflated layout root with a string tag; a view without one was
        // not inflated from a data-binding layout, and that is treated as an error.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each code accepts only its layout's "_0" tag, for instance "layout/fragment_ticket_0"
        // for code 6; any other tag throws IllegalArgumentException naming the received value.
        switch (i2) {
            case 1:
                if ("layout/activity_atm_0".equals(tag)) {
                    return new CanvasLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_atm is invalid. Received: ", tag));
            case 2:
                if ("layout/atm_item_card_account_0".equals(tag)) {
                    return new AccountCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for atm_item_card_account is invalid. Received: ", tag));
            case 3:
                if ("layout/baatm_ticket_share_0".equals(tag)) {
                    return new ReceiptBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for baatm_ticket_share is invalid. Received: ", tag));
            case 4:
                if ("layout/dialog_request_permission_0".equals(tag)) {
                    return new SettingsPromptBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_request_permission is invalid. Received: ", tag));
            case 5:
                if ("layout/fragment_qr_scann_0".equals(tag)) {
                    return new ScannerScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_qr_scann is invalid. Received: ", tag));
            case 6:
                if ("layout/fragment_ticket_0".equals(tag)) {
                    return new ShareReceiptBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ticket is invalid. Received: ", tag));
            case 7:
                if ("layout/fragment_token_confirm_0".equals(tag)) {
                    return new CodeEntryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_token_confirm is invalid. Received: ", tag));
            case 8:
                if ("layout/snack_alert_0".equals(tag)) {
                    return new DialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for snack_alert is invalid. Received: ", tag));
            case 9:
                if ("layout/ticket_error_dialog_0".equals(tag)) {
                    return new MessageDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ticket_error_dialog is invalid. Received: ", tag));
            // Unreachable for codes from layoutIdToCode, which only holds 1 through 9.
            default:
                break;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag yields 0; "layout/snack_alert_0" yields R.layout.snack_alert.
        if (str == null || (num = LayoutTagMap.layoutTags.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class BrNames {
        /**
         * Index 0, "_all", is the data binding id meaning all variables; 1 to 3 name the binding
         * variables used by this module.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(4);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "noDigits");
            brNames.put(2, "title");
            brNames.put(3, "txtTitleName");
        }
    }

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(9);

        static {
            // Each call passes four layout ids, each followed by its tag; the pair for
            // ticket_error_dialog is put directly below, giving nine tags to match layoutIdToCode.
            AppHelpers.putFourEntries(R.layout.activity_atm, layoutTags, "layout/activity_atm_0", R.layout.atm_item_card_account, "layout/atm_item_card_account_0", R.layout.baatm_ticket_share, "layout/baatm_ticket_share_0", R.layout.dialog_request_permission, "layout/dialog_request_permission_0");
            AppHelpers.putFourEntries(R.layout.fragment_qr_scann, layoutTags, "layout/fragment_qr_scann_0", R.layout.fragment_ticket, "layout/fragment_ticket_0", R.layout.fragment_token_confirm, "layout/fragment_token_confirm_0", R.layout.snack_alert, "layout/snack_alert_0");
            layoutTags.put("layout/ticket_error_dialog_0", Integer.valueOf((int) R.layout.ticket_error_dialog));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only a known layout whose first view lacks a tag throws; in every other case, valid tag
        // included, null is returned, so no binding is built from a view array here.
        if (viewArr != null && viewArr.length != 0 && layoutIdToCode.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
