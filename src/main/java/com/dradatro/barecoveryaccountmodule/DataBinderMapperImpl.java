/*
 * Resolves layout resource ids and layout tags to binding classes for ten recovery-account
 * layouts. layoutIds turns a layout id into a local number from 1 to 10, and getDataBinder
 * switches on that number, checks the view's tag and builds the matching binding class.
 * getLayoutId does the reverse lookup, from tag to layout id, through LayoutIds.layoutTags.
 * convertBrIdToString names binding variable ids from BrIdNames. collectDependencies collects
 * further mappers through AppHelpers.addBinderMappers.
 */
package com.dradatro.barecoveryaccountmodule;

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
import app.ui.binding5.ConstraintMessageBinding;
import app.ui.binding5.CodeVerificationBinding;
import app.ui.binding5.CurpLayoutBindingImpl;
import app.ui.binding5.FolioBinding;
import app.ui.binding5.InfoBinding;
import app.ui.binding5.LienzoBinding;
import app.ui.binding5.NameLayoutBindingImpl;
import app.ui.binding5.PasswordBinding;
import app.ui.binding5.PasswordCodeLayoutBindingImpl;
import app.ui.binding5.SuccessLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local number from 1 to 10; SparseIntArray.get returns 0 for
   * an id that is absent, which getDataBinder reads as a layout not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {

    layoutIds.put(R.layout.activity_ba_recovery_account,1);

    layoutIds.put(R.layout.atb_contrasenados,2);

    layoutIds.put(R.layout.error_service,3);

    layoutIds.put(R.layout.fragment_insert_folio,4);

    layoutIds.put(R.layout.fragment_raf_access_by_folio,5);

    layoutIds.put(R.layout.fragment_raf_code_movil,6);

    layoutIds.put(R.layout.fragment_raf_create_password,7);

    layoutIds.put(R.layout.fragment_raf_curp,8);

    layoutIds.put(R.layout.fragment_raf_succes_change_pwd,9);

    layoutIds.put(R.layout.fragment_show_datos_personales,10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 2 is only an initial capacity; AppHelpers.addBinderMappers fills the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);

    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id missing from layoutIds gives 0, fails the check below and falls
    // through to return null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout on a view without a tag is rejected with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException,
          // with a message built by AppHelpers.concatObject from the prefix and the received tag.
          // The binding class names do not echo the layout names, so layout 1 yields
          // LienzoBinding.
          if("layout/activity_ba_recovery_account_0".equals(tag)) {
            return new LienzoBinding(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_ba_recovery_account is invalid. Received: ", tag));
        }
        case  2: {
          // Local number 2, the atb_contrasenados layout, yields PasswordCodeLayoutBindingImpl.
          if("layout/atb_contrasenados_0".equals(tag)) {
            return new PasswordCodeLayoutBindingImpl(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for atb_contrasenados is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/error_service_0".equals(tag)) {
            return new ConstraintMessageBinding(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for error_service is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/fragment_insert_folio_0".equals(tag)) {
            return new FolioBinding(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_insert_folio is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/fragment_raf_access_by_folio_0".equals(tag)) {
            return new InfoBinding(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_raf_access_by_folio is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/fragment_raf_code_movil_0".equals(tag)) {
            return new CodeVerificationBinding(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_raf_code_movil is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/fragment_raf_create_password_0".equals(tag)) {
            return new PasswordBinding(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_raf_create_password is invalid. Received: ", tag));
        }
        case  8: {
          // Local number 8, the fragment_raf_curp layout, yields CurpLayoutBindingImpl.
          if("layout/fragment_raf_curp_0".equals(tag)) {
            return new CurpLayoutBindingImpl(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_raf_curp is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/fragment_raf_succes_change_pwd_0".equals(tag)) {
            return new SuccessLayoutBindingImpl(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_raf_succes_change_pwd is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/fragment_show_datos_personales_0".equals(tag)) {
            return new NameLayoutBindingImpl(bindingComponent, view);
          }

          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_show_datos_personales is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // A tag not present in layoutTags also gives 0, the same result as a null tag.
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    if (tmpVal != null) {
        return tmpVal;
      } else {
        return 0;
      }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; every path then returns
      // null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names for binding variable ids 0 to 3, which convertBrIdToString reads.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");

      brIdNames.put(1, "noDigits");

      brIdNames.put(2, "title");

      brIdNames.put(3, "txtTitleName");
    }
  }

  public static class LayoutIds {
    /**
     * Maps each layout tag string back to its layout resource id, the reverse of the tag checks in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(10);

    static {
      // The first eight tag and layout pairs go, four per call, to AppHelpers.putFourEntries
      // together with layoutTags; the last two are put directly.
      AppHelpers.putFourEntries(R.layout.activity_ba_recovery_account, layoutTags, "layout/activity_ba_recovery_account_0", R.layout.atb_contrasenados, "layout/atb_contrasenados_0", R.layout.error_service, "layout/error_service_0", R.layout.fragment_insert_folio, "layout/fragment_insert_folio_0");
      AppHelpers.putFourEntries(R.layout.fragment_raf_access_by_folio, layoutTags, "layout/fragment_raf_access_by_folio_0", R.layout.fragment_raf_code_movil, "layout/fragment_raf_code_movil_0", R.layout.fragment_raf_create_password, "layout/fragment_raf_create_password_0", R.layout.fragment_raf_curp, "layout/fragment_raf_curp_0");

      layoutTags.put("layout/fragment_raf_succes_change_pwd_0", R.layout.fragment_raf_succes_change_pwd);

      layoutTags.put("layout/fragment_show_datos_personales_0", R.layout.fragment_show_datos_personales);
    }
  }
    
}
