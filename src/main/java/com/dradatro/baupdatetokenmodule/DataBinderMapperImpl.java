/*
 * Maps the layout resource ids and root view tags of the update-token screens to data binding
 * classes for the data binding library. getDataBinder turns a resource id into a local number from
 * 1 to 9 through UPDATE_TOKEN_LAYOUT_IDS. It then checks the root view's tag against the one tag
 * that layout accepts before it builds the binding. getLayoutId goes the other way, from a tag to
 * a resource id through UpdateTokenLayoutIds, and convertBrIdToString names binding variable ids
 * through UpdateTokenBrIds. The static tables are filled once when the class loads, and the
 * methods shown here only read them.
 */
package com.dradatro.baupdatetokenmodule;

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

import app.databinding.otp.HeaderButtonBinding;
import app.databinding.otp.VerificationCodeBinding;
import app.databinding.otp.DatePickerBinding;
import app.databinding.otp.PhoneNumberBinding;
import app.databinding.otp.SecurityQuestionsBinding;
import app.databinding.otp.SmsInfoBinding;
import app.databinding.otp.OtpCodeBinding;
import app.databinding.otp.PasswordRulesBinding;
import app.databinding.otp.CanvasBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that a resource id belongs to none of these layouts.
   */
  private static final int LAYOUT_ACTIVITYBAUPDATETOKEN = 1;

  private static final int LAYOUT_FRAGMENTUTKCLAVESEG = 2;

  private static final int LAYOUT_FRAGMENTUTKADVERTISEMENT = 3;

  private static final int LAYOUT_FRAGMENTUTKCONFIRMTOKEN = 4;

  private static final int LAYOUT_FRAGMENTUTKINSERTDATE = 5;

  private static final int LAYOUT_FRAGMENTUTKOTP = 6;

  private static final int LAYOUT_FRAGMENTUTKSECURYQUESTIONS = 7;

  private static final int LAYOUT_FRAGMENTUTKSUCCES = 8;

  private static final int LAYOUT_FRAGMENTUTKUPDATETOKEN = 9;

  /**
   * Keyed by the R.layout resource id and valued by the local numbers above. It holds nine
   * entries, one per layout, so the initial capacity of 9 fits exactly.
   */
  public static final SparseIntArray UPDATE_TOKEN_LAYOUT_IDS = new SparseIntArray(9);

  static {
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.activity_ba_update_token, LAYOUT_ACTIVITYBAUPDATETOKEN);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_u_t_k_clave_seg, LAYOUT_FRAGMENTUTKCLAVESEG);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_advertisement, LAYOUT_FRAGMENTUTKADVERTISEMENT);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_confirm_token, LAYOUT_FRAGMENTUTKCONFIRMTOKEN);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_insert_date, LAYOUT_FRAGMENTUTKINSERTDATE);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_otp, LAYOUT_FRAGMENTUTKOTP);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_secury_questions, LAYOUT_FRAGMENTUTKSECURYQUESTIONS);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_succes, LAYOUT_FRAGMENTUTKSUCCES);
    UPDATE_TOKEN_LAYOUT_IDS.put(R.layout.fragment_utk_update_token, LAYOUT_FRAGMENTUTKUPDATETOKEN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only an initial size; the list's contents come entirely from
    // AppHelpers.addBinderMappers, which is handed the list to fill.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_utk_otp gives 6, while any resource id not put in the static
    // block gives 0 and skips straight to return null.
    int localizedLayoutId = UPDATE_TOKEN_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout whose root view has no tag throws
      // RuntimeException no matter which case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout; any other tag, even a valid tag of
      // another layout here, throws IllegalArgumentException with the received tag appended. For
      // example, local 6 with tag "layout/fragment_utk_otp_0" builds a PhoneNumberBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAUPDATETOKEN: {
          if ("layout/activity_ba_update_token_0".equals(tag)) {
            return new CanvasBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_ba_update_token is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKCLAVESEG: {
          if ("layout/fragment_u_t_k_clave_seg_0".equals(tag)) {
            return new OtpCodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_u_t_k_clave_seg is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKADVERTISEMENT: {
          if ("layout/fragment_utk_advertisement_0".equals(tag)) {
            return new HeaderButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_advertisement is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKCONFIRMTOKEN: {
          if ("layout/fragment_utk_confirm_token_0".equals(tag)) {
            return new VerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_confirm_token is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKINSERTDATE: {
          if ("layout/fragment_utk_insert_date_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_insert_date is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKOTP: {
          if ("layout/fragment_utk_otp_0".equals(tag)) {
            return new PhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_otp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKSECURYQUESTIONS: {
          if ("layout/fragment_utk_secury_questions_0".equals(tag)) {
            return new SecurityQuestionsBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_secury_questions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKSUCCES: {
          if ("layout/fragment_utk_succes_0".equals(tag)) {
            return new SmsInfoBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_succes is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTKUPDATETOKEN: {
          if ("layout/fragment_utk_update_token_0".equals(tag)) {
            return new PasswordRulesBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_utk_update_token is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for resource ids missing from UPDATE_TOKEN_LAYOUT_IDS, because every local
    // number 1 to 9 either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, and an unknown tag also yields 0 below, so
    // callers see 0 for "not found" in both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = UpdateTokenLayoutIds.UPDATE_TOKEN_TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, such as 4, and that null is
    // returned unchanged.
    String tmpVal = UpdateTokenBrIds.UPDATE_TOKEN_BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, because reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a known layout. A tagged view and an
    // unknown layout both end at return null, since this method builds no multi-view binding.
    int localizedLayoutId = UPDATE_TOKEN_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class UpdateTokenBrIds {
    /**
     * Binding variable ids 0 to 3 mapped to their names, with 0 as "_all".
     */
    public static final SparseArray<String> UPDATE_TOKEN_BR_ID_TO_NAME = new SparseArray<String>(4);

    static {
      UPDATE_TOKEN_BR_ID_TO_NAME.put(0, "_all");
      UPDATE_TOKEN_BR_ID_TO_NAME.put(1, "noDigits");
      UPDATE_TOKEN_BR_ID_TO_NAME.put(2, "title");
      UPDATE_TOKEN_BR_ID_TO_NAME.put(3, "txtTitleName");
    }
  }

  public static class UpdateTokenLayoutIds {
    /**
     * The reverse direction of UPDATE_TOKEN_LAYOUT_IDS, keyed by the full tag string and valued by
     * the resource id rather than the local number.
     */
    public static final HashMap<String, Integer> UPDATE_TOKEN_TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(9);

    static {
      // Each of the two calls passes the map along with four layout id and tag pairs, which covers
      // eight layouts. The ninth, fragment_utk_update_token, is added by the direct put that
      // follows.
      AppHelpers.putFourEntries(R.layout.activity_ba_update_token, UPDATE_TOKEN_TAG_TO_LAYOUT_ID, "layout/activity_ba_update_token_0",
          R.layout.fragment_u_t_k_clave_seg, "layout/fragment_u_t_k_clave_seg_0",
          R.layout.fragment_utk_advertisement, "layout/fragment_utk_advertisement_0",
          R.layout.fragment_utk_confirm_token, "layout/fragment_utk_confirm_token_0");
      AppHelpers.putFourEntries(R.layout.fragment_utk_insert_date, UPDATE_TOKEN_TAG_TO_LAYOUT_ID, "layout/fragment_utk_insert_date_0",
          R.layout.fragment_utk_otp, "layout/fragment_utk_otp_0",
          R.layout.fragment_utk_secury_questions, "layout/fragment_utk_secury_questions_0",
          R.layout.fragment_utk_succes, "layout/fragment_utk_succes_0");
      // Key is the tag string and value is the resource id, the form that getLayoutId reads.
      UPDATE_TOKEN_TAG_TO_LAYOUT_ID.put("layout/fragment_utk_update_token_0", R.layout.fragment_utk_update_token);
    }
  }
}
