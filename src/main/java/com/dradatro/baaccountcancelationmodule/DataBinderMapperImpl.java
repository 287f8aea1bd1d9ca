/*
 * Turns a layout resource id plus its inflated root view into a binding object for two layouts,
 * and translates between layout tag strings, resource ids and numeric binding ids. A resource id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local code, then the switch in
 * getDataBinder checks the root view's tag against that layout's expected tag string before
 * constructing the binding. getLayoutId goes the other way, from tag string to resource id via
 * LayoutTagIds. All tables are static and filled once by static initializers.
 */
package com.dradatro.baaccountcancelationmodule;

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
import app.cancel.reason.binding.LienzoBinding;
import app.cancel.reason.binding.QrCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes must stay positive and distinct, because getDataBinder reads 0, which
   * SparseIntArray.get returns for an absent key, as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBAACCOUNTCANCELLATION = 1;

  private static final int LAYOUT_FRAGMENTBACANCELLATIONQR = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ba_account_cancellation, LAYOUT_ACTIVITYBAACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ba_cancellation_qr, LAYOUT_FRAGMENTBACANCELLATIONQR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 2 is only an initial capacity; the list holds whatever AppHelpers.addBinderMappers adds
    // to it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null, since SparseArray.get returns null for a missing key.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_ba_cancellation_qr maps to 2, so a view tagged
    // "layout/fragment_ba_cancellation_qr_0" yields a QrCardBinding; a resource id not in the
    // table maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAACCOUNTCANCELLATION: {
          // The tag must equal this exact string; any other string, or a tag that is not a String,
          // throws instead of returning null.
          if ("layout/activity_ba_account_cancellation_0".equals(tag)) {
            return new LienzoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_ba_account_cancellation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBACANCELLATIONQR: {
          if ("layout/fragment_ba_cancellation_qr_0".equals(tag)) {
            return new QrCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ba_cancellation_qr is invalid. Received: ", tag));
        }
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
    // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
    Integer tmpVal = LayoutTagIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The switch below has no cases, so a non-empty array whose first view is tagged always ends
      // at the final null.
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

    public static final HashMap<String, Integer> layoutTags = new HashMap<>(2);
    static {
      layoutTags.put("layout/activity_ba_account_cancellation_0", R.layout.activity_ba_account_cancellation);
      layoutTags.put("layout/fragment_ba_cancellation_qr_0", R.layout.fragment_ba_cancellation_qr);
    }
  }

  public static class BrIdNames {

    public static final SparseArray<String> brIdNames = new SparseArray<>(4);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
      brIdNames.put(3, "txtTitleName");
    }
  }
}
