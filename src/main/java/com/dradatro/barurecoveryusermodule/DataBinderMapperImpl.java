/*
 * Maps layout resource ids and view tags to binding objects for five layouts. getDataBinder turns
 * a layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's
 * tag against the expected "layout/<name>_0" string before building the binding for that case.
 * getLayoutId maps a tag back to its resource id, and convertBrIdToString maps binding variable
 * ids to names. collectDependencies returns further mappers filled in by AppHelpers.
 */
package com.dradatro.barurecoveryusermodule;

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

import app.ui.binding5.LienzoBinding;
import com.dradatro.barurecoveryusermodule.databinding.PersonalDataFormBinding;
import com.dradatro.barurecoveryusermodule.databinding.SuccessBinding;
import com.dradatro.barurecoveryusermodule.databinding.SuccessLayoutBinding;
import com.dradatro.barurecoveryusermodule.databinding.VerificationCodeBinding;
import app.util.AppHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYBARURECOVERYUSER = 1;

  private static final int LAYOUT_FRAGMENTRUFERROR = 2;

  private static final int LAYOUT_FRAGMENTRUFSECURITYKEY = 3;

  private static final int LAYOUT_FRAGMENTRUFSENDUSERNAME = 4;

  private static final int LAYOUT_FRAGMENTRUFUPDATEDATA = 5;

  /**
   * Keyed by R.layout id with a local code as the value. It is sized for the five layouts
   * registered in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baru_recovery_user, LAYOUT_ACTIVITYBARURECOVERYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruf_error, LAYOUT_FRAGMENTRUFERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruf_security_key, LAYOUT_FRAGMENTRUFSECURITYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruf_send_user_name, LAYOUT_FRAGMENTRUFSENDUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruf_update_data, LAYOUT_FRAGMENTRUFUPDATEDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_ruf_error gives 2 and reaches the second case. Any unregistered
    // id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout requires a tagged view, and a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARURECOVERYUSER: {
          // The tag must match exactly, otherwise this case throws IllegalArgumentException naming
          // the tag it received. The binding class for each layout is fixed by this switch, e.g.
          // LienzoBinding here.
          if("layout/activity_baru_recovery_user_0".equals(tag)) {
            return new LienzoBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_baru_recovery_user is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRUFERROR: {
          if("layout/fragment_ruf_error_0".equals(tag)) {
            return new SuccessLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ruf_error is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRUFSECURITYKEY: {
          if("layout/fragment_ruf_security_key_0".equals(tag)) {
            return new VerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ruf_security_key is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRUFSENDUSERNAME: {
          if("layout/fragment_ruf_send_user_name_0".equals(tag)) {
            return new SuccessBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ruf_send_user_name is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRUFUPDATEDATA: {
          if("layout/fragment_ruf_update_data_0".equals(tag)) {
            return new PersonalDataFormBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ruf_update_data is invalid. Received: ", tag));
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
    // Only the first view's tag is checked. After that check this overload returns null for every
    // layout id.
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
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_ruf_update_data_0" returns R.layout.fragment_ruf_update_data. An
    // unregistered tag finds null and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 give "_all", "noDigits" and "title". Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only a starting size. AppHelpers.addBinderMappers decides which mappers
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable id to variable name, with id 0 as the "_all" entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "noDigits");
      sKeys.put(2, "title");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout id, five entries once the
     * static block has run.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // AppHelpers.putFourEntries receives the map and four layout id and tag pairs, and the fifth
      // pair is put directly below.
      AppHelpers.putFourEntries(R.layout.activity_baru_recovery_user, sKeys, "layout/activity_baru_recovery_user_0",
          R.layout.fragment_ruf_error, "layout/fragment_ruf_error_0",
          R.layout.fragment_ruf_security_key, "layout/fragment_ruf_security_key_0",
          R.layout.fragment_ruf_send_user_name, "layout/fragment_ruf_send_user_name_0");
      // Without this entry getLayoutId would return 0 for the update-data layout's tag while
      // getDataBinder still accepts that layout.
      sKeys.put("layout/fragment_ruf_update_data_0", R.layout.fragment_ruf_update_data);
    }
  }
}
