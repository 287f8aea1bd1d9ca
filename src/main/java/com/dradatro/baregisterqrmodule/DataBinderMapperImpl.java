/*
 * Resolves generated data-binding classes for twelve screen layouts of a registration flow, and
 * maps in both directions between layout ids, tag strings and binding variable names. A static
 * SparseIntArray turns each Android layout resource id into a local index from 1 to 12.
 * getDataBinder switches on that index, checks the root view's tag against the expected tag and
 * builds the matching binding. getLayoutId and convertBrIdToString read two nested lookup tables
 * that are built on first use. collectDependencies supplies two further mappers, so layouts owned
 * by other modules can be resolved by them instead.
 */
package com.dradatro.baregisterqrmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import protection.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qrregister.module.ui.databinding.FragmentQrRegisSuccessBinding;
import qrregister.module.ui.databinding.FragmentQrRegisSecretQuestBinding;
import qrregister.module.ui.databinding.FragmentQrRegisScanBinding;
import qrregister.module.ui.databinding.FragmentQrRegisPersonalBinding;
import qrregister.module.ui.databinding.FragmentQrRegisPdWBinding;
import qrregister.module.ui.databinding.FragmentQrRegisOtpBinding;
import qrregister.module.ui.databinding.FragmentQrRegisErrorBinding;
import qrregister.module.ui.databinding.FragmentQrRegisContratosViewBinding;
import qrregister.module.ui.databinding.FragmentQrRegisContractsBinding;
import qrregister.module.ui.databinding.FragmentQrRegisCodeGenBinding;
import qrregister.module.ui.databinding.FragmentLoadViewBinding;
import qrregister.module.ui.databinding.ActivityBAQrRegisterMainBinding;

/**
 * Every lookup returns a sentinel (null or 0) for ids it does not know rather than throwing, so
 * the caller can move on to the dependency mappers. The only exception is a known layout whose
 * view tag is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBAQRREGISTERMAIN = 1;

  private static final int LAYOUT_FRAGMENTLOADVIEW = 2;

  private static final int LAYOUT_FRAGMENTQRREGISCODEGEN = 3;

  private static final int LAYOUT_FRAGMENTQRREGISCONTRACTS = 4;

  private static final int LAYOUT_FRAGMENTQRREGISCONTRATOSVIEW = 5;

  private static final int LAYOUT_FRAGMENTQRREGISERROR = 6;

  private static final int LAYOUT_FRAGMENTQRREGISOTP = 7;

  private static final int LAYOUT_FRAGMENTQRREGISPDW = 8;

  private static final int LAYOUT_FRAGMENTQRREGISPERSONAL = 9;

  private static final int LAYOUT_FRAGMENTQRREGISSCAN = 10;

  private static final int LAYOUT_FRAGMENTQRREGISSECRETQUEST = 11;

  private static final int LAYOUT_FRAGMENTQRREGISSUCCESS = 12;

  /**
   * Capacity 12 matches the twelve layouts registered below; a larger count only grows the array
   * and does not break lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout needs four matching edits: a new index constant, a put here, a case in the
    // switch and an entry in InnerLayoutIdLookup. If the put is missed, the layout silently
    // resolves to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b_a_qr_register_main, LAYOUT_ACTIVITYBAQRREGISTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_view, LAYOUT_FRAGMENTLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_code_gen, LAYOUT_FRAGMENTQRREGISCODEGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_contracts, LAYOUT_FRAGMENTQRREGISCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_contratos_view, LAYOUT_FRAGMENTQRREGISCONTRATOSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_error, LAYOUT_FRAGMENTQRREGISERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_otp, LAYOUT_FRAGMENTQRREGISOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_pd_w, LAYOUT_FRAGMENTQRREGISPDW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_personal, LAYOUT_FRAGMENTQRREGISPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_scan, LAYOUT_FRAGMENTQRREGISSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_secret_quest, LAYOUT_FRAGMENTQRREGISSECRETQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_regis_success, LAYOUT_FRAGMENTQRREGISSUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and yields 0, which skips the whole
    // block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag that data binding wrote into the inflated layout, because
      // the tag is what identifies the layout variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A view inflated from a different variant of the
      // same layout is rejected here, not bound incorrectly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAQRREGISTERMAIN: {
          // For example, a view tagged "layout/activity_b_a_qr_register_main_0" gets this binding.
          // Any other non-null tag throws, and the message includes the value that was received.
          if ("layout/activity_b_a_qr_register_main_0".equals(tag)) {
            return new ActivityBAQrRegisterMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_b_a_qr_register_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADVIEW: {
          if ("layout/fragment_load_view_0".equals(tag)) {
            return new FragmentLoadViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISCODEGEN: {
          if ("layout/fragment_qr_regis_code_gen_0".equals(tag)) {
            return new FragmentQrRegisCodeGenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_code_gen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISCONTRACTS: {
          if ("layout/fragment_qr_regis_contracts_0".equals(tag)) {
            return new FragmentQrRegisContractsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_contracts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISCONTRATOSVIEW: {
          if ("layout/fragment_qr_regis_contratos_view_0".equals(tag)) {
            return new FragmentQrRegisContratosViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_contratos_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISERROR: {
          if ("layout/fragment_qr_regis_error_0".equals(tag)) {
            return new FragmentQrRegisErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISOTP: {
          if ("layout/fragment_qr_regis_otp_0".equals(tag)) {
            return new FragmentQrRegisOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISPDW: {
          if ("layout/fragment_qr_regis_pd_w_0".equals(tag)) {
            return new FragmentQrRegisPdWBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_pd_w is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISPERSONAL: {
          if ("layout/fragment_qr_regis_personal_0".equals(tag)) {
            return new FragmentQrRegisPersonalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISSCAN: {
          if ("layout/fragment_qr_regis_scan_0".equals(tag)) {
            return new FragmentQrRegisScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISSECRETQUEST: {
          if ("layout/fragment_qr_regis_secret_quest_0".equals(tag)) {
            return new FragmentQrRegisSecretQuestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_secret_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREGISSUCCESS: {
          if ("layout/fragment_qr_regis_success_0".equals(tag)) {
            return new FragmentQrRegisSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_regis_success is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout in this module is handled as a multi-root binding. The only effect of a known
    // layout is the tag check on the first view; every path then returns null.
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
    // A null tag gives the same 0 sentinel as an unknown tag, and the lookup table is never
    // touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields null for unknown tags. Testing for it before unboxing avoids a
    // NullPointerException and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are stored, so any other id, negative ones included, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both dependency mappers are created fresh on every call. Their order in the list is the
    // order in which they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class is first initialised, and its four entries decoded, when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, StringDecoder.decode("30069"));
      sKeys.put(1, StringDecoder.decode("30070"));
      sKeys.put(2, StringDecoder.decode("30071"));
      sKeys.put(3, StringDecoder.decode("30072"));
    }
  }

  /**
   * Maps tag strings back to layout resource ids, in the direction opposite to the switch above.
   * Its twelve entries mirror INTERNAL_LAYOUT_ID_LOOKUP and are decoded on the first getLayoutId
   * call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // A decoded key that repeats an earlier one would replace that entry, leaving one layout
      // unreachable by tag.
      sKeys.put(StringDecoder.decode("30073"), R.layout.activity_b_a_qr_register_main);
      sKeys.put(StringDecoder.decode("30074"), R.layout.fragment_load_view);
      sKeys.put(StringDecoder.decode("30075"), R.layout.fragment_qr_regis_code_gen);
      sKeys.put(StringDecoder.decode("30076"), R.layout.fragment_qr_regis_contracts);
      sKeys.put(StringDecoder.decode("30077"), R.layout.fragment_qr_regis_contratos_view);
      sKeys.put(StringDecoder.decode("30078"), R.layout.fragment_qr_regis_error);
      sKeys.put(StringDecoder.decode("30079"), R.layout.fragment_qr_regis_otp);
      sKeys.put(StringDecoder.decode("30080"), R.layout.fragment_qr_regis_pd_w);
      sKeys.put(StringDecoder.decode("30081"), R.layout.fragment_qr_regis_personal);
      sKeys.put(StringDecoder.decode("30082"), R.layout.fragment_qr_regis_scan);
      sKeys.put(StringDecoder.decode("30083"), R.layout.fragment_qr_regis_secret_quest);
      sKeys.put(StringDecoder.decode("30084"), R.layout.fragment_qr_regis_success);
    }
  }
}
