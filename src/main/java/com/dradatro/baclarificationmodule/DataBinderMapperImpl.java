/*
 * Maps the clarification module's nine layouts to their data-binding classes and back.
 * getDataBinder converts a layout resource id to a local constant from 1 to 9, requires the root
 * view's tag to equal that layout's "layout/<name>_0" string, then constructs the binding for it.
 * getLayoutId resolves tags to resource ids through ClarificationLayoutIds, and
 * convertBrIdToString names the four variable ids through ClarificationBrIds. The lookup, the
 * switch and the tag table must stay in step for all nine layouts.
 */
package com.dradatro.baclarificationmodule;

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

import app.clarification.binding.ClarificationContentBinding;
import app.clarification.binding.ContinueDialogBinding;
import app.clarification.binding.FrameLayoutBinding;
import app.clarification.binding.IconMessageBinding;
import app.clarification.binding.IconMessageBindingImpl;
import app.clarification.binding.ShareTicketBinding;
import app.clarification.binding.SnackAlertBindingImpl;
import app.clarification.binding.SuccessDialogBinding;
import app.clarification.binding.TicketItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so that 0, which SparseIntArray.get returns for an absent key, marks a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_BACLACTIVITYCLARIFICATIONS = 1;

  private static final int LAYOUT_BACLDIALOGERROR = 2;

  private static final int LAYOUT_BACLDIALOGNOTICE = 3;

  private static final int LAYOUT_BACLDIALOGPROCESS = 4;

  private static final int LAYOUT_BACLDIALOGSUCCESS = 5;

  private static final int LAYOUT_BACLSNACKALERT = 6;

  private static final int LAYOUT_BACLSNACKALERTREASON = 7;

  private static final int LAYOUT_BACLTICKETSHARE = 8;

  private static final int LAYOUT_SNACKALERTABSTRACT = 9;

  /**
   * Keys are R.layout resource ids and values the constants above; capacity matches the nine put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_activity_clarifications, LAYOUT_BACLACTIVITYCLARIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_dialog_error, LAYOUT_BACLDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_dialog_notice, LAYOUT_BACLDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_dialog_process, LAYOUT_BACLDIALOGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_dialog_success, LAYOUT_BACLDIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_snack_alert, LAYOUT_BACLSNACKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_snack_alert_reason, LAYOUT_BACLSNACKALERTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacl_ticket_share, LAYOUT_BACLTICKETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_alert_abstract, LAYOUT_SNACKALERTABSTRACT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not registered here fall through to return null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout without a tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one layout with one binding class, and the class name need not echo the
      // layout name: bacl_dialog_error, for instance, builds ClarificationContentBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_BACLACTIVITYCLARIFICATIONS: {
          if("layout/bacl_activity_clarifications_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_activity_clarifications is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLDIALOGERROR: {
          if("layout/bacl_dialog_error_0".equals(tag)) {
            return new ClarificationContentBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_dialog_error is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLDIALOGNOTICE: {
          if("layout/bacl_dialog_notice_0".equals(tag)) {
            return new SuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_dialog_notice is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLDIALOGPROCESS: {
          if("layout/bacl_dialog_process_0".equals(tag)) {
            return new ContinueDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_dialog_process is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLDIALOGSUCCESS: {
          if("layout/bacl_dialog_success_0".equals(tag)) {
            return new ShareTicketBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_dialog_success is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLSNACKALERT: {
          if("layout/bacl_snack_alert_0".equals(tag)) {
            return new SnackAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_snack_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLSNACKALERTREASON: {
          // Only the exact tag passes; for example a bacl_snack_alert_reason view tagged
          // "layout/bacl_snack_alert_reason_1" would throw IllegalArgumentException naming the
          // received tag.
          if("layout/bacl_snack_alert_reason_0".equals(tag)) {
            return new IconMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_snack_alert_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_BACLTICKETSHARE: {
          if("layout/bacl_ticket_share_0".equals(tag)) {
            return new TicketItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bacl_ticket_share is invalid. Received: ", tag));
        }
        case  LAYOUT_SNACKALERTABSTRACT: {
          if("layout/snack_alert_abstract_0".equals(tag)) {
            return new IconMessageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for snack_alert_abstract is invalid. Received: ", tag));
        }
      }
    }
    // Only unknown ids get here; every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout only has its first view's tag checked; nothing is constructed, so the method
    // returns null unless that check throws.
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
    // Null maps to 0, the value used for any unrecognised tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ClarificationLayoutIds.layoutIds.get(tag);
    // Guarding against null avoids an unboxing NullPointerException; "layout/bacl_dialog_error_0"
    // returns R.layout.bacl_dialog_error, and an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null, as SparseArray.get does for missing keys.
    String tmpVal = ClarificationBrIds.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 is just a hint; AppHelpers.addBinderMappers fills the list, which
    // grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  public static class ClarificationBrIds {
    /**
     * Id 0 is "_all" and ids 1 to 3 name the variables alphabetically.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(4);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "noDigits");
      brIds.put(2, "title");
      brIds.put(3, "txtTitleName");
    }
  }

  public static class ClarificationLayoutIds {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag; its tags must be the same strings
     * getDataBinder compares, or getLayoutId would report a layout whose view the binder rejects.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    static {
      // each call registers four tag/layout pairs
      AppHelpers.putFourEntries(R.layout.bacl_activity_clarifications, layoutIds,
          "layout/bacl_activity_clarifications_0", R.layout.bacl_dialog_error, "layout/bacl_dialog_error_0",
          R.layout.bacl_dialog_notice, "layout/bacl_dialog_notice_0", R.layout.bacl_dialog_process,
          "layout/bacl_dialog_process_0");
      AppHelpers.putFourEntries(R.layout.bacl_dialog_success, layoutIds, "layout/bacl_dialog_success_0",
          R.layout.bacl_snack_alert, "layout/bacl_snack_alert_0", R.layout.bacl_snack_alert_reason,
          "layout/bacl_snack_alert_reason_0", R.layout.bacl_ticket_share, "layout/bacl_ticket_share_0");
      // The ninth layout is added with a direct put, whose tag-then-id order differs from
      // putFourEntries.
      layoutIds.put("layout/snack_alert_abstract_0", R.layout.snack_alert_abstract);
    }
  }
}
