/*
 * Maps the checkout layouts to their data-binding classes and back. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId
 * resolves a tag to a resource id through CheckoutLayoutIds, and convertBrIdToString names
 * variable ids through CheckoutBrIds. The two lookup tables and the switch must list the same
 * seven layouts.
 */
package com.dradatro.bacheckout;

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

import com.dradatro.bacheckout.databinding.AccountMoneyBinding;
import com.dradatro.bacheckout.databinding.DocumentHeaderBinding;
import com.dradatro.bacheckout.databinding.ErrorBinding;
import com.dradatro.bacheckout.databinding.FrameBinding;
import com.dradatro.bacheckout.databinding.ProgressContainerBinding;
import com.dradatro.bacheckout.databinding.ReceiptSummaryBinding;
import com.dradatro.bacheckout.databinding.TransferReceiptBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not this mapper's.
   */
  private static final int LAYOUT_BACACTIVITYCHECKOUTMAIN = 1;

  private static final int LAYOUT_BACFRAGMENTAMOUNTRECEIVABLE = 2;

  private static final int LAYOUT_BACFRAGMENTEMPTYMONEY = 3;

  private static final int LAYOUT_BACFRAGMENTERRORMSG = 4;

  private static final int LAYOUT_BACFRAGMENTPAYMENTSUMMARY = 5;

  private static final int LAYOUT_BACFRAGMENTPAYMENTTICKET = 6;

  private static final int LAYOUT_BACFRAGMENTTICKETSHARE = 7;

  /**
   * Keyed by R.layout resource id; sized for the seven layouts registered in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_activity_checkout_main, LAYOUT_BACACTIVITYCHECKOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_fragment_amount_receivable, LAYOUT_BACFRAGMENTAMOUNTRECEIVABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_fragment_empty_money, LAYOUT_BACFRAGMENTEMPTYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_fragment_error_msg, LAYOUT_BACFRAGMENTERRORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_fragment_payment_summary, LAYOUT_BACFRAGMENTPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_fragment_payment_ticket, LAYOUT_BACFRAGMENTPAYMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bac_fragment_ticket_share, LAYOUT_BACFRAGMENTTICKETSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown resource ids skip straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, not a miss: it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BACACTIVITYCHECKOUTMAIN: {
          // Only the exact _0 tag is accepted; for example a bac_activity_checkout_main view
          // tagged with any other value throws IllegalArgumentException quoting the received tag.
          if("layout/bac_activity_checkout_main_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_activity_checkout_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BACFRAGMENTAMOUNTRECEIVABLE: {
          if("layout/bac_fragment_amount_receivable_0".equals(tag)) {
            return new ProgressContainerBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_fragment_amount_receivable is invalid. Received: ", tag));
        }
        case  LAYOUT_BACFRAGMENTEMPTYMONEY: {
          if("layout/bac_fragment_empty_money_0".equals(tag)) {
            return new DocumentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_fragment_empty_money is invalid. Received: ", tag));
        }
        case  LAYOUT_BACFRAGMENTERRORMSG: {
          if("layout/bac_fragment_error_msg_0".equals(tag)) {
            return new ErrorBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_fragment_error_msg is invalid. Received: ", tag));
        }
        case  LAYOUT_BACFRAGMENTPAYMENTSUMMARY: {
          if("layout/bac_fragment_payment_summary_0".equals(tag)) {
            return new AccountMoneyBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_fragment_payment_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_BACFRAGMENTPAYMENTTICKET: {
          if("layout/bac_fragment_payment_ticket_0".equals(tag)) {
            return new TransferReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_fragment_payment_ticket is invalid. Received: ", tag));
        }
        case  LAYOUT_BACFRAGMENTTICKETSHARE: {
          if("layout/bac_fragment_ticket_share_0".equals(tag)) {
            return new ReceiptSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bac_fragment_ticket_share is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from the lookup, since each case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view is tagged; no binding is built here,
    // so the method returns null either way unless that check throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CheckoutLayoutIds.layoutIds.get(tag);
    // The null check keeps unboxing from throwing for a missing key; for example
    // "layout/bac_fragment_error_msg_0" yields R.layout.bac_fragment_error_msg, while an unknown
    // tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for keys outside 0 to 8, so unknown ids come back as null.
    String tmpVal = CheckoutBrIds.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 is only an initial size; the list grows if AppHelpers.addBinderMappers adds more.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  public static class CheckoutBrIds {
    /**
     * Id 0 is "_all"; ids 1 to 8 follow the variable names in alphabetical order.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(9);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "beneficiary");
      brIds.put(2, "date");
      brIds.put(3, "noDigits");
      brIds.put(4, "numberAccount");
      brIds.put(5, "title");
      brIds.put(6, "trackingKey");
      brIds.put(7, "trackingKeyAccount");
      brIds.put(8, "txtTitleName");
    }
  }

  public static class CheckoutLayoutIds {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; its tags must match those checked
     * in getDataBinder, or getLayoutId and getDataBinder would disagree about a layout.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      // registers four tag/layout pairs at once
      AppHelpers.putFourEntries(R.layout.bac_activity_checkout_main, layoutIds, "layout/bac_activity_checkout_main_0",
          R.layout.bac_fragment_amount_receivable, "layout/bac_fragment_amount_receivable_0",
          R.layout.bac_fragment_empty_money, "layout/bac_fragment_empty_money_0",
          R.layout.bac_fragment_error_msg, "layout/bac_fragment_error_msg_0");
      // The last three pairs are added directly; put takes the tag first, whereas putFourEntries
      // above takes the first id before the map.
      layoutIds.put("layout/bac_fragment_payment_summary_0", R.layout.bac_fragment_payment_summary);
      layoutIds.put("layout/bac_fragment_payment_ticket_0", R.layout.bac_fragment_payment_ticket);
      layoutIds.put("layout/bac_fragment_ticket_share_0", R.layout.bac_fragment_ticket_share);
    }
  }
}
