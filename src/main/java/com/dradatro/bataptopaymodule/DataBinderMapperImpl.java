/*
 * Resolves the layout resource ids and root tags of this module's three layouts to their binding
 * classes. LAYOUT_CODES turns a layout id into a local code from 1 to 3. getDataBinder checks the
 * root's tag against that code and builds the matching binding. LayoutTags gives the reverse
 * lookup from tag to layout id, and InnerBrLookup turns variable ids back into names.
 */
package com.dradatro.bataptopaymodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ConfigBinding;
import app.databinding3.HeaderBinding;
import app.databinding3.LienzoBinding;
import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for an absent key, so 0 is reserved for layouts this mapper does
   * not list.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(3);
  static {
    LAYOUT_CODES.put(R.layout.activity_tap_top_main, 1);
    LAYOUT_CODES.put(R.layout.fragment_firts, 2);
    LAYOUT_CODES.put(R.layout.fragment_terminal, 3);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list's contents come only from AppHelpers.addBinderMappers; 2 is an initial capacity,
    // not a limit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; for example, 2 gives "title" and 5
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // A layout that is not listed gives 0 here and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails at once instead of returning null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be the exact string "layout/activity_tap_top_main_0"; a root for this
          // layout id with any other tag throws IllegalArgumentException.
          if("layout/activity_tap_top_main_0".equals(tag)) {
            return new LienzoBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_tap_top_main is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/fragment_firts_0".equals(tag)) {
            return new ConfigBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_firts is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/fragment_terminal_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_terminal is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value that LAYOUT_CODES uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] is only read when it exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // Only the first view's tag is checked, and only for a listed layout. No case here builds a
    // binding from several roots, so the method returns null whenever it does not throw.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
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

  public static class LayoutTags {
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(3);

    static {
      LAYOUT_TAGS.put("layout/activity_tap_top_main_0", R.layout.activity_tap_top_main);
      LAYOUT_TAGS.put("layout/fragment_firts_0", R.layout.fragment_firts);
      LAYOUT_TAGS.put("layout/fragment_terminal_0", R.layout.fragment_terminal);
    }
  }
}
