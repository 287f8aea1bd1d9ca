/*
 * Maps the layout resources of this module, and the tags on their root views, to the data binding
 * classes that wrap them. A static SparseIntArray turns each R.layout id into a local code from 1
 * to 11. getDataBinder switches on that code and checks the root view's tag against one expected
 * string before constructing a binding. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup.
 */
package com.dradatro.baupdatedatausermodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding8.ActualizarDatosBinding;
import app.ui.binding8.ContactoBinding;
import app.ui.binding8.CodeVerificationBinding;
import app.ui.binding8.CurpFormBinding;
import app.ui.binding8.DescriptionBinding;
import app.ui.binding8.DireccionBinding;
import app.ui.binding8.ErrorSmsBinding;
import app.ui.binding8.FragmentContainerBinding;
import app.ui.binding8.InfoSmsBinding;
import app.ui.binding8.NameFormBinding;
import app.ui.binding8.SecurityQuestionsBinding;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get answers 0 for an absent key, so 0 can only
     * mean that the layout is not one of these eleven.
     */
    private static final int LAYOUT_ACTIVITYBAUUPDATEDATAUSER = 1;

    private static final int LAYOUT_FRAGMENTBAUADDRESS = 2;

    private static final int LAYOUT_FRAGMENTBAUADVERTISEMENT = 3;

    private static final int LAYOUT_FRAGMENTBAUCURP = 4;

    private static final int LAYOUT_FRAGMENTBAUOTP = 5;

    private static final int LAYOUT_FRAGMENTBAUPERSONALDATA = 6;

    private static final int LAYOUT_FRAGMENTBAUQUESTIONS = 7;

    private static final int LAYOUT_FRAGMENTBAUTELEPHONENUMBER = 8;

    private static final int LAYOUT_FRAGMENTBAUUPDATEDATA = 9;

    private static final int LAYOUT_FRAGMENTERROR = 10;

    private static final int LAYOUT_FRAGMENTSUCCESS = 11;

    /**
     * Keyed by R.layout id and valued by the local codes above; the initial capacity of 11 matches
     * the eleven puts in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.activity_bau_update_data_user, LAYOUT_ACTIVITYBAUUPDATEDATAUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_address, LAYOUT_FRAGMENTBAUADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_advertisement, LAYOUT_FRAGMENTBAUADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_curp, LAYOUT_FRAGMENTBAUCURP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_otp, LAYOUT_FRAGMENTBAUOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_personal_data, LAYOUT_FRAGMENTBAUPERSONALDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_questions, LAYOUT_FRAGMENTBAUQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_telephone_number, LAYOUT_FRAGMENTBAUTELEPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bau_update_data, LAYOUT_FRAGMENTBAUUPDATEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    }

    /**
     * Resolves one root view to its binding in two steps: the resource id becomes a local code,
     * then the view's tag must equal the string expected for that code.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table yields 0 here, which skips every check and reaches the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch, so a known layout whose root view has no tag
            // fails with RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag ending in _0, and the binding class
            // paired with a layout is not always named after it. For example,
            // R.layout.fragment_bau_otp maps to 5, a tag of "layout/fragment_bau_otp_0" yields a
            // CodeVerificationBinding, and any other tag throws IllegalArgumentException naming
            // the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBAUUPDATEDATAUSER: {
                    if ("layout/activity_bau_update_data_user_0".equals(tag)) {
                        return new FragmentContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_bau_update_data_user is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUADDRESS: {
                    if ("layout/fragment_bau_address_0".equals(tag)) {
                        return new DireccionBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_address is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUADVERTISEMENT: {
                    if ("layout/fragment_bau_advertisement_0".equals(tag)) {
                        return new DescriptionBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_advertisement is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUCURP: {
                    if ("layout/fragment_bau_curp_0".equals(tag)) {
                        return new CurpFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_curp is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUOTP: {
                    if ("layout/fragment_bau_otp_0".equals(tag)) {
                        return new CodeVerificationBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_otp is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUPERSONALDATA: {
                    if ("layout/fragment_bau_personal_data_0".equals(tag)) {
                        return new NameFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_personal_data is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUQUESTIONS: {
                    if ("layout/fragment_bau_questions_0".equals(tag)) {
                        return new SecurityQuestionsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_questions is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUTELEPHONENUMBER: {
                    if ("layout/fragment_bau_telephone_number_0".equals(tag)) {
                        return new ActualizarDatosBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_telephone_number is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTBAUUPDATEDATA: {
                    if ("layout/fragment_bau_update_data_0".equals(tag)) {
                        return new ContactoBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bau_update_data is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTERROR: {
                    if ("layout/fragment_error_0".equals(tag)) {
                        return new ErrorSmsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_error is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTSUCCESS: {
                    if ("layout/fragment_success_0".equals(tag)) {
                        return new InfoSmsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_success is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
        // eleven codes has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array means the views[0] access below cannot go out
        // of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout only the first view's tag is checked, and a missing tag throws; after
        // that check this method returns null for every layout id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without a map lookup, which is the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing, because unboxing the null that an unknown tag
        // returns would throw NullPointerException; for example "layout/fragment_error_0" yields
        // R.layout.fragment_error, while "layout/other_0" yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 to 3, so callers can receive null
        // here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two is only the initial capacity, so it does not limit how many mappers
        // AppHelpers.addBinderMappers puts into the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        AppHelpers.addBinderMappers(result);
        return result;
    }

    /**
     * Binding variable ids mapped to their names: 0 is "_all", and 1 to 3 are noDigits, title and
     * txtTitleName; the capacity of 4 covers exactly these puts.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "noDigits");
            sKeys.put(2, "title");
            sKeys.put(3, "txtTitleName");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from a root view's tag string to its R.layout id,
     * sized for the eleven layouts handled in getDataBinder.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            // The first eight layouts go through two AppHelpers.putFourEntries calls, each taking
            // the map and then alternating resource ids and tag strings. The last three pairs are
            // put directly below.
            AppHelpers.putFourEntries(com.dradatro.bienestarazteca.R.layout.activity_bau_update_data_user, sKeys,
                    "layout/activity_bau_update_data_user_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_address,
                    "layout/fragment_bau_address_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_advertisement,
                    "layout/fragment_bau_advertisement_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_curp,
                    "layout/fragment_bau_curp_0");
            AppHelpers.putFourEntries(com.dradatro.bienestarazteca.R.layout.fragment_bau_otp, sKeys,
                    "layout/fragment_bau_otp_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_personal_data,
                    "layout/fragment_bau_personal_data_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_questions,
                    "layout/fragment_bau_questions_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_telephone_number,
                    "layout/fragment_bau_telephone_number_0");
            // Keys must match the tag strings tested in getDataBinder exactly, including the _0
            // suffix, or getLayoutId returns 0 for that layout.
            sKeys.put("layout/fragment_bau_update_data_0", com.dradatro.bienestarazteca.R.layout.fragment_bau_update_data);
            sKeys.put("layout/fragment_error_0", com.dradatro.bienestarazteca.R.layout.fragment_error);
            sKeys.put("layout/fragment_success_0", com.dradatro.bienestarazteca.R.layout.fragment_success);
        }
    }
}
