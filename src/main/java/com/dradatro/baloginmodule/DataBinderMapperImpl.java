/*
 * Maps the login module's eight data-bound layout resources to their binding classes for the data
 * binding runtime. getDataBinder first turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal "layout/<name>_0" before
 * constructing a binding, and a listed layout with a missing or different tag throws. getLayoutId
 * works the other way, from tag string to resource id through LayoutIdMap, and convertBrIdToString
 * names binding variable ids through BrIdNames. All tables are static, filled once when the class
 * loads and only read afterwards.
 */
package com.dradatro.baloginmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.bindings.AcceptButtonBinding;
import app.ui.databinding.CorrectPermissionBinding;
import app.ui.databinding.MessageCorrectBinding;
import app.ui.databinding.QuestionRoundedBinding;
import app.ui.databinding.SessionLoginBinding;
import app.ui.databinding.TakePhotoAcceptBinding;
import app.ui.databinding.TakePhotoBinding;
import app.ui.databinding.ContinueHeaderBinding;
import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
   * mean that a layout resource is not one of this mapper's; the ids follow the alphabetical order
   * of the layout names.
   */
  private static final int LAYOUT_BALACTIVITYLOGIN = 1;

  private static final int LAYOUT_BALDIALOGERROR = 2;

  private static final int LAYOUT_BALDIALOGQUESTIONLOGIN = 3;

  private static final int LAYOUT_BALDIALOGSAVEUSERQUESTION = 4;

  private static final int LAYOUT_BALDIALOGSUCCESS = 5;

  private static final int LAYOUT_BALDIALOGWARNING = 6;

  private static final int LAYOUT_BALTOPMENUAZTECAQUESTION = 7;

  private static final int LAYOUT_FRAGMENTHUAWEIHMS = 8;

  /**
   * Maps each resource id to its LAYOUT_ constant; the capacity of 8 matches the eight puts in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_activity_login, LAYOUT_BALACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_dialog_error, LAYOUT_BALDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_dialog_question_login, LAYOUT_BALDIALOGQUESTIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_dialog_save_user_question, LAYOUT_BALDIALOGSAVEUSERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_dialog_success, LAYOUT_BALDIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_dialog_warning, LAYOUT_BALDIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bal_top_menu_azteca_question, LAYOUT_BALTOPMENUAZTECAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huawei_hms, LAYOUT_FRAGMENTHUAWEIHMS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only a starting size; whatever AppHelpers.addBinderMappers appends is
    // returned unchanged.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so any id above 3 has no name here.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0, skips every check and ends at the final
    // return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is required before the switch, so a listed layout inflated without a tag fails
      // with this RuntimeException rather than with the per-layout message.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.bal_dialog_error maps to 2 and picks case LAYOUT_BALDIALOGERROR, where
      // only a tag equal to "layout/bal_dialog_error_0" builds a MessageCorrectBinding. equals is
      // exact, so a non-String tag or any other suffix reaches the IllegalArgumentException, which
      // carries the received tag.
      switch (localizedLayoutId) {

        case LAYOUT_BALACTIVITYLOGIN: {
          if ("layout/bal_activity_login_0".equals(tag)) {
            return new SessionLoginBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_activity_login is invalid. Received: ", tag));
        }

        case LAYOUT_BALDIALOGERROR: {
          if ("layout/bal_dialog_error_0".equals(tag)) {
            return new MessageCorrectBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_dialog_error is invalid. Received: ", tag));
        }

        case LAYOUT_BALDIALOGQUESTIONLOGIN: {
          if ("layout/bal_dialog_question_login_0".equals(tag)) {
            return new AcceptButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_dialog_question_login is invalid. Received: ", tag));
        }

        case LAYOUT_BALDIALOGSAVEUSERQUESTION: {
          if ("layout/bal_dialog_save_user_question_0".equals(tag)) {
            return new CorrectPermissionBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_dialog_save_user_question is invalid. Received: ", tag));
        }

        case LAYOUT_BALDIALOGSUCCESS: {
          if ("layout/bal_dialog_success_0".equals(tag)) {
            return new TakePhotoBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_dialog_success is invalid. Received: ", tag));
        }

        case LAYOUT_BALDIALOGWARNING: {
          if ("layout/bal_dialog_warning_0".equals(tag)) {
            return new TakePhotoAcceptBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_dialog_warning is invalid. Received: ", tag));
        }

        case LAYOUT_BALTOPMENUAZTECAQUESTION: {
          if ("layout/bal_top_menu_azteca_question_0".equals(tag)) {
            return new QuestionRoundedBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bal_top_menu_azteca_question is invalid. Received: ", tag));
        }

        case LAYOUT_FRAGMENTHUAWEIHMS: {
          if ("layout/fragment_huawei_hms_0".equals(tag)) {
            return new ContinueHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_huawei_hms is invalid. Received: ", tag));
        }

        // Every value put in the lookup, 1 through 8, has a case, so this branch only closes the
        // switch.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "not handled" value that the lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for a listed layout. In every other case,
    // including a tagged first view, the result is null, so no binding is built here from an array
    // of views.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  public static class LayoutIdMap {
    /**
     * Maps tag strings back to resource ids, the reverse of the check in getDataBinder; two
     * putFourEntries calls each pass the map with four layout/tag pairs, eight in all.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(8);

    static {
      AppHelpers.putFourEntries(R.layout.bal_activity_login, layoutIds, "layout/bal_activity_login_0", R.layout.bal_dialog_error, "layout/bal_dialog_error_0", R.layout.bal_dialog_question_login, "layout/bal_dialog_question_login_0", R.layout.bal_dialog_save_user_question, "layout/bal_dialog_save_user_question_0");
      AppHelpers.putFourEntries(R.layout.bal_dialog_success, layoutIds, "layout/bal_dialog_success_0", R.layout.bal_dialog_warning, "layout/bal_dialog_warning_0", R.layout.bal_top_menu_azteca_question, "layout/bal_top_menu_azteca_question_0", R.layout.fragment_huawei_hms, "layout/fragment_huawei_hms_0");
    }
  }
  public static class BrIdNames {
    /**
     * Id 0 is "_all", and ids 1 to 3 name the binding variables in alphabetical order.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
      brIdNames.put(3, "txtTitleName");
    }
  }
}
