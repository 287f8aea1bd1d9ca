package com.dradatro.badigitalcardmodule;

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
import app.card.databinding.AmountBinding;
import app.card.databinding.CanvasLayoutBinding;
import app.card.databinding.CardOptionsBinding;
import app.card.databinding.PriteRixBinding;
import app.card.databinding.ErrorScreenBinding;
import app.card.databinding.ErrorStateBinding;
import app.card.databinding.LienzoBinding;
import app.card.databinding.SuccessDialogBinding;
import app.card.databinding.TimerSettingsBinding;

/**
 * Maps this module's nine layout resource ids to their binding classes and back. Unknown ids and
 * tags give null or 0, so a caller can try another mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run 1 to 9 and must stay positive and distinct. SparseIntArray.get returns 0 for a
   * missing key, and 0 is read as "not ours".
   */
  private static final int LAYOUT_ACTIVITYDIGITALCARD = 1;

  private static final int LAYOUT_ACTIVITYOPTIONDIGITALCARD = 2;

  private static final int LAYOUT_FRAGMENTDIGITALCARDVIEW = 3;

  private static final int LAYOUT_FRAGMENTERRORDIALOGOPTIONSHOME = 4;

  private static final int LAYOUT_FRAGMENTLIMITCOMPRA = 5;

  private static final int LAYOUT_FRAGMENTOPTIONSDCHOME = 6;

  private static final int LAYOUT_FRAGMENTOPTIONSDIGITALCARD = 7;

  private static final int LAYOUT_FRAGMENTSUCCESSDIALOG = 8;

  private static final int LAYOUT_FRAGMENTWARNINGDIALOG = 9;

  /**
   * Keyed by R.layout id, valued by a code above. 9 matches the nine puts below but is only an
   * initial capacity.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_card, LAYOUT_ACTIVITYDIGITALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option_digital_card, LAYOUT_ACTIVITYOPTIONDIGITALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_card_view, LAYOUT_FRAGMENTDIGITALCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_dialog_options_home, LAYOUT_FRAGMENTERRORDIALOGOPTIONSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_limit_compra, LAYOUT_FRAGMENTLIMITCOMPRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options_dc_home, LAYOUT_FRAGMENTOPTIONSDCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options_digital_card, LAYOUT_FRAGMENTOPTIONSDIGITALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_dialog, LAYOUT_FRAGMENTSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning_dialog, LAYOUT_FRAGMENTWARNINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An R.layout id missing from the table gives 0. The switch is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch. A known layout with an untagged root view throws and
      // never reaches a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIGITALCARD: {
          // The tag must equal "layout/<name>_0" exactly. A different tag for a known layout
          // throws instead of returning null.
          if ("layout/activity_digital_card_0".equals(tag)) {
            return new LienzoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_digital_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPTIONDIGITALCARD: {
          if ("layout/activity_option_digital_card_0".equals(tag)) {
            return new CanvasLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_option_digital_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIGITALCARDVIEW: {
          if ("layout/fragment_digital_card_view_0".equals(tag)) {
            return new PriteRixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_digital_card_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTERRORDIALOGOPTIONSHOME: {
          if ("layout/fragment_error_dialog_options_home_0".equals(tag)) {
            return new ErrorStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_error_dialog_options_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIMITCOMPRA: {
          if ("layout/fragment_limit_compra_0".equals(tag)) {
            return new AmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_limit_compra is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPTIONSDCHOME: {
          if ("layout/fragment_options_dc_home_0".equals(tag)) {
            return new CardOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_options_dc_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPTIONSDIGITALCARD: {
          if ("layout/fragment_options_digital_card_0".equals(tag)) {
            return new TimerSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_options_digital_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUCCESSDIALOG: {
          if ("layout/fragment_success_dialog_0".equals(tag)) {
            return new SuccessDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_success_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWARNINGDIALOG: {
          if ("layout/fragment_warning_dialog_0".equals(tag)) {
            return new ErrorScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_warning_dialog is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input. A null or empty array returns before any lookup. Only views[0]
   * is inspected, and its missing tag throws for a known layout.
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
    // Both a null tag and an unlisted tag map to 0, the "no layout" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when localId has no entry.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 2 is only the starting capacity. addBinderMappers may append any number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  /**
   * Tag string to R.layout id, the inverse of the checks in getDataBinder. Nine tags are listed,
   * one per layout. Each must match the string compared there, or getLayoutId reports a layout
   * that getDataBinder rejects.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(9);

    static {
      AppHelpers.putFourEntries(R.layout.activity_digital_card, layoutTags, "layout/activity_digital_card_0", R.layout.activity_option_digital_card, "layout/activity_option_digital_card_0", R.layout.fragment_digital_card_view, "layout/fragment_digital_card_view_0", R.layout.fragment_error_dialog_options_home, "layout/fragment_error_dialog_options_home_0");
      AppHelpers.putFourEntries(R.layout.fragment_limit_compra, layoutTags, "layout/fragment_limit_compra_0", R.layout.fragment_options_dc_home, "layout/fragment_options_dc_home_0", R.layout.fragment_options_digital_card, "layout/fragment_options_digital_card_0", R.layout.fragment_success_dialog, "layout/fragment_success_dialog_0");
      layoutTags.put("layout/fragment_warning_dialog_0", R.layout.fragment_warning_dialog);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 are the only ones convertBrIdToString resolves. Any other id yields null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "noDigits");
      brIdNames.put(2, "title");
      brIdNames.put(3, "txtTitleName");
    }
  }
}
