/*
 * Maps the mobile services module's twenty data-bound layout resources to their binding classes
 * for the data binding runtime. getDataBinder turns a resource id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal "layout/<name>_0" before
 * constructing the single binding class tied to that case, and throws when a listed layout has a
 * missing or different tag. getLayoutId goes from tag to resource id through LayoutIdMap, and
 * convertBrIdToString names variable ids through BrIdNames. All tables are static, filled when the
 * class loads and only read afterwards.
 */
package com.dradatro.bamobileservices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;

import app.binding2.AccountCardBinding;
import app.binding2.AccountListBinding;
import app.binding2.AccountListBindingImpl;
import app.binding2.MessageDialogBinding;
import app.binding2.AnimationToolbarBinding;
import app.binding2.CodeVerificationBindingImpl;
import app.binding2.ContactCardBindingImpl;
import app.binding2.DialogConfirmBindingImpl;
import app.binding2.FormBinding;
import app.binding2.ImageNameBinding;
import app.binding2.ListItemBinding;
import app.binding2.MessageDialogBindingImpl;
import app.binding2.MessageSimpleBindingImpl;
import app.binding2.NameListBinding;
import app.binding2.NumberSpinnerBinding;
import app.binding2.PhoneNumberBindingImpl;
import app.binding2.SendMoneyFormBinding;
import app.binding2.ServiceDetailBinding;
import app.binding2.SettingsPromptBindingImpl;
import app.binding2.TransactionItemBinding;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20 in alphabetical order of the layout names. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout not
   * handled here.
   */
  private static final int LAYOUT_BAMSACTIVITYMOBILESERVICE = 1;

  private static final int LAYOUT_BAMSDIALOGADDFAVORITESUCCESS = 2;

  private static final int LAYOUT_BAMSDIALOGBAMSCODE = 3;

  private static final int LAYOUT_BAMSDIALOGCONTATSFIND = 4;

  private static final int LAYOUT_BAMSDIALOGNEWNUMBER = 5;

  private static final int LAYOUT_BAMSDIALOGREQUESTPERMISSION = 6;

  private static final int LAYOUT_BAMSFRAGMENTACCOUNT = 7;

  private static final int LAYOUT_BAMSFRAGMENTBAMSCOMPANYS = 8;

  private static final int LAYOUT_BAMSFRAGMENTBAMSCONFIRM = 9;

  private static final int LAYOUT_BAMSFRAGMENTBAMSQUANTITY = 10;

  private static final int LAYOUT_BAMSFRAGMENTPUTNUMBERONE = 11;

  private static final int LAYOUT_BAMSITEMCARDACCOUNT = 12;

  private static final int LAYOUT_BAMSITEMCOMPANY = 13;

  private static final int LAYOUT_BAMSITEMCONTACT = 14;

  private static final int LAYOUT_BAMSITEMCONTACTV2 = 15;

  private static final int LAYOUT_BAMSTICKETSHARE = 16;

  private static final int LAYOUT_FRAGMENTBAMSVOUCHERFRGAMENT = 17;

  private static final int LAYOUT_NOMONEYMOBILE = 18;

  private static final int LAYOUT_NOPERMISSION = 19;

  private static final int LAYOUT_SERVICEERRORDIALOG = 20;

  /**
   * Capacity 20 equals the number of puts below; a resource id that is not put here reads back as
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_activity_mobile_service, LAYOUT_BAMSACTIVITYMOBILESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_dialog_add_favorite_success, LAYOUT_BAMSDIALOGADDFAVORITESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_dialog_bams_code, LAYOUT_BAMSDIALOGBAMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_dialog_contats_find, LAYOUT_BAMSDIALOGCONTATSFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_dialog_new_number, LAYOUT_BAMSDIALOGNEWNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_dialog_request_permission, LAYOUT_BAMSDIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_fragment_account, LAYOUT_BAMSFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_fragment_bams_companys, LAYOUT_BAMSFRAGMENTBAMSCOMPANYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_fragment_bams_confirm, LAYOUT_BAMSFRAGMENTBAMSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_fragment_bams_quantity, LAYOUT_BAMSFRAGMENTBAMSQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_fragment_put_number_one, LAYOUT_BAMSFRAGMENTPUTNUMBERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_item_card_account, LAYOUT_BAMSITEMCARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_item_company, LAYOUT_BAMSITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_item_contact, LAYOUT_BAMSITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_item_contact_v2, LAYOUT_BAMSITEMCONTACTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bams_ticket_share, LAYOUT_BAMSTICKETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bams_voucher_frgament, LAYOUT_FRAGMENTBAMSVOUCHERFRGAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_money_mobile, LAYOUT_NOMONEYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_permission, LAYOUT_NOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_error_dialog, LAYOUT_SERVICEERRORDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is filled only by AppHelpers.addBinderMappers; the capacity of 2 just sizes the
    // first allocation.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 4, since SparseArray.get has no entry for them.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Unlisted layouts give 0 here and fall straight through to the return null at the end; their
    // view is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A listed layout must carry a tag; without one this throws before any case is tried.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.bams_dialog_bams_code maps to 3 and picks case
      // LAYOUT_BAMSDIALOGBAMSCODE, where a tag of exactly "layout/bams_dialog_bams_code_0" returns
      // a CodeVerificationBindingImpl. Any other tag object, including a non-String one, fails
      // equals and raises the IllegalArgumentException with the received tag in its message.
      switch (localizedLayoutId) {

        case LAYOUT_BAMSACTIVITYMOBILESERVICE: {
          if ("layout/bams_activity_mobile_service_0".equals(tag)) {
            return new AnimationToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_activity_mobile_service is invalid. Received: ", tag));
        }

        // This case builds MessageDialogBinding, whereas LAYOUT_NOMONEYMOBILE builds the
        // separately imported MessageDialogBindingImpl, so each layout keeps its own constructor
        // call.
        case LAYOUT_BAMSDIALOGADDFAVORITESUCCESS: {
          if ("layout/bams_dialog_add_favorite_success_0".equals(tag)) {
            return new MessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_dialog_add_favorite_success is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSDIALOGBAMSCODE: {
          if ("layout/bams_dialog_bams_code_0".equals(tag)) {
            return new CodeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_dialog_bams_code is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSDIALOGCONTATSFIND: {
          if ("layout/bams_dialog_contats_find_0".equals(tag)) {
            return new NameListBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_dialog_contats_find is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSDIALOGNEWNUMBER: {
          if ("layout/bams_dialog_new_number_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_dialog_new_number is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSDIALOGREQUESTPERMISSION: {
          if ("layout/bams_dialog_request_permission_0".equals(tag)) {
            return new SettingsPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_dialog_request_permission is invalid. Received: ", tag));
        }

        // Returns AccountListBindingImpl, while LAYOUT_BAMSFRAGMENTPUTNUMBERONE below returns
        // AccountListBinding, so the two similar class names belong to different layouts in this
        // mapper.
        case LAYOUT_BAMSFRAGMENTACCOUNT: {
          if ("layout/bams_fragment_account_0".equals(tag)) {
            return new AccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_fragment_account is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSFRAGMENTBAMSCOMPANYS: {
          if ("layout/bams_fragment_bams_companys_0".equals(tag)) {
            return new PhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_fragment_bams_companys is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSFRAGMENTBAMSCONFIRM: {
          if ("layout/bams_fragment_bams_confirm_0".equals(tag)) {
            return new SendMoneyFormBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_fragment_bams_confirm is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSFRAGMENTBAMSQUANTITY: {
          if ("layout/bams_fragment_bams_quantity_0".equals(tag)) {
            return new NumberSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_fragment_bams_quantity is invalid. Received: ", tag));
        }

        // Builds AccountListBinding, the class without Impl, unlike LAYOUT_BAMSFRAGMENTACCOUNT.
        case LAYOUT_BAMSFRAGMENTPUTNUMBERONE: {
          if ("layout/bams_fragment_put_number_one_0".equals(tag)) {
            return new AccountListBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_fragment_put_number_one is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSITEMCARDACCOUNT: {
          if ("layout/bams_item_card_account_0".equals(tag)) {
            return new AccountCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_item_card_account is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSITEMCOMPANY: {
          if ("layout/bams_item_company_0".equals(tag)) {
            return new ImageNameBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_item_company is invalid. Received: ", tag));
        }

        // equals compares the whole string, so the tag "layout/bams_item_contact_v2_0" never
        // satisfies this case. A view tagged for the v2 layout but passed with bams_item_contact's
        // id throws here instead of being bound as a ListItemBinding.
        case LAYOUT_BAMSITEMCONTACT: {
          if ("layout/bams_item_contact_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_item_contact is invalid. Received: ", tag));
        }

        // Builds ContactCardBindingImpl, a binding class separate from the ListItemBinding used
        // for LAYOUT_BAMSITEMCONTACT.
        case LAYOUT_BAMSITEMCONTACTV2: {
          if ("layout/bams_item_contact_v2_0".equals(tag)) {
            return new ContactCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_item_contact_v2 is invalid. Received: ", tag));
        }

        case LAYOUT_BAMSTICKETSHARE: {
          if ("layout/bams_ticket_share_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bams_ticket_share is invalid. Received: ", tag));
        }

        case LAYOUT_FRAGMENTBAMSVOUCHERFRGAMENT: {
          if ("layout/fragment_bams_voucher_frgament_0".equals(tag)) {
            return new ServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bams_voucher_frgament is invalid. Received: ", tag));
        }

        // Counterpart of LAYOUT_BAMSDIALOGADDFAVORITESUCCESS above: this layout gets the Impl
        // class of the message dialog binding.
        case LAYOUT_NOMONEYMOBILE: {
          if ("layout/no_money_mobile_0".equals(tag)) {
            return new MessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for no_money_mobile is invalid. Received: ", tag));
        }

        case LAYOUT_NOPERMISSION: {
          if ("layout/no_permission_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for no_permission is invalid. Received: ", tag));
        }

        // This is the last case, local id 20, which matches both the lookup's capacity and the
        // number of entries put in LayoutIdMap.
        case LAYOUT_SERVICEERRORDIALOG: {
          if ("layout/service_error_dialog_0".equals(tag)) {
            return new MessageSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for service_error_dialog is invalid. Received: ", tag));
        }

        // Each of the values 1 to 20 stored in the lookup has a case above, so this branch only
        // ends the switch.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the value this mapper also uses for layouts it does not
    // handle.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checks only views[0], and only when the layout is listed. A null or empty array, an unlisted
    // layout or a tagged first view all end in null, so no binding is built here from multiple
    // root views.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  public static class LayoutIdMap {
    /**
     * Maps tag strings to resource ids, the reverse of getDataBinder's tag check. Five
     * putFourEntries calls pass the map with four layout/tag pairs each, twenty in all, which
     * matches the capacity.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(20);

    static {
      AppHelpers.putFourEntries(R.layout.bams_activity_mobile_service, layoutIds, "layout/bams_activity_mobile_service_0", R.layout.bams_dialog_add_favorite_success, "layout/bams_dialog_add_favorite_success_0", R.layout.bams_dialog_bams_code, "layout/bams_dialog_bams_code_0", R.layout.bams_dialog_contats_find, "layout/bams_dialog_contats_find_0");
      AppHelpers.putFourEntries(R.layout.bams_dialog_new_number, layoutIds, "layout/bams_dialog_new_number_0", R.layout.bams_dialog_request_permission, "layout/bams_dialog_request_permission_0", R.layout.bams_fragment_account, "layout/bams_fragment_account_0", R.layout.bams_fragment_bams_companys, "layout/bams_fragment_bams_companys_0");
      AppHelpers.putFourEntries(R.layout.bams_fragment_bams_confirm, layoutIds, "layout/bams_fragment_bams_confirm_0", R.layout.bams_fragment_bams_quantity, "layout/bams_fragment_bams_quantity_0", R.layout.bams_fragment_put_number_one, "layout/bams_fragment_put_number_one_0", R.layout.bams_item_card_account, "layout/bams_item_card_account_0");
      AppHelpers.putFourEntries(R.layout.bams_item_company, layoutIds, "layout/bams_item_company_0", R.layout.bams_item_contact, "layout/bams_item_contact_0", R.layout.bams_item_contact_v2, "layout/bams_item_contact_v2_0", R.layout.bams_ticket_share, "layout/bams_ticket_share_0");
      AppHelpers.putFourEntries(R.layout.fragment_bams_voucher_frgament, layoutIds, "layout/fragment_bams_voucher_frgament_0", R.layout.no_money_mobile, "layout/no_money_mobile_0", R.layout.no_permission, "layout/no_permission_0", R.layout.service_error_dialog, "layout/service_error_dialog_0");
    }
  }
  public static class BrIdNames {
    /**
     * Ids 0 to 4 hold "_all" first and the rest in alphabetical order. Because "contact" comes
     * first, the other names shift, so 1 means "contact" here but "noDigits" in the login module's
     * BrIdNames.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "contact");
      brIdNames.put(2, "noDigits");
      brIdNames.put(3, "title");
      brIdNames.put(4, "txtTitleName");
    }
  }
}
