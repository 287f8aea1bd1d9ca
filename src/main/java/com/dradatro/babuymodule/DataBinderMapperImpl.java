/*
 * Maps this module's layout resource ids to their data binding classes. A static SparseIntArray
 * turns each R.layout id into a local constant from 1 to 13. getDataBinder switches on that
 * constant, checks that the root view's tag is the expected "layout/<name>_0" string and
 * constructs the matching binding. getLayoutId goes the other way, from tag to layout id, through
 * LayoutTagLookup, and convertBrIdToString names binding variable ids through BrIdNameLookup.
 * collectDependencies returns three further mappers to be used alongside this one.
 */
package com.dradatro.babuymodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.bindings.AcceptButtonBinding;
import app.layout.bindings.CancelRetryBinding;
import app.layout.bindings.CodeDisplayBinding;
import app.layout.bindings.GenerateCodeBinding;
import app.layout.bindings.LottieFrameBinding;
import app.layout.bindings.LogoCardBinding;
import app.layout.bindings.OnboardingBinding;
import app.layout.bindings.PaymentBinding;
import app.layout.bindings.ReceiptBinding;
import app.layout.bindings.ScanCodeBinding;
import app.layout.bindings.StoreListBinding;
import app.layout.bindings.TimedMessageBinding;
import app.layout.bindings.TransactionItemBinding;
import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is loaded, so all
 * instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean that a layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYBUY = 1;

  private static final int LAYOUT_BAVALIDATEHOUR = 2;

  private static final int LAYOUT_BABTICKETSHARE = 3;

  private static final int LAYOUT_DIALOGERRORCOMPRA = 4;

  private static final int LAYOUT_DIALOGSINSALDO = 5;

  private static final int LAYOUT_DIALOGTIMEEXPIREDWARNING = 6;

  private static final int LAYOUT_FRAGMENTBABADVERTISEMENT = 7;

  private static final int LAYOUT_FRAGMENTBUY = 8;

  private static final int LAYOUT_FRAGMENTGENERATECODE = 9;

  private static final int LAYOUT_FRAGMENTPAYMENTMADE = 10;

  private static final int LAYOUT_FRAGMENTPAYMENTSUMMARY = 11;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 12;

  private static final int LAYOUT_ITEMSTORE = 13;

  /**
   * Capacity 13 matches the thirteen layouts put in the static block below; each key is an
   * R.layout id and each value is one of the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_validate_hour, LAYOUT_BAVALIDATEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bab_ticket_share, LAYOUT_BABTICKETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_compra, LAYOUT_DIALOGERRORCOMPRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sin_saldo, LAYOUT_DIALOGSINSALDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_expired_warning, LAYOUT_DIALOGTIMEEXPIREDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bab_advertisement, LAYOUT_FRAGMENTBABADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_code, LAYOUT_FRAGMENTGENERATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_made, LAYOUT_FRAGMENTPAYMENTMADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_summary, LAYOUT_FRAGMENTPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
  }

  /**
   * Builds a new list on every call holding three mappers, in this order: the library's base
   * adapters, then the biometric-auth module's mapper, then the common-utils module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.babiometricauth.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, fails the check below and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a null tag fails fast, before any
      // layout-specific comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUY: {
          // Each case accepts exactly one tag string; for example a root tagged
          // "layout/activity_buy_0" yields a new LottieFrameBinding, and any other tag falls to
          // the throw below.
          if("layout/activity_buy_0".equals(tag)) {
            return new LottieFrameBinding(component, view);
          }
          // A known layout with an unexpected tag is treated as an error rather than a null
          // result, and the message includes the tag actually received.
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_buy is invalid. Received: ", tag));
        }
        case  LAYOUT_BAVALIDATEHOUR: {
          if("layout/ba_validate_hour_0".equals(tag)) {
            return new TimedMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for ba_validate_hour is invalid. Received: ", tag));
        }
        case  LAYOUT_BABTICKETSHARE: {
          if("layout/bab_ticket_share_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bab_ticket_share is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGERRORCOMPRA: {
          if("layout/dialog_error_compra_0".equals(tag)) {
            return new CancelRetryBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_error_compra is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSINSALDO: {
          if("layout/dialog_sin_saldo_0".equals(tag)) {
            return new AcceptButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_sin_saldo is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTIMEEXPIREDWARNING: {
          if("layout/dialog_time_expired_warning_0".equals(tag)) {
            return new GenerateCodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_time_expired_warning is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBABADVERTISEMENT: {
          if("layout/fragment_bab_advertisement_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bab_advertisement is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBUY: {
          if("layout/fragment_buy_0".equals(tag)) {
            return new StoreListBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_buy is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGENERATECODE: {
          if("layout/fragment_generate_code_0".equals(tag)) {
            return new CodeDisplayBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_generate_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENTMADE: {
          if("layout/fragment_payment_made_0".equals(tag)) {
            return new ReceiptBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_payment_made is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENTSUMMARY: {
          if("layout/fragment_payment_summary_0".equals(tag)) {
            return new PaymentBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_payment_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQRSCANNER: {
          if("layout/fragment_qr_scanner_0".equals(tag)) {
            return new ScanCodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_qr_scanner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORE: {
          if("layout/item_store_0".equals(tag)) {
            return new LogoCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_store is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not one of the thirteen keys in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers can read 0 as no layout
    // found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // A missing key gives null from the HashMap, and that becomes 0 here; for example
    // "layout/item_store_0" returns R.layout.item_store.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so any id other than 0 to 3 returns null.
    String tmpVal = BrIdNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * A null or empty array returns null. For a known layout, only the first view is examined, and a
   * RuntimeException is thrown if it has no tag. In every other case this method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is the "_all" entry, and ids 1 to 3 are the
   * three named variables.
   */
  public static class BrIdNameLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
      brIdNames.put(3, "txtTitleName");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Capacity 13 matches the thirteen tags added below: three calls of four entries each, plus
     * one single put.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(13);

    static {
      // Each call maps four layout tags to their layout resource ids
      AppHelpers.putFourEntries(R.layout.activity_buy, layoutTags, "layout/activity_buy_0",
        R.layout.ba_validate_hour, "layout/ba_validate_hour_0",
        R.layout.bab_ticket_share, "layout/bab_ticket_share_0",
        R.layout.dialog_error_compra, "layout/dialog_error_compra_0");
      AppHelpers.putFourEntries(R.layout.dialog_sin_saldo, layoutTags, "layout/dialog_sin_saldo_0",
        R.layout.dialog_time_expired_warning, "layout/dialog_time_expired_warning_0",
        R.layout.fragment_bab_advertisement, "layout/fragment_bab_advertisement_0",
        R.layout.fragment_buy, "layout/fragment_buy_0");
      AppHelpers.putFourEntries(R.layout.fragment_generate_code, layoutTags, "layout/fragment_generate_code_0",
        R.layout.fragment_payment_made, "layout/fragment_payment_made_0",
        R.layout.fragment_payment_summary, "layout/fragment_payment_summary_0",
        R.layout.fragment_qr_scanner, "layout/fragment_qr_scanner_0");
      // The thirteenth tag is added on its own because it does not fill another group of four.
      layoutTags.put("layout/item_store_0", R.layout.item_store);
    }
  }
}
