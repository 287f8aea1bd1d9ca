/*
 * Maps this module's four layouts to their binding classes, using the same scheme as the
 * tap-to-pay module's mapper. A layout resource id is first reduced to a local code from 1 to 4
 * through LAYOUT_CODES. The root view's tag is then compared with that layout's expected tag
 * before the binding is constructed. getLayoutId answers the opposite question from the LayoutTags
 * map, and convertBrIdToString resolves variable ids through InnerBrLookup.
 */
package com.dradatro.batokenmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;
import com.dradatro.batokenmodule.databinding.CanvasLayoutBinding;
import com.dradatro.batokenmodule.databinding.PasswordCodeBasicBinding;
import com.dradatro.batokenmodule.databinding.PasswordCodeFullBinding;
import com.dradatro.batokenmodule.databinding.SuccessDialogBinding;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Any layout id missing from this table reads back as 0, which getDataBinder treats as not
   * handled.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(4);
  static {
    LAYOUT_CODES.put(R.layout.activity_token, 1);
    LAYOUT_CODES.put(R.layout.f_token_confirmation, 2);
    LAYOUT_CODES.put(R.layout.fragment_succes_view, 3);
    LAYOUT_CODES.put(R.layout.fragment_token_view, 4);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only AppHelpers.addBinderMappers fills this list; the capacity of 2 is only a starting size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids yield null; for example, 0 yields "_all" and 3 yields "txtTitleName".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // The lookup is two-step: for example, R.layout.f_token_confirmation gives code 2, and case 2
    // then requires the tag "layout/f_token_confirmation_0".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Throws RuntimeException for a listed layout with an untagged root, rather than returning
      // null.
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // A mismatched tag never falls back to another case; each case either returns its
          // binding or throws IllegalArgumentException carrying the received tag.
          if("layout/activity_token_0".equals(tag)) {
            return new CanvasLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_token is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/f_token_confirmation_0".equals(tag)) {
            return new PasswordCodeBasicBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for f_token_confirmation is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/fragment_succes_view_0".equals(tag)) {
            return new SuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_succes_view is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/fragment_token_view_0".equals(tag)) {
            return new PasswordCodeFullBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_token_view is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup; null gives 0 just as an unknown tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
    // Unboxing only happens after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // For a listed layout, only the first view's tag is tested. No case builds a binding from
    // several roots, so the result is null unless that tag is missing.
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
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(4);

    static {
      // Filling is left to AppHelpers.putFourEntries, which receives the map, the four layout ids
      // and their four tag strings. getLayoutId reads its results from this map.
      AppHelpers.putFourEntries(R.layout.activity_token, LAYOUT_TAGS, "layout/activity_token_0", R.layout.f_token_confirmation, "layout/f_token_confirmation_0", R.layout.fragment_succes_view, "layout/fragment_succes_view_0", R.layout.fragment_token_view, "layout/fragment_token_view_0");
    }
  }
}
