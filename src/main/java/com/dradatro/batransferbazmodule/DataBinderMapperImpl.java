package com.dradatro.batransferbazmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.batransferbazmodule.databinding.BatraActivityMainBindingImpl;
import com.dradatro.batransferbazmodule.databinding.BatraTicketToSaveBindingImpl;
import com.dradatro.batransferbazmodule.databinding.DialogRequestPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppHelpers;

/**
 * Maps the transfer module's three data-binding layouts to their bindings (its other screens use view bindings);
 * the interceptor's mapper collects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BATRAACTIVITYMAIN = 1;

  private static final int LAYOUT_BATRATICKETTOSAVE = 2;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batra_activity_main, LAYOUT_BATRAACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batra_ticket_to_save, LAYOUT_BATRATICKETTOSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BATRAACTIVITYMAIN: {
          if ("layout/batra_activity_main_0".equals(tag)) {
            return new BatraActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for batra_activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BATRATICKETTOSAVE: {
          if ("layout/batra_ticket_to_save_0".equals(tag)) {
            return new BatraTicketToSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for batra_ticket_to_save is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if ("layout/dialog_request_permission_0".equals(tag)) {
            return new DialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_request_permission is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/batra_activity_main_0", R.layout.batra_activity_main);
      sKeys.put("layout/batra_ticket_to_save_0", R.layout.batra_ticket_to_save);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
    }
  }
}
