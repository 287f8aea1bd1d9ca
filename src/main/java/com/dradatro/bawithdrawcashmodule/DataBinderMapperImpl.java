/*
 * Resolves data binding classes for the sixteen withdraw-cash layouts, using the same three tables
 * as a binder mapper. WITHDRAW_CASH_LAYOUT_IDS turns an R.layout id into a local number from 1 to
 * 16, and getDataBinder switches on that number. The switch checks the root view's tag against the
 * one "_0" tag for that layout before it constructs the matching binding. getLayoutId answers the
 * reverse question from WithdrawCashLayoutIds, and convertBrIdToString names variable ids from
 * WithdrawCashBrIds. Every table is filled in a static initializer when its class loads, and the
 * methods here only look values up.
 */
package com.dradatro.bawithdrawcashmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bindings.TakePhotoBindingImpl;
import app.bindings.RetryProcessBindingImpl;
import app.bindings.LoginFormBindingImpl;
import app.bindings.GoToSettingsBindingImpl;
import app.bindings.ErrorDialogBindingImpl;
import app.bindings.NipRulesBindingImpl;
import app.bindings.CardHeaderBindingImpl;
import app.bindings.LottieToolbarBindingImpl;
import app.bindings.BarCodeScreenBinding;
import app.bindings.BothCodesScreenBinding;
import app.bindings.QrScreenBinding;
import app.bindings.MoneyInputBinding;
import app.bindings.StoreCodesBinding;
import app.bindings.QrCodeBindingImpl;
import app.bindings.CashOutCardsBindingImpl;
import app.bindings.SettingsCancelBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so that the 0 which SparseIntArray.get returns for a missing key never
   * collides with a real layout.
   */
  private static final int LAYOUT_BAWDIALOGREQUESTPERMISSION = 1;

  private static final int LAYOUT_BAWCACTIVITYRETRIEVEMONEY = 2;

  private static final int LAYOUT_BAWCDIALOGERROR = 3;

  private static final int LAYOUT_BAWCDIALOGNIPGUARDADOSUCCESS = 4;

  private static final int LAYOUT_BAWCDIALOGREQUESTPASSWORD = 5;

  /**
   * Differs from LAYOUT_BAWDIALOGREQUESTPERMISSION (1) only by the "c" in the prefix. The two are
   * separate layouts with separate resource ids, tags and binding classes.
   */
  private static final int LAYOUT_BAWCDIALOGREQUESTPERMISSION = 6;

  /**
   * Separate from LAYOUT_BAWCDIALOGERROR (3); each has its own resource id, its own tag and its
   * own binding class in the switch.
   */
  private static final int LAYOUT_BAWCERRORDIALOG = 7;

  private static final int LAYOUT_BAWCFRAGMENTNEWNIP = 8;

  private static final int LAYOUT_BAWCFRAGMENTRETRIEVECONTAINER = 9;

  private static final int LAYOUT_BAWCFRAGMENTRETRIEVECONTAINERBARCODE = 10;

  private static final int LAYOUT_BAWCFRAGMENTRETRIEVECONTAINERQR = 11;

  private static final int LAYOUT_BAWCFRAGMENTRETRIEVEMONEY = 12;

  private static final int LAYOUT_BAWCFRAGMENTRETRIEVEWBARCODE = 13;

  private static final int LAYOUT_BAWCFRAGMENTRETRIEVEWQRCODE = 14;

  private static final int LAYOUT_BAWCMENUFRAGMENT = 15;

  private static final int LAYOUT_BAWCTOPMENUAZTECATITLE = 16;

  /**
   * One entry per local number, 16 in all, matching the initial capacity.
   */
  public static final SparseIntArray WITHDRAW_CASH_LAYOUT_IDS = new SparseIntArray(16);

  static {
    // Put order does not affect lookup, because each key is a distinct resource id and each value
    // is the constant named for that layout.
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.baw_dialog_request_permission, LAYOUT_BAWDIALOGREQUESTPERMISSION);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_activity_retrieve_money, LAYOUT_BAWCACTIVITYRETRIEVEMONEY);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_dialog_error, LAYOUT_BAWCDIALOGERROR);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_dialog_nip_guardado_success, LAYOUT_BAWCDIALOGNIPGUARDADOSUCCESS);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_dialog_request_password, LAYOUT_BAWCDIALOGREQUESTPASSWORD);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_dialog_request_permission, LAYOUT_BAWCDIALOGREQUESTPERMISSION);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_error_dialog, LAYOUT_BAWCERRORDIALOG);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_new_nip, LAYOUT_BAWCFRAGMENTNEWNIP);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_retrieve_container, LAYOUT_BAWCFRAGMENTRETRIEVECONTAINER);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_retrieve_container_barcode, LAYOUT_BAWCFRAGMENTRETRIEVECONTAINERBARCODE);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_retrieve_container_qr, LAYOUT_BAWCFRAGMENTRETRIEVECONTAINERQR);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_retrieve_money, LAYOUT_BAWCFRAGMENTRETRIEVEMONEY);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_retrieve_w_bar_code, LAYOUT_BAWCFRAGMENTRETRIEVEWBARCODE);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_fragment_retrieve_w_qr_code, LAYOUT_BAWCFRAGMENTRETRIEVEWQRCODE);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_menu_fragment, LAYOUT_BAWCMENUFRAGMENT);
    WITHDRAW_CASH_LAYOUT_IDS.put(R.layout.bawc_top_menu_azteca_title, LAYOUT_BAWCTOPMENUAZTECATITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Starts with room for two mappers; what ends up in the list is decided by
    // AppHelpers.addBinderMappers, which receives it to fill.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bawc_fragment_new_nip gives 8, while a resource id from outside this
    // table gives 0 and the method goes straight to return null.
    int localizedLayoutId = WITHDRAW_CASH_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must carry a tag for any known layout; without one a RuntimeException is thrown
      // before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against exactly one string. A tag from a
      // different layout in this table, or one with a suffix other than "_0", throws
      // IllegalArgumentException instead of falling back to another case.
      switch(localizedLayoutId) {
        case  LAYOUT_BAWDIALOGREQUESTPERMISSION: {
          if ("layout/baw_dialog_request_permission_0".equals(tag)) {
            return new SettingsCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for baw_dialog_request_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCACTIVITYRETRIEVEMONEY: {
          if ("layout/bawc_activity_retrieve_money_0".equals(tag)) {
            return new LottieToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_activity_retrieve_money is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCDIALOGERROR: {
          if ("layout/bawc_dialog_error_0".equals(tag)) {
            return new RetryProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_dialog_error is invalid. Received: ", tag));
        }
        // For example, local 4 with tag "layout/bawc_dialog_nip_guardado_success_0" returns a new
        // TakePhotoBindingImpl built from the component and view.
        case  LAYOUT_BAWCDIALOGNIPGUARDADOSUCCESS: {
          if ("layout/bawc_dialog_nip_guardado_success_0".equals(tag)) {
            return new TakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_dialog_nip_guardado_success is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCDIALOGREQUESTPASSWORD: {
          if ("layout/bawc_dialog_request_password_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_dialog_request_password is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCDIALOGREQUESTPERMISSION: {
          if ("layout/bawc_dialog_request_permission_0".equals(tag)) {
            return new GoToSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_dialog_request_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCERRORDIALOG: {
          if ("layout/bawc_error_dialog_0".equals(tag)) {
            return new ErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_error_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCFRAGMENTNEWNIP: {
          if ("layout/bawc_fragment_new_nip_0".equals(tag)) {
            return new NipRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_new_nip is invalid. Received: ", tag));
        }
        // The three container layouts (9, 10, 11) share a prefix, but equals compares whole
        // strings. "layout/bawc_fragment_retrieve_container_qr_0" therefore passes only in case 11
        // and throws here in case 9.
        case  LAYOUT_BAWCFRAGMENTRETRIEVECONTAINER: {
          if ("layout/bawc_fragment_retrieve_container_0".equals(tag)) {
            return new BothCodesScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_retrieve_container is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCFRAGMENTRETRIEVECONTAINERBARCODE: {
          if ("layout/bawc_fragment_retrieve_container_barcode_0".equals(tag)) {
            return new BarCodeScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_retrieve_container_barcode is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCFRAGMENTRETRIEVECONTAINERQR: {
          if ("layout/bawc_fragment_retrieve_container_qr_0".equals(tag)) {
            return new QrScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_retrieve_container_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCFRAGMENTRETRIEVEMONEY: {
          if ("layout/bawc_fragment_retrieve_money_0".equals(tag)) {
            return new MoneyInputBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_retrieve_money is invalid. Received: ", tag));
        }
        // Local 13 builds a StoreCodesBinding. This case is reached only through
        // R.layout.bawc_fragment_retrieve_w_bar_code, which is a different resource from the
        // container_barcode layout of case 10.
        case  LAYOUT_BAWCFRAGMENTRETRIEVEWBARCODE: {
          if ("layout/bawc_fragment_retrieve_w_bar_code_0".equals(tag)) {
            return new StoreCodesBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_retrieve_w_bar_code is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCFRAGMENTRETRIEVEWQRCODE: {
          if ("layout/bawc_fragment_retrieve_w_qr_code_0".equals(tag)) {
            return new QrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_fragment_retrieve_w_qr_code is invalid. Received: ", tag));
        }
        case  LAYOUT_BAWCMENUFRAGMENT: {
          if ("layout/bawc_menu_fragment_0".equals(tag)) {
            return new CashOutCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_menu_fragment is invalid. Received: ", tag));
        }
        // Local 16 is the last case; it builds a CardHeaderBindingImpl when the tag matches and
        // otherwise reports the received tag in the exception.
        case  LAYOUT_BAWCTOPMENUAZTECATITLE: {
          if ("layout/bawc_top_menu_azteca_title_0".equals(tag)) {
            return new CardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bawc_top_menu_azteca_title is invalid. Received: ", tag));
        }
      }
    }
    // Only resource ids absent from WITHDRAW_CASH_LAYOUT_IDS get here, since all sixteen local
    // numbers return or throw inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    // A tag not in the map, such as a "_1" variant, makes get return null, and the conditional
    // below turns that into 0.
    Integer tmpVal = WithdrawCashLayoutIds.WITHDRAW_CASH_TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, because SparseArray.get has no default value
    // here.
    String tmpVal = WithdrawCashBrIds.WITHDRAW_CASH_BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below; a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only when the layout is known; a null tag throws,
    // and every other path returns null because no multi-view binding is built.
    int localizedLayoutId = WITHDRAW_CASH_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class WithdrawCashBrIds {
    /**
     * Holds the same four variable id names as the update-token mapper, from "_all" at 0 to
     * "txtTitleName" at 3.
     */
    public static final SparseArray<String> WITHDRAW_CASH_BR_ID_TO_NAME = new SparseArray<String>(4);

    static {
      WITHDRAW_CASH_BR_ID_TO_NAME.put(0, "_all");
      WITHDRAW_CASH_BR_ID_TO_NAME.put(1, "noDigits");
      WITHDRAW_CASH_BR_ID_TO_NAME.put(2, "title");
      WITHDRAW_CASH_BR_ID_TO_NAME.put(3, "txtTitleName");
    }
  }

  public static class WithdrawCashLayoutIds {
    /**
     * Tag string to resource id, the reverse of WITHDRAW_CASH_LAYOUT_IDS but valued by the
     * resource id rather than the local number.
     */
    public static final HashMap<String, Integer> WITHDRAW_CASH_TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(16);

    static {
      // Each call passes the map along with four resource id and tag pairs, so four calls cover
      // all sixteen layouts with no direct put needed.
      AppHelpers.putFourEntries(R.layout.baw_dialog_request_permission, WITHDRAW_CASH_TAG_TO_LAYOUT_ID,
          "layout/baw_dialog_request_permission_0", R.layout.bawc_activity_retrieve_money,
          "layout/bawc_activity_retrieve_money_0", R.layout.bawc_dialog_error, "layout/bawc_dialog_error_0",
          R.layout.bawc_dialog_nip_guardado_success, "layout/bawc_dialog_nip_guardado_success_0");
      AppHelpers.putFourEntries(R.layout.bawc_dialog_request_password, WITHDRAW_CASH_TAG_TO_LAYOUT_ID,
          "layout/bawc_dialog_request_password_0", R.layout.bawc_dialog_request_permission,
          "layout/bawc_dialog_request_permission_0", R.layout.bawc_error_dialog, "layout/bawc_error_dialog_0",
          R.layout.bawc_fragment_new_nip, "layout/bawc_fragment_new_nip_0");
      AppHelpers.putFourEntries(R.layout.bawc_fragment_retrieve_container, WITHDRAW_CASH_TAG_TO_LAYOUT_ID,
          "layout/bawc_fragment_retrieve_container_0", R.layout.bawc_fragment_retrieve_container_barcode,
          "layout/bawc_fragment_retrieve_container_barcode_0", R.layout.bawc_fragment_retrieve_container_qr,
          "layout/bawc_fragment_retrieve_container_qr_0", R.layout.bawc_fragment_retrieve_money,
          "layout/bawc_fragment_retrieve_money_0");
      // This last group holds layouts 13 to 16; each resource id is passed next to the tag that
      // getDataBinder expects for the same layout.
      AppHelpers.putFourEntries(R.layout.bawc_fragment_retrieve_w_bar_code, WITHDRAW_CASH_TAG_TO_LAYOUT_ID,
          "layout/bawc_fragment_retrieve_w_bar_code_0", R.layout.bawc_fragment_retrieve_w_qr_code,
          "layout/bawc_fragment_retrieve_w_qr_code_0", R.layout.bawc_menu_fragment,
          "layout/bawc_menu_fragment_0", R.layout.bawc_top_menu_azteca_title,
          "layout/bawc_top_menu_azteca_title_0");
    }
  }
}
