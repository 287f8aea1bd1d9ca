/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library, and maps tags and binding-field ids back through two lookup tables. getDataBinder first
 * turns the resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the tag expected for that layout before constructing a
 * binding. getLayoutId and convertBrIdToString read nested holder classes whose tables are filled
 * on first use, and collectDependencies returns the mappers of two other libraries.
 */
package com.dradatro.bapayofservicemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import protection.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import generated.modules.payofservice.databinding.ActivityBaPayOfServiceBinding;
import generated.modules.payofservice.databinding.BapsFragmentScanBinding;
import generated.modules.payofservice.databinding.BapsFragmentSearchBinding;
import generated.modules.payofservice.databinding.BapsFragmentDataBinding;
import generated.modules.payofservice.databinding.BapsFragmentSelectServiceBinding;
import generated.modules.payofservice.databinding.BapsFragmentErrorBinding;
import generated.modules.payofservice.databinding.BapsFragmentSummaryV26Binding;
import generated.modules.payofservice.databinding.BapsFragmentAmountBinding;
import generated.modules.payofservice.databinding.BapsFragmentSummaryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not in this table; the numbers must stay distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYBAPAYOFSERVICE = 1;

  private static final int LAYOUT_BAPSFRAGMENTAMOUNT = 2;

  private static final int LAYOUT_BAPSFRAGMENTDATA = 3;

  private static final int LAYOUT_BAPSFRAGMENTERROR = 4;

  private static final int LAYOUT_BAPSFRAGMENTSCAN = 5;

  private static final int LAYOUT_BAPSFRAGMENTSEARCH = 6;

  private static final int LAYOUT_BAPSFRAGMENTSELECTSERVICE = 7;

  private static final int LAYOUT_BAPSFRAGMENTSUMMARY = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ba_pay_of_service, LAYOUT_ACTIVITYBAPAYOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_amount, LAYOUT_BAPSFRAGMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_data, LAYOUT_BAPSFRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_error, LAYOUT_BAPSFRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_scan, LAYOUT_BAPSFRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_search, LAYOUT_BAPSFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_select_service, LAYOUT_BAPSFRAGMENTSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baps_fragment_summary, LAYOUT_BAPSFRAGMENTSUMMARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in this table yields 0, so the method falls through to return null
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below matches on the root tag, so an untagged root is rejected before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAPAYOFSERVICE: {
          if("layout/activity_ba_pay_of_service_0".equals(tag)) {
            return new ActivityBaPayOfServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ba_pay_of_service is invalid. Received: " + tag);
        }
        case  LAYOUT_BAPSFRAGMENTAMOUNT: {
          if("layout/baps_fragment_amount_0".equals(tag)) {
            return new BapsFragmentAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_BAPSFRAGMENTDATA: {
          if("layout/baps_fragment_data_0".equals(tag)) {
            return new BapsFragmentDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_BAPSFRAGMENTERROR: {
          if("layout/baps_fragment_error_0".equals(tag)) {
            return new BapsFragmentErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BAPSFRAGMENTSCAN: {
          if("layout/baps_fragment_scan_0".equals(tag)) {
            return new BapsFragmentScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_BAPSFRAGMENTSEARCH: {
          if("layout/baps_fragment_search_0".equals(tag)) {
            return new BapsFragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BAPSFRAGMENTSELECTSERVICE: {
          if("layout/baps_fragment_select_service_0".equals(tag)) {
            return new BapsFragmentSelectServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_select_service is invalid. Received: " + tag);
        }
        // Two variants share this layout, and the layout-v26 tag is tested first. Example:
        // layoutId R.layout.baps_fragment_summary maps to 8. A root tagged
        // "layout/baps_fragment_summary_0" fails the first test and passes the second, giving
        // BapsFragmentSummaryBinding. A root tagged with the layout-v26 form gives
        // BapsFragmentSummaryV26Binding instead.
        case  LAYOUT_BAPSFRAGMENTSUMMARY: {
          if("layout-v26/baps_fragment_summary_0".equals(tag)) {
            return new BapsFragmentSummaryV26Binding(component, view);
          }
          if("layout/baps_fragment_summary_0".equals(tag)) {
            return new BapsFragmentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baps_fragment_summary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table; a known id with a wrong or non-String
    // tag throws instead.
    return null;
  }

  /**
   * This multi-root overload returns null for every input, including known layouts; it throws only
   * when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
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
   * Returns 0 for a null or unrecognised tag, the same 0 "not found" convention used by the layout
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so its decoded keys are
    // built lazily on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding two freshly created mappers is built on each call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is created only when convertBrIdToString first reads it, through
   * Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, StringDecoder.decode("26140"));
      sKeys.put(1, StringDecoder.decode("26141"));
      sKeys.put(2, StringDecoder.decode("26142"));
      sKeys.put(3, StringDecoder.decode("26143"));
    }
  }

  /**
   * Nine entries cover eight layouts because the last two keys both map to
   * R.layout.baps_fragment_summary; the capacity of 9 allows for both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put(StringDecoder.decode("26144"), R.layout.activity_ba_pay_of_service);
      sKeys.put(StringDecoder.decode("26145"), R.layout.baps_fragment_amount);
      sKeys.put(StringDecoder.decode("26146"), R.layout.baps_fragment_data);
      sKeys.put(StringDecoder.decode("26147"), R.layout.baps_fragment_error);
      sKeys.put(StringDecoder.decode("26148"), R.layout.baps_fragment_scan);
      sKeys.put(StringDecoder.decode("26149"), R.layout.baps_fragment_search);
      sKeys.put(StringDecoder.decode("26150"), R.layout.baps_fragment_select_service);
      sKeys.put(StringDecoder.decode("26151"), R.layout.baps_fragment_summary);
      sKeys.put(StringDecoder.decode("26152"), R.layout.baps_fragment_summary);
    }
  }
}
