/*
 * Maps this module's layout resource ids and view tags to binding classes so that the data binding
 * runtime can build a binding for an inflated view. A layout id first becomes a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the single tag
 * accepted for that code before the matching binding is constructed. getLayoutId runs the other
 * way, from a tag string to a layout id through LayoutTagMap, and convertBrIdToString turns
 * variable ids into names through BrNameMap. Mappers from elsewhere are gathered by
 * collectDependencies.
 */
package com.dradatro.bagiftcardsmodule;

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

import app.databinding.layouts.AmountConfirmBinding;
import app.databinding.layouts.ErrorAlertBinding;
import app.databinding.layouts.ErrorDialogBinding;
import app.databinding.layouts.ImageBinding;
import app.databinding.layouts.LottieToolbarBinding;
import app.databinding.layouts.ReceiptBinding;
import app.databinding.layouts.ScrollDetailBinding;
import app.databinding.layouts.SettingsPromptBinding;
import app.databinding.layouts.ShimmerCardBinding;
import app.databinding.layouts.ShimmerListBinding;
import app.databinding.layouts.SpinnerStepBinding;
import app.databinding.layouts.StepperBinding;
import app.databinding.layouts.TitleCardBinding;
import app.databinding.layouts.TransactionDetailBinding;
import app.databinding.layouts.TransferDetailBinding;
import app.util.AppHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for an unknown key, which leaves 0
   * to mean the layout is not one of this mapper's. Each of the fifteen codes must stay distinct
   * and must have its own case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBAGCMAIN = 1;

  private static final int LAYOUT_BAGCDIALOGCODE = 2;

  private static final int LAYOUT_BAGCDIALOGERROR = 3;

  private static final int LAYOUT_BAGCDIALOGINFO = 4;

  private static final int LAYOUT_BAGCDIALOGREQUESTPERMISSION = 5;

  private static final int LAYOUT_BAGCDIALOGTICKETEXPAND = 6;

  private static final int LAYOUT_BAGCDIALOGTICKETNOTIFICATION = 7;

  private static final int LAYOUT_BAGCTICKETSHARE = 8;

  private static final int LAYOUT_FRAGMENTBAGCCARDS = 9;

  private static final int LAYOUT_FRAGMENTBAGCCONFIRM = 10;

  private static final int LAYOUT_FRAGMENTBAGCQUANTITY = 11;

  private static final int LAYOUT_FRAGMENTBAGCVOUCHER = 12;

  private static final int LAYOUT_ITEMCARD = 13;

  private static final int LAYOUT_ITEMCARDSHIMMER = 14;

  private static final int LAYOUT_TOPBARBAGCAZTECATITLE = 15;

  /**
   * Keyed by the R.layout resource id and valued by the local code. The initial capacity of 15
   * matches the fifteen entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class is initialised, so every lookup in getDataBinder sees all fifteen
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.activity_bagc_main, LAYOUT_ACTIVITYBAGCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_dialog_code, LAYOUT_BAGCDIALOGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_dialog_error, LAYOUT_BAGCDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_dialog_info, LAYOUT_BAGCDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_dialog_request_permission, LAYOUT_BAGCDIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_dialog_ticket_expand, LAYOUT_BAGCDIALOGTICKETEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_dialog_ticket_notification, LAYOUT_BAGCDIALOGTICKETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.bagc_ticket_share, LAYOUT_BAGCTICKETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bagc_cards, LAYOUT_FRAGMENTBAGCCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bagc_confirm, LAYOUT_FRAGMENTBAGCCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bagc_quantity, LAYOUT_FRAGMENTBAGCQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.fragment_bagc_voucher, LAYOUT_FRAGMENTBAGCVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.item_card_shimmer, LAYOUT_ITEMCARDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradatro.bienestarazteca.R.layout.topbar_bagc_azteca_title, LAYOUT_TOPBARBAGCAZTECATITLE);
  }

  /**
   * Returns null rather than failing when layoutId is not in the lookup, which leaves the request
   * to the caller. For a known layout, a missing tag throws RuntimeException and a wrong tag
   * throws IllegalArgumentException. Example: R.layout.item_card maps to code 13, and a view
   * tagged "layout/item_card_0" then yields an ImageBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 and goes straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a null tag fails for every known layout before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts one exact tag string, the one ending in _0, and builds one binding
        // class. That class does not always share the layout's name, so renaming a layout or its
        // tag means updating both this case and LayoutTagMap.
        case  LAYOUT_ACTIVITYBAGCMAIN: {
          if ("layout/activity_bagc_main_0".equals(tag)) {
            return new LottieToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_bagc_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCDIALOGCODE: {
          if ("layout/bagc_dialog_code_0".equals(tag)) {
            return new AmountConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_dialog_code is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCDIALOGERROR: {
          if ("layout/bagc_dialog_error_0".equals(tag)) {
            return new ErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_dialog_error is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCDIALOGINFO: {
          if ("layout/bagc_dialog_info_0".equals(tag)) {
            return new ErrorAlertBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_dialog_info is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCDIALOGREQUESTPERMISSION: {
          if ("layout/bagc_dialog_request_permission_0".equals(tag)) {
            return new SettingsPromptBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_dialog_request_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCDIALOGTICKETEXPAND: {
          if ("layout/bagc_dialog_ticket_expand_0".equals(tag)) {
            return new ScrollDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_dialog_ticket_expand is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCDIALOGTICKETNOTIFICATION: {
          if ("layout/bagc_dialog_ticket_notification_0".equals(tag)) {
            return new TransactionDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_dialog_ticket_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_BAGCTICKETSHARE: {
          if ("layout/bagc_ticket_share_0".equals(tag)) {
            return new TransferDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for bagc_ticket_share is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAGCCARDS: {
          if ("layout/fragment_bagc_cards_0".equals(tag)) {
            return new ShimmerListBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bagc_cards is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAGCCONFIRM: {
          if ("layout/fragment_bagc_confirm_0".equals(tag)) {
            return new StepperBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bagc_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAGCQUANTITY: {
          if ("layout/fragment_bagc_quantity_0".equals(tag)) {
            return new SpinnerStepBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bagc_quantity is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBAGCVOUCHER: {
          if ("layout/fragment_bagc_voucher_0".equals(tag)) {
            return new ReceiptBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bagc_voucher is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCARDSHIMMER: {
          if ("layout/item_card_shimmer_0".equals(tag)) {
            return new ShimmerCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_card_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_TOPBARBAGCAZTECATITLE: {
          if ("layout/topbar_bagc_azteca_title_0".equals(tag)) {
            return new TitleCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for topbar_bagc_azteca_title is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout is not in the lookup, because every case above either returns
    // or throws.
    return null;
  }

  /**
   * Turns a tag back into a layout id. A null tag and an unknown tag both give 0, the same
   * not-found value that the lookup uses. Example: "layout/item_card_0" returns
   * R.layout.item_card.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the null check on the next line keeps the
    // unboxing from throwing.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root form of the lookup. Its switch has no cases, so it returns null for every input
   * except one: the first view of a known layout has no tag, and then it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for any id outside 0 to 3, so unknown ids come back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
      return BrNameMap.idToName.get(localId);
  }

  /**
   * Builds a new list on each call. The capacity of 2 is only an initial size, and
   * AppHelpers.addBinderMappers decides what goes into the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  /**
   * Id 0 is "_all", and the other three names follow in alphabetical order, four entries in all to
   * match the capacity.
   */
  public static class BrNameMap {
    public static final SparseArray<String> idToName = new SparseArray<String>(4);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "noDigits");
      idToName.put(2, "title");
      idToName.put(3, "txtTitleName");
    }
  }

  /**
   * These tag strings must match, character for character, the ones compared in getDataBinder, or
   * getLayoutId and getDataBinder will disagree about the same view.
   */
  public static class LayoutTagMap {
      public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(15);
      static {
        // Each of these three calls passes four layout-id and tag pairs, with the map as the
        // second argument.
        AppHelpers.putFourEntries(R.layout.activity_bagc_main, tagToLayoutId, "layout/activity_bagc_main_0", R.layout.bagc_dialog_code, "layout/bagc_dialog_code_0", R.layout.bagc_dialog_error, "layout/bagc_dialog_error_0", R.layout.bagc_dialog_info, "layout/bagc_dialog_info_0"
        );
        AppHelpers.putFourEntries(R.layout.bagc_dialog_request_permission, tagToLayoutId, "layout/bagc_dialog_request_permission_0", R.layout.bagc_dialog_ticket_expand, "layout/bagc_dialog_ticket_expand_0", R.layout.bagc_dialog_ticket_notification, "layout/bagc_dialog_ticket_notification_0", R.layout.bagc_ticket_share, "layout/bagc_ticket_share_0"
        );
        AppHelpers.putFourEntries(R.layout.fragment_bagc_cards, tagToLayoutId, "layout/fragment_bagc_cards_0", R.layout.fragment_bagc_confirm, "layout/fragment_bagc_confirm_0", R.layout.fragment_bagc_quantity, "layout/fragment_bagc_quantity_0", R.layout.fragment_bagc_voucher, "layout/fragment_bagc_voucher_0"
        );
        // The last three entries are put directly, with the tag as key and the layout id as value.
        tagToLayoutId.put("layout/item_card_0", R.layout.item_card);
        tagToLayoutId.put("layout/item_card_shimmer_0", R.layout.item_card_shimmer);
        tagToLayoutId.put("layout/topbar_bagc_azteca_title_0", R.layout.topbar_bagc_azteca_title);
      }
  }
}
