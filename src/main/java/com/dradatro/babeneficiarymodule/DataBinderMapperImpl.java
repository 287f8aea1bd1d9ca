/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for
 * twelve layouts, and translates between layout tag strings, resource ids and numeric binding ids.
 * Each layout appears in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP maps its resource
 * id to a local code, the switch in getDataBinder maps that code and the expected tag string to a
 * binding class, and LayoutTagIds maps the same tag string back to the resource id. Adding or
 * renaming a layout therefore means editing all three. All tables are static, filled once in
 * static initializers and only read afterwards.
 */
package com.dradatro.babeneficiarymodule;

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
import app.binding.views.AddressBinding;
import app.binding.views.AddSuccessBinding;
import app.binding.views.BeneficiaryBinding;
import app.binding.views.BeneficiaryBinding2;
import app.binding.views.BeneficiaryListBinding;
import app.binding.views.BeneficiaryMenuBinding;
import app.binding.views.BeneficiaryRelationshipBinding;
import app.binding.views.CanvasBinding;
import app.binding.views.CodeVerificationBinding;
import app.binding.views.DeleteSuccessBinding;
import app.binding.views.PasswordFormBinding;
import app.binding.views.PersonNameBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes 1 to 12 must stay positive and unique; 0 is reserved, because SparseIntArray.get returns
   * 0 for a resource id it does not hold and getDataBinder treats that as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYBENEFICIARY = 1;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 2;

  private static final int LAYOUT_FRAGMENTADDRESSVIEWER = 3;

  private static final int LAYOUT_FRAGMENTBENEFICIARYADDED = 4;

  private static final int LAYOUT_FRAGMENTBENEFICIARYADDRESS = 5;

  private static final int LAYOUT_FRAGMENTBENEFICIARYDELETED = 6;

  private static final int LAYOUT_FRAGMENTBENEFICIARYHOME = 7;

  private static final int LAYOUT_FRAGMENTBENEFICIARYPERSONALDATA = 8;

  private static final int LAYOUT_FRAGMENTDATOSPERSONALES = 9;

  private static final int LAYOUT_FRAGMENTPERSONALDATAEDIT = 10;

  private static final int LAYOUT_FRAGMENTSETCONFCODE = 11;

  private static final int LAYOUT_FRAGMENTVIEWANDEDIT = 12;

  /**
   * Sized for the twelve entries below; the keys are resource ids, which are sparse, hence a
   * SparseIntArray rather than an array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs a resource id with the code its case in getDataBinder switches on; a resource
    // left out here is never bound by this mapper, even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary, LAYOUT_ACTIVITYBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_viewer, LAYOUT_FRAGMENTADDRESSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_added, LAYOUT_FRAGMENTBENEFICIARYADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_address, LAYOUT_FRAGMENTBENEFICIARYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_deleted, LAYOUT_FRAGMENTBENEFICIARYDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_home, LAYOUT_FRAGMENTBENEFICIARYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_personal_data, LAYOUT_FRAGMENTBENEFICIARYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datos_personales, LAYOUT_FRAGMENTDATOSPERSONALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data_edit, LAYOUT_FRAGMENTPERSONALDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_conf_code, LAYOUT_FRAGMENTSETCONFCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_and_edit, LAYOUT_FRAGMENTVIEWANDEDIT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 2 is only an initial capacity; the contents come entirely from
    // AppHelpers.addBinderMappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are registered, so for example id 3 returns null here.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_set_conf_code maps to 11, and a root view tagged
    // "layout/fragment_set_conf_code_0" then yields a CodeVerificationBinding; an unregistered
    // resource id maps to 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only once the layout is known to belong here, so views from other
      // layouts never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class for each case is fixed by this switch, not by the layout's name, so for
      // example fragment_beneficiary_address yields a PasswordFormBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBENEFICIARY: {
          // equals is called on the literal, so a tag of any non-String type simply fails the
          // match and leads to the IllegalArgumentException rather than a ClassCastException.
          if ("layout/activity_beneficiary_0".equals(tag)) {
            return new CanvasBinding(bindingComponent, view);
          }
          // The message appends the received tag, so a view inflated from a different layout file
          // shows which tag it actually carried.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_beneficiary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new AddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_address_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSVIEWER: {
          if ("layout/fragment_address_viewer_0".equals(tag)) {
            return new BeneficiaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_address_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBENEFICIARYADDED: {
          if ("layout/fragment_beneficiary_added_0".equals(tag)) {
            return new AddSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_beneficiary_added is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBENEFICIARYADDRESS: {
          if ("layout/fragment_beneficiary_address_0".equals(tag)) {
            return new PasswordFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_beneficiary_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBENEFICIARYDELETED: {
          if ("layout/fragment_beneficiary_deleted_0".equals(tag)) {
            return new DeleteSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_beneficiary_deleted is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBENEFICIARYHOME: {
          if ("layout/fragment_beneficiary_home_0".equals(tag)) {
            return new BeneficiaryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_beneficiary_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBENEFICIARYPERSONALDATA: {
          if ("layout/fragment_beneficiary_personal_data_0".equals(tag)) {
            // Two viewer layouts use related classes: fragment_address_viewer gives
            // BeneficiaryBinding, while this one gives BeneficiaryBinding2.
            return new BeneficiaryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_beneficiary_personal_data is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDATOSPERSONALES: {
          if ("layout/fragment_datos_personales_0".equals(tag)) {
            return new BeneficiaryRelationshipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_datos_personales is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERSONALDATAEDIT: {
          if ("layout/fragment_personal_data_edit_0".equals(tag)) {
            return new PersonNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_personal_data_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETCONFCODE: {
          if ("layout/fragment_set_conf_code_0".equals(tag)) {
            return new CodeVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_set_conf_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIEWANDEDIT: {
          if ("layout/fragment_view_and_edit_0".equals(tag)) {
            return new BeneficiaryMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_view_and_edit is invalid. Received: ", tag));
        }
        // Reached only for a positive code with no case, which cannot happen while every code in
        // the lookup has one; it then falls through to null.
        default: {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: a missing tag gives null from the map, turned into 0 before the int
    // return.
    Integer tmpVal = LayoutTagIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the switch below has no cases, so a tagged
      // first view always ends at the final null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class LayoutTagIds {

    /**
     * Keys must match the tag literals in getDataBinder character for character, including the
     * "_0" suffix, or getLayoutId returns 0 for that layout.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(12);
    static {
      layoutTags.put("layout/activity_beneficiary_0", R.layout.activity_beneficiary);
      layoutTags.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      layoutTags.put("layout/fragment_address_viewer_0", R.layout.fragment_address_viewer);
      layoutTags.put("layout/fragment_beneficiary_added_0", R.layout.fragment_beneficiary_added);
      layoutTags.put("layout/fragment_beneficiary_address_0", R.layout.fragment_beneficiary_address);
      layoutTags.put("layout/fragment_beneficiary_deleted_0", R.layout.fragment_beneficiary_deleted);
      layoutTags.put("layout/fragment_beneficiary_home_0", R.layout.fragment_beneficiary_home);
      layoutTags.put("layout/fragment_beneficiary_personal_data_0", R.layout.fragment_beneficiary_personal_data);
      layoutTags.put("layout/fragment_datos_personales_0", R.layout.fragment_datos_personales);
      layoutTags.put("layout/fragment_personal_data_edit_0", R.layout.fragment_personal_data_edit);
      layoutTags.put("layout/fragment_set_conf_code_0", R.layout.fragment_set_conf_code);
      layoutTags.put("layout/fragment_view_and_edit_0", R.layout.fragment_view_and_edit);
    }
  }

  public static class BrIdNames {

    /**
     * Holds ids 0 to 2 only; convertBrIdToString returns null for anything else.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(3);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
    }
  }
}
