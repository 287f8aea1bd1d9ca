/*
 * Gives the data-binding runtime the binding class for the single layout baz_activity_main.
 * getDataBinder turns a resource layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * where 1 means baz_activity_main and an unknown id reads back as 0. It then checks that the root
 * view's tag is the expected string before it builds a RelativeLayoutBinding. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString turns a binding variable
 * number into its name. collectDependencies hands list filling to AppHelpers.
 */
package com.dradatro.bazoomfacetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;
import app.databinding.home.RelativeLayoutBinding;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BAZACTIVITYMAIN = 1;

  /**
   * Holds one entry; any layout id not stored here reads back as 0, which getDataBinder treats as
   * not belonging to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baz_activity_main, LAYOUT_BAZACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only a sizing hint; the entries come from AppHelpers.addBinderMappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is unknown, so the method skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error and throws, rather than giving null as an
      // unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BAZACTIVITYMAIN: {
          // Example: the tag "layout/baz_activity_main_0" builds the binding, while any other tag
          // throws with the received value appended to the message.
          if ("layout/baz_activity_main_0".equals(tag)) {
            return new RelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for baz_activity_main is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even when it is present, this overload still ends by
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside the four stored keys, 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "noDigits");
      sKeys.put(2, "title");
      sKeys.put(3, "txtTitleName");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps the tag string back to the resource layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/baz_activity_main_0", R.layout.baz_activity_main);
    }
  }
}
