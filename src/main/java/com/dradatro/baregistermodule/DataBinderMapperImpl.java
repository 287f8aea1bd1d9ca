/*
 * Maps inflated views to their generated binding classes for the data binding library in this
 * module. A static table turns each layout resource ID into a small local number from 1 to 20.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout and builds the matching binding. getLayoutId goes the other way, from a
 * tag string to a resource ID, through LayoutTagMap. convertBrIdToString names the four
 * binding-variable IDs in BrIdNames, and collectDependencies lists three more mappers for layouts
 * this class does not cover.
 */
package com.dradatro.baregistermodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import app.ui.binding6.CanvasBinding;
import app.ui.binding6.CodeVerificationBinding;
import app.ui.binding6.ConfirmDialogBinding;
import app.ui.binding6.ContractAcceptanceBinding;
import app.ui.binding6.CongratulationsBinding;
import app.ui.binding6.CongratulationsBinding2;
import app.ui.binding6.CongratulationsBinding3;
import app.ui.binding6.CurpInputBinding;
import app.ui.binding6.DescriptionBinding;
import app.ui.binding6.ErrorBinding;
import app.ui.binding6.HeaderContentBinding;
import app.ui.binding6.AddressFormBinding;
import app.ui.binding6.PasswordFormBinding;
import app.ui.binding6.PersonalDataBinding;
import app.ui.binding6.PersonalDataBinding2;
import app.ui.binding6.PersonalDataBindingImpl;
import app.ui.binding6.PhoneNumberBinding;
import app.ui.binding6.SuccessMessageBinding;
import app.ui.binding6.TitleSubtitleBinding;
import app.ui.binding6.TutorialBinding;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Has no instance fields; all lookups read the static tables below, which are filled once when
  * the class loads, so any number of instances answer the same way.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYUSERREGISTER = 1;

  private static final int LAYOUT_BARDIALOGGENERIC = 2;

  private static final int LAYOUT_FRAGMENTERRORDIALOG = 3;

  private static final int LAYOUT_FRAGMENTURADDRESS = 4;

  private static final int LAYOUT_FRAGMENTURCHECKPHOTO = 5;

  private static final int LAYOUT_FRAGMENTURCONTRACTANDTERMS = 6;

  private static final int LAYOUT_FRAGMENTURCREATEPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTURCREATEPASSWORDSTEP2 = 8;

  private static final int LAYOUT_FRAGMENTURINSERTCURP = 9;

  private static final int LAYOUT_FRAGMENTURNEWACCOUNTDONENEWSTYLE = 10;

  private static final int LAYOUT_FRAGMENTURONBOARDING = 11;

  private static final int LAYOUT_FRAGMENTURPERSONALDATA = 12;

  private static final int LAYOUT_FRAGMENTURPHONECODEVERIFICATION = 13;

  private static final int LAYOUT_FRAGMENTURPHONENUMBERREGISTER = 14;

  private static final int LAYOUT_FRAGMENTURTAKEPHOTO = 15;

  private static final int LAYOUT_FRAGMENTURTAKEPHOTOSTEP1 = 16;

  private static final int LAYOUT_NOPERMISSION = 17;

  private static final int LAYOUT_SLIDELAYOUT = 18;

  private static final int LAYOUT_VIEWCOINTRACTSFINAL = 19;

  private static final int LAYOUT_VIEWNEWUSERFINAL = 20;

  /**
   * Keys are resource IDs from R.layout and values are the LAYOUT_ constants; capacity 20 matches
   * the twenty put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // The order of these puts does not affect lookups, but each resource ID must appear once,
    // since a second put with the same key would overwrite the local number stored by the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_dialog_generic, LAYOUT_BARDIALOGGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_dialog, LAYOUT_FRAGMENTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_address, LAYOUT_FRAGMENTURADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_check_photo, LAYOUT_FRAGMENTURCHECKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_contract_and_terms, LAYOUT_FRAGMENTURCONTRACTANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_create_password, LAYOUT_FRAGMENTURCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_create_password_step_2, LAYOUT_FRAGMENTURCREATEPASSWORDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_insert_curp, LAYOUT_FRAGMENTURINSERTCURP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_new_account_done_new_style, LAYOUT_FRAGMENTURNEWACCOUNTDONENEWSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_onboarding, LAYOUT_FRAGMENTURONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_personal_data, LAYOUT_FRAGMENTURPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_phone_code_verification, LAYOUT_FRAGMENTURPHONECODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_phone_number_register, LAYOUT_FRAGMENTURPHONENUMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_take_photo, LAYOUT_FRAGMENTURTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ur_take_photo_step_1, LAYOUT_FRAGMENTURTAKEPHOTOSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_permission, LAYOUT_NOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_layout, LAYOUT_SLIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cointracts_final, LAYOUT_VIEWCOINTRACTSFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_user_final, LAYOUT_VIEWNEWUSERFINAL);
  }

  /**
   * Builds a fresh list on each call holding the base-adapters mapper from the androidx library
   * and the mappers of two other modules, so their layouts and binding IDs can be resolved
   * alongside these; the initial capacity of 3 equals the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    result.add(new com.dradatro.bazoomfacetec.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path. Example: a layoutId of R.layout.fragment_ur_address maps to 4; if the view's
   * tag is "layout/fragment_ur_address_0" an AddressFormBinding is built on that view, any other
   * non-null tag throws IllegalArgumentException, a null tag throws RuntimeException, and an
   * unknown layoutId skips all of this and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts from this module get their tag checked; for any other ID the method falls
    // through to null, so this mapper hands back no binding for it.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it; it is matched with
      // equals against a String, so a tag of any other type fails the comparison and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with the suffix _0, and pairs it with
      // one binding class. The class names do not follow the layout names (activity_user_register
      // gives CanvasBinding), so when adding or renaming a layout, edit this switch, the static
      // table above and LayoutTagMap together.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERREGISTER: {
          if("layout/activity_user_register_0".equals(tag)) {
            return new CanvasBinding(component, view);
          }
          // Reached when the tag is present but is not the expected string, for example the tag of
          // a different layout placed on this view.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_user_register is invalid. Received: ", tag));
        }
        case  LAYOUT_BARDIALOGGENERIC: {
          if("layout/bar_dialog_generic_0".equals(tag)) {
            return new SuccessMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bar_dialog_generic is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTERRORDIALOG: {
          if("layout/fragment_error_dialog_0".equals(tag)) {
            return new ErrorBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_error_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURADDRESS: {
          if("layout/fragment_ur_address_0".equals(tag)) {
            return new AddressFormBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURCHECKPHOTO: {
          if("layout/fragment_ur_check_photo_0".equals(tag)) {
            return new CongratulationsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_check_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURCONTRACTANDTERMS: {
          if("layout/fragment_ur_contract_and_terms_0".equals(tag)) {
            return new PersonalDataBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_contract_and_terms is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURCREATEPASSWORD: {
          if("layout/fragment_ur_create_password_0".equals(tag)) {
            return new PasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_create_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURCREATEPASSWORDSTEP2: {
          if("layout/fragment_ur_create_password_step_2_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_create_password_step_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURINSERTCURP: {
          if("layout/fragment_ur_insert_curp_0".equals(tag)) {
            return new CurpInputBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_insert_curp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURNEWACCOUNTDONENEWSTYLE: {
          if("layout/fragment_ur_new_account_done_new_style_0".equals(tag)) {
            return new CongratulationsBinding3(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_new_account_done_new_style is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURONBOARDING: {
          if("layout/fragment_ur_onboarding_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURPERSONALDATA: {
          if("layout/fragment_ur_personal_data_0".equals(tag)) {
            return new PersonalDataBinding2(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_personal_data is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURPHONECODEVERIFICATION: {
          if("layout/fragment_ur_phone_code_verification_0".equals(tag)) {
            return new CodeVerificationBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_phone_code_verification is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURPHONENUMBERREGISTER: {
          if("layout/fragment_ur_phone_number_register_0".equals(tag)) {
            return new PhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_phone_number_register is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURTAKEPHOTO: {
          if("layout/fragment_ur_take_photo_0".equals(tag)) {
            return new PersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_take_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTURTAKEPHOTOSTEP1: {
          if("layout/fragment_ur_take_photo_step_1_0".equals(tag)) {
            return new HeaderContentBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ur_take_photo_step_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_NOPERMISSION: {
          if("layout/no_permission_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for no_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_SLIDELAYOUT: {
          if("layout/slide_layout_0".equals(tag)) {
            return new DescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for slide_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCOINTRACTSFINAL: {
          if("layout/view_cointracts_final_0".equals(tag)) {
            return new ContractAcceptanceBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for view_cointracts_final is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNEWUSERFINAL: {
          if("layout/view_new_user_final_0".equals(tag)) {
            return new CongratulationsBinding2(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for view_new_user_final is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP; every known ID either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource ID, where 0 stands for not found, both for
   * a null tag and for a tag absent from LayoutTagMap.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // The null check comes before unboxing, since returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root path: a null or empty array returns null at once, and only the tag of views[0] is
   * read; the other views in the array are not touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout whose first view has no tag still throws; with a tag, the switch below lists
    // no cases, so every input that gets past the tag check returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Gives the name of a binding-variable ID, for example 2 yields "title"; SparseArray.get returns
   * null for IDs outside 0 to 3, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Binding-variable names keyed by their integer ID, filled once in the static block and
   * reachable from outside through the public field.
   */
  public static class BrIdNames {
    /**
     * Capacity 4 equals the number of entries put below.
     */
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      // ID 0 holds the _all entry; the three named variables follow at 1, 2 and 3.
      names.put(0, "_all");
      names.put(1, "noDigits");
      names.put(2, "title");
      names.put(3, "txtTitleName");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its twenty keys are the same tags that getDataBinder
   * compares, so the two must change together or a tag could resolve to a layout that then fails
   * the switch.
   */
  public static class LayoutTagMap {
    /**
     * Initial capacity 20 matches the twenty tags registered below.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(20);

    static {
      // AppHelpers.putFourEntries is called five times, each time with four resource IDs and four
      // tags. The first resource ID comes before the map and its tag right after it, and the
      // remaining three follow as ID and tag pairs. The calls cover the same twenty layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP in the same order, and within the shown code layoutIdsByTag is
      // filled only through these calls.
      AppHelpers.putFourEntries(R.layout.activity_user_register, layoutIdsByTag, "layout/activity_user_register_0",
                          R.layout.bar_dialog_generic, "layout/bar_dialog_generic_0",
                          R.layout.fragment_error_dialog, "layout/fragment_error_dialog_0",
                          R.layout.fragment_ur_address, "layout/fragment_ur_address_0");
      AppHelpers.putFourEntries(R.layout.fragment_ur_check_photo, layoutIdsByTag, "layout/fragment_ur_check_photo_0",
                          R.layout.fragment_ur_contract_and_terms, "layout/fragment_ur_contract_and_terms_0",
                          R.layout.fragment_ur_create_password, "layout/fragment_ur_create_password_0",
                          R.layout.fragment_ur_create_password_step_2, "layout/fragment_ur_create_password_step_2_0");
      AppHelpers.putFourEntries(R.layout.fragment_ur_insert_curp, layoutIdsByTag, "layout/fragment_ur_insert_curp_0",
                          R.layout.fragment_ur_new_account_done_new_style, "layout/fragment_ur_new_account_done_new_style_0",
                          R.layout.fragment_ur_onboarding, "layout/fragment_ur_onboarding_0",
                          R.layout.fragment_ur_personal_data, "layout/fragment_ur_personal_data_0");
      AppHelpers.putFourEntries(R.layout.fragment_ur_phone_code_verification, layoutIdsByTag, "layout/fragment_ur_phone_code_verification_0",
                          R.layout.fragment_ur_phone_number_register, "layout/fragment_ur_phone_number_register_0",
                          R.layout.fragment_ur_take_photo, "layout/fragment_ur_take_photo_0",
                          R.layout.fragment_ur_take_photo_step_1, "layout/fragment_ur_take_photo_step_1_0");
      // This last group ends with view_new_user_final, bringing the total to twenty layout and tag
      // pairs over the five calls.
      AppHelpers.putFourEntries(R.layout.no_permission, layoutIdsByTag, "layout/no_permission_0",
                          R.layout.slide_layout, "layout/slide_layout_0",
                          R.layout.view_cointracts_final, "layout/view_cointracts_final_0",
                          R.layout.view_new_user_final, "layout/view_new_user_final_0");
    }
  }
}
