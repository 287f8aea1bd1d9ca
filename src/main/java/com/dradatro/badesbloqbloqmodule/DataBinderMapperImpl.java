package com.dradatro.badesbloqbloqmodule;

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
import app.ui.binding.screens.AddressFormBinding;
import app.ui.binding5.LienzoBinding;
import app.ui.binding.screens.EmailCodeBinding;
import app.ui.binding.screens.ErrorMessageBinding;
import app.ui.binding.screens.PhoneCodeBinding;
import app.ui.binding.screens.QuestionsBinding;
import app.ui.binding.screens.SuccessBinding;

/**
 * Maps this module's layout resource ids to their binding classes and back. Every lookup misses
 * with null or 0, so a caller can fall back to another mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
   * "not a layout of this mapper". Keep each code positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYBAUNBLOCK = 1;

  private static final int LAYOUT_FRAGMENTBAWARNING = 2;

  private static final int LAYOUT_FRAGMENTBAMNOTIFYBLOCKACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTBAMNOTIFYEMAIL = 4;

  private static final int LAYOUT_FRAGMENTBAMNOTIFYPHONE = 5;

  private static final int LAYOUT_FRAGMENTBAMSTEPQUESTIONSONE = 6;

  private static final int LAYOUT_FRAGMENTBAMSTEPQUESTIONSTWO = 7;

  /**
   * Keyed by R.layout id, valued by a local code above. 7 is only the starting capacity, one slot
   * per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ba_un_block, LAYOUT_ACTIVITYBAUNBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ba_warning, LAYOUT_FRAGMENTBAWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bam_notify_block_account, LAYOUT_FRAGMENTBAMNOTIFYBLOCKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bam_notify_email, LAYOUT_FRAGMENTBAMNOTIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bam_notify_phone, LAYOUT_FRAGMENTBAMNOTIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bam_step_questions_one, LAYOUT_FRAGMENTBAMSTEPQUESTIONSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bam_step_questions_two, LAYOUT_FRAGMENTBAMSTEPQUESTIONSTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that was not put in the table yields 0. It skips the switch and ends at return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch. An untagged root of a known layout therefore always
      // throws and never returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAUNBLOCK: {
          // Only the exact tag "layout/<name>_0" binds. Any other tag for a known layout throws
          // rather than returning null.
          if ("layout/activity_ba_un_block_0".equals(tag)) {
            return new LienzoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_ba_un_block is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAWARNING: {
          if ("layout/fragment_ba_warning_0".equals(tag)) {
            return new ErrorMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_ba_warning is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAMNOTIFYBLOCKACCOUNT: {
          if ("layout/fragment_bam_notify_block_account_0".equals(tag)) {
            return new SuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bam_notify_block_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAMNOTIFYEMAIL: {
          if ("layout/fragment_bam_notify_email_0".equals(tag)) {
            return new EmailCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bam_notify_email is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAMNOTIFYPHONE: {
          if ("layout/fragment_bam_notify_phone_0".equals(tag)) {
            return new PhoneCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bam_notify_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAMSTEPQUESTIONSONE: {
          if ("layout/fragment_bam_step_questions_one_0".equals(tag)) {
            return new QuestionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bam_step_questions_one is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAMSTEPQUESTIONSTWO: {
          if ("layout/fragment_bam_step_questions_two_0".equals(tag)) {
            return new AddressFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bam_step_questions_two is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input. A null or empty array returns before the lookup. A known layout
   * whose first view has no tag throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
    // 0 stands for "no layout", both for a null tag and for a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in BrIdNames.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 2 is only the starting capacity. The list grows with whatever addBinderMappers appends.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder: tag string to R.layout id. Each tag here must match
   * the string compared there, or getLayoutId and getDataBinder disagree.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(7);

    static {
      AppHelpers.putFourEntries(R.layout.activity_ba_un_block, layoutTags, "layout/activity_ba_un_block_0", R.layout.fragment_ba_warning, "layout/fragment_ba_warning_0", R.layout.fragment_bam_notify_block_account, "layout/fragment_bam_notify_block_account_0", R.layout.fragment_bam_notify_email, "layout/fragment_bam_notify_email_0");
      layoutTags.put("layout/fragment_bam_notify_phone_0", R.layout.fragment_bam_notify_phone);
      layoutTags.put("layout/fragment_bam_step_questions_one_0", R.layout.fragment_bam_step_questions_one);
      layoutTags.put("layout/fragment_bam_step_questions_two_0", R.layout.fragment_bam_step_questions_two);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Keys are the ids handed to convertBrIdToString. An id outside 0 to 3 yields null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
      brIdNames.put(3, "txtTitleName");
    }
  }
}
