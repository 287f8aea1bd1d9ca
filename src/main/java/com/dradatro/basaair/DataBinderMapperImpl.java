/*
 * Resolves data-binding objects for seven layouts. getDataBinder turns a layout resource id into a
 * local case number through LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag
 * string expected for that layout, and builds the matching binding class. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutTagLookup. Static initializers fill every
 * table before a lookup can read it, and unregistered layouts or tags give null or 0.
 */
package com.dradatro.basaair;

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

import app.ui.databinding2.AvatarBindingImpl;
import app.ui.databinding2.CircularListBindingImpl;
import app.ui.databinding2.DeviceListBindingImpl;
import app.ui.databinding2.DialogBindingImpl;
import app.ui.databinding2.ItemBindingImpl;
import app.ui.databinding2.ProfileItemBindingImpl;
import app.ui.databinding2.RadarCountBindingImpl;
import app.util.AppHelpers;

/**
 * Maps the layout ids and view tags of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number from 1 to 7 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 is never a case number and means the
   * layout is not registered here.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each number must match the switch case that checks that layout's tag, and each layout also
    // needs its tag in InnerLayoutTagLookup.
    LAYOUT_ID_LOOKUP.put(R.layout.basa_fragment_devices, 1);
    LAYOUT_ID_LOOKUP.put(R.layout.basa_item_device_dot, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.basa_item_more, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.basa_radar_icon, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.basa_ripple_radar, 5);
    LAYOUT_ID_LOOKUP.put(R.layout.pw_dialog_nearby_warning, 6);
    LAYOUT_ID_LOOKUP.put(R.layout.pw_item_more_vertical, 7);
  }

  /**
   * Returns a new list holding one mapper, the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.basa_item_more maps to 3, so a view tagged "layout/basa_item_more_0" yields
   * an AvatarBindingImpl. Any other non-null tag throws IllegalArgumentException, and a null tag
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is unregistered, so the tag is never read and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/basa_fragment_devices_0".equals(tag)) {
            return new CircularListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for basa_fragment_devices is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/basa_item_device_dot_0".equals(tag)) {
            return new ProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for basa_item_device_dot is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/basa_item_more_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for basa_item_more is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/basa_radar_icon_0".equals(tag)) {
            return new RadarCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for basa_radar_icon is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/basa_ripple_radar_0".equals(tag)) {
            return new DeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for basa_ripple_radar is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/pw_dialog_nearby_warning_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for pw_dialog_nearby_warning is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/pw_item_more_vertical_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for pw_item_more_vertical is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Null or empty arrays return null. For a registered layout only the first view's tag is
   * checked, and a null tag throws. This method has no per-layout branch, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Null and unknown tags both give 0. Testing tmpVal for null avoids unboxing a null Integer,
   * which would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent id. Only id 0 is present here.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrIdLookup.brKeys.get(id);
  }

  public static class InnerLayoutTagLookup {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

    static {
      // Registers the first four tag and layout pairs through AppHelpers.putFourEntries; the other
      // three are put directly.
      AppHelpers.putFourEntries(
          R.layout.basa_fragment_devices, layoutIdByTag, "layout/basa_fragment_devices_0",
                  R.layout.basa_item_device_dot, "layout/basa_item_device_dot_0",
              R.layout.basa_item_more, "layout/basa_item_more_0",
              R.layout.basa_radar_icon, "layout/basa_radar_icon_0");
      layoutIdByTag.put("layout/basa_ripple_radar_0", R.layout.basa_ripple_radar);
      layoutIdByTag.put("layout/pw_dialog_nearby_warning_0", R.layout.pw_dialog_nearby_warning);
      layoutIdByTag.put("layout/pw_item_more_vertical_0", R.layout.pw_item_more_vertical);
    }
  }

  public static class InnerBrIdLookup {
    public static final SparseArray<String> brKeys = new SparseArray<String>(1);

    static {
      brKeys.put(0, "_all");
    }
  }
}
