/*
 * Tells the Android data binding library which binding class to build for each of twenty layouts.
 * getDataBinder turns a layout resource id into a small index through layoutIdToIndex, checks the
 * root view's tag against the one tag string that layout accepts, and constructs the matching
 * binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from BrIds, and collectDependencies adds
 * the base adapters mapper from androidx. All three tables are filled once in static initializers,
 * and no method here changes them.
 */
package com.dradatro.bacommonutils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.babiometricauth.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.QuestionIconBinding;
import app.databinding2.PermissionDialogBinding;
import app.databinding2.TitleBackBinding;
import app.databinding2.VerificationCodeBinding;
import app.databinding2.TypedDialogBinding;
import app.databinding2.SimpleDialogBinding;
import app.databinding2.SettingsPromptBinding;
import app.databinding2.DialogMessageBindingImpl;
import app.databinding2.TitleDateTimeBindingImpl;
import app.databinding2.AmountPasswordBindingImpl;
import app.databinding2.CodeEntryBindingImpl;
import app.databinding2.OtpBindingImpl;
import app.databinding2.FrameBindingImpl;
import app.databinding2.MessageBindingImpl;
import app.databinding2.GenericMessageBinding;
import app.databinding2.ProgressContainerBinding;
import app.databinding2.CodeImageBinding;
import app.databinding2.TextOnlyBinding;
import app.util.AppHelpers;
import generated.views.ticket.binding.TicketLayoutBindingImpl;
import app.ui.banner.databinding.BannerActivityBindingImpl;

/**
 * Maps layout resource ids and view tags to their binding classes. The index table, the switch
 * cases and the tag lookup must all list the same twenty layouts (the ticket screen's, 19; the QR banners',
 * 20).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values 1 to 20 are the switch case numbers in getDataBinder. Index 0 is never stored because
   * SparseIntArray.get returns 0 for an unknown id, and 0 means this mapper does not handle the
   * layout.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(20);

  static {
    // Each value is the case label that getDataBinder switches on; a layout left out of this table
    // gets index 0, so getDataBinder returns null for it instead of throwing.
    layoutIdToIndex.put(R.layout.bacu_dialog_request_permission, 1);
    // Ids come from two generated R classes: the babiometricauth one imported at the top and the
    // bienestarazteca one named in full, so a new layout must be referenced through whichever
    // class declares it.
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_fragment_token_confirm, 2);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_location_dialog_request_permission, 3);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_snackbar_custom, 4);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_title_date_time_piker, 5);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_token_confirm_activity, 6);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_token_error_dialog, 7);
    layoutIdToIndex.put(R.layout.dialog_generic, 8);
    layoutIdToIndex.put(R.layout.dialog_notifications, 9);
    layoutIdToIndex.put(R.layout.fragment_bacu_show_code, 10);
    layoutIdToIndex.put(R.layout.spinner_item, 11);
    layoutIdToIndex.put(R.layout.top_menu_azteca_question, 12);
    layoutIdToIndex.put(R.layout.top_menu_azteca_title, 13);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.v2_dialog_generic, 14);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.v2_dialog_generic_simple, 15);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.v2_dialog_request_password, 16);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.v2_dialog_request_phone_code, 17);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.v2_dialog_request_pin, 18);
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_activity_ticket, 19);
    // Index 20 is the highest and matches the capacity given above; a twenty-first layout needs
    // index 21 here, a case 21 in getDataBinder and its tag in InnerLayoutIdLookup.
    layoutIdToIndex.put(com.dradatro.bienestarazteca.R.layout.bacu_activity_banner, 20);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the androidx base adapters one, which the data binding library
    // also consults for layouts and ids outside this class's tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for an id not stored in BrIds, so any id other than 0 to 3 comes
    // back as null; for example 2 gives "title".
    return BrIds.brIdToName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Traced: R.layout.spinner_item gives 11 and reaches case 11, while a layout id not in the
    // table gives 0 and skips straight to return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal's equals is called rather than the tag's, so a tag of any other type or
          // with any other text compares false; only the exact name with the _0 suffix is
          // accepted.
          if ("layout/bacu_dialog_request_permission_0".equals(tag)) {
            return new PermissionDialogBinding(component, view);
          }
          // A wrong tag throws rather than returning null, so a view inflated from this layout
          // with a changed tag fails at this point instead of getting no binding.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_dialog_request_permission is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/bacu_fragment_token_confirm_0".equals(tag)) {
            return new VerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_fragment_token_confirm is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/bacu_location_dialog_request_permission_0".equals(tag)) {
            return new SettingsPromptBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_location_dialog_request_permission is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/bacu_snackbar_custom_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_snackbar_custom is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/bacu_title_date_time_piker_0".equals(tag)) {
            return new TitleDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_title_date_time_piker is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/bacu_token_confirm_activity_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_token_confirm_activity is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/bacu_token_error_dialog_0".equals(tag)) {
            return new MessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_token_error_dialog is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/dialog_generic_0".equals(tag)) {
            return new GenericMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_generic is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/dialog_notifications_0".equals(tag)) {
            return new ProgressContainerBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_notifications is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_bacu_show_code_0".equals(tag)) {
            return new CodeImageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bacu_show_code is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for spinner_item is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/top_menu_azteca_question_0".equals(tag)) {
            return new QuestionIconBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for top_menu_azteca_question is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/top_menu_azteca_title_0".equals(tag)) {
            return new TitleBackBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for top_menu_azteca_title is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/v2_dialog_generic_0".equals(tag)) {
            return new TypedDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for v2_dialog_generic is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/v2_dialog_generic_simple_0".equals(tag)) {
            return new SimpleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for v2_dialog_generic_simple is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/v2_dialog_request_password_0".equals(tag)) {
            return new AmountPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for v2_dialog_request_password is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/v2_dialog_request_phone_code_0".equals(tag)) {
            return new CodeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for v2_dialog_request_phone_code is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/v2_dialog_request_pin_0".equals(tag)) {
            return new OtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for v2_dialog_request_pin is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/bacu_activity_ticket_0".equals(tag)) {
            // The ticket screen's binding comes from a package outside app.databinding2, like the
            // banner binding below, but both are still chosen by index and tag in the same way.
            return new TicketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_activity_ticket is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/bacu_activity_banner_0".equals(tag)) {
            return new BannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacu_activity_banner is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the index is 0, since every index the table stores, 1 to 20, has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_generic_0" yields R.layout.dialog_generic; a tag not in sKeys yields
    // null, which is turned into 0 here because unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives a layout's root views as an array; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is built from a view array, so a
      // known layout with a tagged first view still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: the keys are the same layout/<name>_0 strings and
   * the values are the layout ids, so a tag changed in one place must change in both.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 20 equals the entry count: four putLayoutIds calls of four pairs each, plus four
     * direct puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // each call registers four tag-to-layout pairs
      AppHelpers.putFourEntries(R.layout.bacu_dialog_request_permission, sKeys,
          "layout/bacu_dialog_request_permission_0",
          com.dradatro.bienestarazteca.R.layout.bacu_fragment_token_confirm,
          "layout/bacu_fragment_token_confirm_0",
          com.dradatro.bienestarazteca.R.layout.bacu_location_dialog_request_permission,
          "layout/bacu_location_dialog_request_permission_0",
          com.dradatro.bienestarazteca.R.layout.bacu_snackbar_custom, "layout/bacu_snackbar_custom_0");
      // The calls follow the index table's order: the call above covers indices 1 to 4, and this
      // one covers 5 to 8.
      AppHelpers.putFourEntries(com.dradatro.bienestarazteca.R.layout.bacu_title_date_time_piker, sKeys,
          "layout/bacu_title_date_time_piker_0",
          com.dradatro.bienestarazteca.R.layout.bacu_token_confirm_activity,
          "layout/bacu_token_confirm_activity_0",
          com.dradatro.bienestarazteca.R.layout.bacu_token_error_dialog,
          "layout/bacu_token_error_dialog_0", R.layout.dialog_generic, "layout/dialog_generic_0");
      // Covers indices 9 to 12 of layoutIdToIndex.
      AppHelpers.putFourEntries(R.layout.dialog_notifications, sKeys, "layout/dialog_notifications_0",
          R.layout.fragment_bacu_show_code, "layout/fragment_bacu_show_code_0", R.layout.spinner_item,
          "layout/spinner_item_0", R.layout.top_menu_azteca_question, "layout/top_menu_azteca_question_0");
      // Covers indices 13 to 16; the four direct puts below cover 17 to 20.
      AppHelpers.putFourEntries(R.layout.top_menu_azteca_title, sKeys, "layout/top_menu_azteca_title_0",
          com.dradatro.bienestarazteca.R.layout.v2_dialog_generic, "layout/v2_dialog_generic_0",
          com.dradatro.bienestarazteca.R.layout.v2_dialog_generic_simple,
          "layout/v2_dialog_generic_simple_0",
          com.dradatro.bienestarazteca.R.layout.v2_dialog_request_password,
          "layout/v2_dialog_request_password_0");
      // The last four pairs are put directly with the tag as key.
      sKeys.put("layout/v2_dialog_request_phone_code_0", com.dradatro.bienestarazteca.R.layout.v2_dialog_request_phone_code);
      sKeys.put("layout/v2_dialog_request_pin_0", com.dradatro.bienestarazteca.R.layout.v2_dialog_request_pin);
      sKeys.put("layout/bacu_activity_ticket_0", com.dradatro.bienestarazteca.R.layout.bacu_activity_ticket);
      // A HashMap put with an existing key replaces the earlier value, so each tag string must be
      // unique across all twenty entries.
      sKeys.put("layout/bacu_activity_banner_0", com.dradatro.bienestarazteca.R.layout.bacu_activity_banner);
    }
  }
  /**
   * Names for the binding variable ids that convertBrIdToString serves, with keys 0 to 3 stored
   * without gaps; the capacity 4 equals the number of puts.
   */
  public static class BrIds {
    public static final SparseArray<String> brIdToName = new SparseArray<>(4);

    static {
      // Id 0, named _all, is the data binding library's id for all properties rather than for a
      // single variable.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "noDigits");
      brIdToName.put(2, "title");
      brIdToName.put(3, "txtTitleName");
    }
  }
}
