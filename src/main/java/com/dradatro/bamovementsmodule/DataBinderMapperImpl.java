/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * runtime. A static table turns each R.layout id into an internal number from 1 to 23.
 * getDataBinder switches on that number, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string to a resource id through LayoutTagLookup, and convertBrIdToString names
 * binding variable ids through BrIdLookup. All three tables are filled once in static initializers
 * and are only read afterwards; layouts missing from them yield null or 0 rather than an error.
 */
package com.dradatro.bamovementsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountInfoBinding;
import app.binding.BackTitleCardBinding;
import app.binding.BackgroundTextBinding;
import app.binding.DateItemBinding;
import app.binding.CanvasBinding;
import app.binding.CanvasBinding2;
import app.binding.CardBinding;
import app.binding.DialogMessageBinding;
import app.binding.PriteRixBinding;
import app.binding.FolioConfirmBinding;
import app.binding.LinkCardBinding;
import app.binding.LinkCardBinding2;
import app.binding.MailSendBinding;
import app.binding.MainTabsBinding;
import app.binding.MainTabsContentBinding;
import app.binding.MessageDialogBinding;
import app.binding.NuevoTestBinding;
import app.binding.TitledMessageBinding;
import app.binding.ReasonItemBinding;
import app.binding.SuccessDialogBinding;
import app.binding.ToolbarBinding;
import app.binding.TransactionDetailImplBinding;
import app.binding.VoucherDetailBinding;
import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables and the methods can be
 * called from any instance in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. Each constant must stay unique and must match its
   * case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYBABLOCK = 1;

  private static final int LAYOUT_BAMACCOUNTSTATEMENTERRORDIALOG = 2;

  private static final int LAYOUT_BAMACTIVITYMOVEMENTS = 3;

  private static final int LAYOUT_BAMACTIVITYMOVEMENTSCOPY = 4;

  private static final int LAYOUT_BAMACTIVITYMOVEMENTSMAMALONNERY = 5;

  private static final int LAYOUT_BAMACTIVITYMOVEMENTSTWO = 6;

  private static final int LAYOUT_BAMACTIVITYVOUCHER = 7;

  private static final int LAYOUT_BAMDIALOGETOCUENTASUCCESS = 8;

  private static final int LAYOUT_BAMDIALOGNOTICE = 9;

  private static final int LAYOUT_BAMDIALOGSENDMAIL = 10;

  private static final int LAYOUT_BAMFOLIO = 11;

  private static final int LAYOUT_BAMFRAGMENTSUCCESSDIALOGDIGITALCARD = 12;

  private static final int LAYOUT_BAMFRAGMENTVOUCHER = 13;

  private static final int LAYOUT_BAMITEMMOVEMENT = 14;

  private static final int LAYOUT_BAMLAYOUTTOPBAR = 15;

  private static final int LAYOUT_DIALOGACLARATIONPHONE = 16;

  private static final int LAYOUT_DIALOGACLARATIONPHONEALERT = 17;

  private static final int LAYOUT_DIALOGINFOMOVIMIENTOS = 18;

  private static final int LAYOUT_FRAGMENTBABLOCKACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTBAMINFORMATION = 20;

  private static final int LAYOUT_FRAGMENTDETAILMOVIMENT = 21;

  private static final int LAYOUT_ITEMSELECTALL = 22;

  /**
   * This is the highest internal number; the lookup tables are presized for these 23 layouts.
   */
  private static final int LAYOUT_NUEVOTEST = 23;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants. Adding a layout needs an
   * entry here, a tag entry in LayoutTagLookup and a case in getDataBinder; with the entry here
   * but no case, the switch falls through and the method returns null after the tag check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each line pairs one layout resource with its internal number. For example, bam_folio maps to
    // 11, which later selects the case that builds FolioConfirmBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bablock, LAYOUT_ACTIVITYBABLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_account_statement_error_dialog, LAYOUT_BAMACCOUNTSTATEMENTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_activity_movements, LAYOUT_BAMACTIVITYMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_activity_movements_copy, LAYOUT_BAMACTIVITYMOVEMENTSCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_activity_movements_mamalonnery, LAYOUT_BAMACTIVITYMOVEMENTSMAMALONNERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_activity_movements_two, LAYOUT_BAMACTIVITYMOVEMENTSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_activity_voucher, LAYOUT_BAMACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_dialog_eto_cuenta_success, LAYOUT_BAMDIALOGETOCUENTASUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_dialog_notice, LAYOUT_BAMDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_dialog_send_mail, LAYOUT_BAMDIALOGSENDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_folio, LAYOUT_BAMFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_fragment_success_dialog_digital_card, LAYOUT_BAMFRAGMENTSUCCESSDIALOGDIGITALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_fragment_voucher, LAYOUT_BAMFRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_item_movement, LAYOUT_BAMITEMMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bam_layout_topbar, LAYOUT_BAMLAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aclaration_phone, LAYOUT_DIALOGACLARATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aclaration_phone_alert, LAYOUT_DIALOGACLARATIONPHONEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_movimientos, LAYOUT_DIALOGINFOMOVIMIENTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ba_block_account, LAYOUT_FRAGMENTBABLOCKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bam_information, LAYOUT_FRAGMENTBAMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_moviment, LAYOUT_FRAGMENTDETAILMOVIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_all, LAYOUT_ITEMSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nuevo_test, LAYOUT_NUEVOTEST);
  }

  /**
   * Builds a new list on each call, so a caller can change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 only presizes the list. AppHelpers.addBinderMappers decides how many
    // mappers end up in it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mappers of the modules this one depends on
    AppHelpers.addBinderMappers(result);
    return result;
  }

  /**
   * Looks up the name of a binding variable id in BrIdLookup. For example, 3 gives "txtFolio",
   * while any id outside 0 to 11 returns null because SparseArray.get gives null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id chooses the case, and
   * the view's tag must then confirm it, so a mismatch throws instead of binding the view with the
   * wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Resource ids that are not among the 23 layouts come back as 0 here and skip straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view with no tag that belongs to another
      // layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException, so code that catches
        // only the latter will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its expected string to the tag with equals, so a tag that is not a
      // String never matches and reaches the throw. Example: layoutId R.layout.bam_folio gives 11;
      // the tag "layout/bam_folio_0" matches and a FolioConfirmBinding is returned, while a tag of
      // "layout/bam_folio_1" throws IllegalArgumentException naming bam_folio.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBABLOCK: {
          if ("layout/activity_bablock_0".equals(tag)) {
            // Binding class names do not follow the layout names; for instance,
            // bam_activity_movements_copy builds ToolbarBinding. Only these cases record which
            // class goes with which layout.
            return new CanvasBinding(component, view);
          }
          // The comparison is exact, so a tag that differs only in letter case or suffix also ends
          // here.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_bablock is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMACCOUNTSTATEMENTERRORDIALOG: {
          if ("layout/bam_account_statement_error_dialog_0".equals(tag)) {
            return new TitledMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_account_statement_error_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMACTIVITYMOVEMENTS: {
          if ("layout/bam_activity_movements_0".equals(tag)) {
            return new PriteRixBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_activity_movements is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMACTIVITYMOVEMENTSCOPY: {
          if ("layout/bam_activity_movements_copy_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_activity_movements_copy is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMACTIVITYMOVEMENTSMAMALONNERY: {
          if ("layout/bam_activity_movements_mamalonnery_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_activity_movements_mamalonnery is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMACTIVITYMOVEMENTSTWO: {
          if ("layout/bam_activity_movements_two_0".equals(tag)) {
            return new MainTabsContentBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_activity_movements_two is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMACTIVITYVOUCHER: {
          if ("layout/bam_activity_voucher_0".equals(tag)) {
            return new CanvasBinding2(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_activity_voucher is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMDIALOGETOCUENTASUCCESS: {
          if ("layout/bam_dialog_eto_cuenta_success_0".equals(tag)) {
            return new MessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_dialog_eto_cuenta_success is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMDIALOGNOTICE: {
          if ("layout/bam_dialog_notice_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_dialog_notice is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMDIALOGSENDMAIL: {
          if ("layout/bam_dialog_send_mail_0".equals(tag)) {
            return new MailSendBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_dialog_send_mail is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMFOLIO: {
          if ("layout/bam_folio_0".equals(tag)) {
            return new FolioConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_folio is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMFRAGMENTSUCCESSDIALOGDIGITALCARD: {
          if ("layout/bam_fragment_success_dialog_digital_card_0".equals(tag)) {
            return new SuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_fragment_success_dialog_digital_card is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMFRAGMENTVOUCHER: {
          if ("layout/bam_fragment_voucher_0".equals(tag)) {
            return new VoucherDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_fragment_voucher is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMITEMMOVEMENT: {
          if ("layout/bam_item_movement_0".equals(tag)) {
            return new ReasonItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_item_movement is invalid. Received: ", tag));
        }
        case  LAYOUT_BAMLAYOUTTOPBAR: {
          if ("layout/bam_layout_topbar_0".equals(tag)) {
            return new BackTitleCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bam_layout_topbar is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGACLARATIONPHONE: {
          if ("layout/dialog_aclaration_phone_0".equals(tag)) {
            return new LinkCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_aclaration_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGACLARATIONPHONEALERT: {
          if ("layout/dialog_aclaration_phone_alert_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_aclaration_phone_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINFOMOVIMIENTOS: {
          if ("layout/dialog_info_movimientos_0".equals(tag)) {
            return new LinkCardBinding2(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_info_movimientos is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBABLOCKACCOUNT: {
          if ("layout/fragment_ba_block_account_0".equals(tag)) {
            return new BackgroundTextBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ba_block_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAMINFORMATION: {
          if ("layout/fragment_bam_information_0".equals(tag)) {
            return new AccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bam_information is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDETAILMOVIMENT: {
          if ("layout/fragment_detail_moviment_0".equals(tag)) {
            return new TransactionDetailImplBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_detail_moviment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTALL: {
          if ("layout/item_select_all_0".equals(tag)) {
            return new DateItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_select_all is invalid. Received: ", tag));
        }
        case  LAYOUT_NUEVOTEST: {
          if ("layout/nuevo_test_0".equals(tag)) {
            return new NuevoTestBinding(component, view);
          }
          // This is the last of the 23 cases, and each one ends in either a return or a throw, so
          // none falls through into the next.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for nuevo_test is invalid. Received: ", tag));
        }
      }
    }
    // Reached for a layout id not in the table, and for a known id with no matching case.
    return null;
  }

  /**
   * Reverses the lookup above: the root tag "layout/nuevo_test_0" gives R.layout.nuevo_test. Null
   * and unknown tags give 0, the same value that means "unknown" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Resource ids are never 0, so 0 can safely stand for "not found".
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null straight into an int
    // would throw NullPointerException; the check below avoids that.
    Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is several views, using the first view's tag for the check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null and empty arrays return before any lookup, so views[0] below is always in range.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must carry a tag or a RuntimeException is thrown. Since
    // no case builds a binding here, a known layout with a tag still ends at null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Java initializes this nested class on first access to layoutTagIds, so its table is built on
   * the first call to getLayoutId and not when the outer class loads.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are root view tags and values are layout resource ids, one entry for each of the 23
     * layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(23);
    static {
      // Each putFourEntries call is given the map as its second argument, together with four
      // layout ids, each followed by its tag string. The five calls cover the first twenty layouts
      // in the same order as the constants.
      AppHelpers.putFourEntries(R.layout.activity_bablock, layoutTagIds, "layout/activity_bablock_0", R.layout.bam_account_statement_error_dialog, "layout/bam_account_statement_error_dialog_0", R.layout.bam_activity_movements, "layout/bam_activity_movements_0", R.layout.bam_activity_movements_copy, "layout/bam_activity_movements_copy_0");
      AppHelpers.putFourEntries(R.layout.bam_activity_movements_mamalonnery, layoutTagIds, "layout/bam_activity_movements_mamalonnery_0", R.layout.bam_activity_movements_two, "layout/bam_activity_movements_two_0", R.layout.bam_activity_voucher, "layout/bam_activity_voucher_0", R.layout.bam_dialog_eto_cuenta_success, "layout/bam_dialog_eto_cuenta_success_0");
      AppHelpers.putFourEntries(R.layout.bam_dialog_notice, layoutTagIds, "layout/bam_dialog_notice_0", R.layout.bam_dialog_send_mail, "layout/bam_dialog_send_mail_0", R.layout.bam_folio, "layout/bam_folio_0", R.layout.bam_fragment_success_dialog_digital_card, "layout/bam_fragment_success_dialog_digital_card_0");
      AppHelpers.putFourEntries(R.layout.bam_fragment_voucher, layoutTagIds, "layout/bam_fragment_voucher_0", R.layout.bam_item_movement, "layout/bam_item_movement_0", R.layout.bam_layout_topbar, "layout/bam_layout_topbar_0", R.layout.dialog_aclaration_phone, "layout/dialog_aclaration_phone_0");
      AppHelpers.putFourEntries(R.layout.dialog_aclaration_phone_alert, layoutTagIds, "layout/dialog_aclaration_phone_alert_0", R.layout.dialog_info_movimientos, "layout/dialog_info_movimientos_0", R.layout.fragment_ba_block_account, "layout/fragment_ba_block_account_0", R.layout.fragment_bam_information, "layout/fragment_bam_information_0");
      // The remaining three layouts do not make up a full group of four, so they are put in
      // directly with the tag as key; 20 plus 3 gives all 23.
      layoutTagIds.put("layout/fragment_detail_moviment_0", R.layout.fragment_detail_moviment);
      layoutTagIds.put("layout/item_select_all_0", R.layout.item_select_all);
      layoutTagIds.put("layout/nuevo_test_0", R.layout.nuevo_test);
    }
  }

  /**
   * Like LayoutTagLookup, this table is built on first use, which here is the first call to
   * convertBrIdToString.
   */
  public static class BrIdLookup {
    /**
     * Keys run from 0 to 11 with no gaps, which makes twelve entries and matches the capacity.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(12);
    static {
      // Id 0 is "_all". The ids follow the alphabetical order of the names, so each name's
      // position in that order is its id.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
      brIdNames.put(3, "txtFolio");
      brIdNames.put(4, "txtHora");
      brIdNames.put(5, "txtMail");
      brIdNames.put(6, "txtOperacion");
      brIdNames.put(7, "txtPara");
      brIdNames.put(8, "txtRealizado");
      brIdNames.put(9, "txtReferencia");
      brIdNames.put(10, "txtTitleName");
      // This is the highest id, so convertBrIdToString returns null for 12 and above.
      brIdNames.put(11, "txtTitleSendMail");
    }
  }
}
