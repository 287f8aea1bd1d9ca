/*
 * Maps this module's six layout resource ids to their generated binding classes and back, for the
 * data binding library. getDataBinder converts the resource id to a local number via
 * INTERNAL_LAYOUT_ID_LOOKUP, verifies the root view's tag, and then constructs the matching
 * binding. Tag-to-id and binding-id-to-name lookups come from two nested holder classes whose
 * tables fill on first access. collectDependencies supplies the mappers of two other libraries.
 */
package com.dradatro.baphonetophone;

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

import generated.modules.phonetophone.databinding.FragmentPhoneToPhoneSucessBinding;
import generated.modules.phonetophone.databinding.FragmentIntroBinding;
import generated.modules.phonetophone.databinding.FragmentPhoneToPhoneFirstBinding;
import generated.modules.phonetophone.databinding.ActivityBaphoneToPhoneMainBinding;
import generated.modules.phonetophone.databinding.FragmentValidNfcBinding;
import generated.modules.phonetophone.databinding.ViewErrorPtpBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers are positive because a missing key in SparseIntArray reads as 0.
   */
  private static final int LAYOUT_ACTIVITYBAPHONETOPHONEMAIN = 1;

  private static final int LAYOUT_FRAGMENTINTRO = 2;

  private static final int LAYOUT_FRAGMENTPHONETOPHONEFIRST = 3;

  private static final int LAYOUT_FRAGMENTPHONETOPHONESUCESS = 4;

  private static final int LAYOUT_FRAGMENTVALIDNFC = 5;

  private static final int LAYOUT_VIEWERRORPTP = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baphone_to_phone_main, LAYOUT_ACTIVITYBAPHONETOPHONEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_to_phone_first, LAYOUT_FRAGMENTPHONETOPHONEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_to_phone_sucess, LAYOUT_FRAGMENTPHONETOPHONESUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valid_nfc, LAYOUT_FRAGMENTVALIDNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_ptp, LAYOUT_VIEWERRORPTP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_valid_nfc yields 5 and reaches that case, while an id not in the
    // table yields 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag, so an untagged root fails before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; a root tagged with any other string, or with a
      // non-String tag, makes equals false and throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAPHONETOPHONEMAIN: {
          if("layout/activity_baphone_to_phone_main_0".equals(tag)) {
            return new ActivityBaphoneToPhoneMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baphone_to_phone_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETOPHONEFIRST: {
          if("layout/fragment_phone_to_phone_first_0".equals(tag)) {
            return new FragmentPhoneToPhoneFirstBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_to_phone_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETOPHONESUCESS: {
          if("layout/fragment_phone_to_phone_sucess_0".equals(tag)) {
            return new FragmentPhoneToPhoneSucessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_to_phone_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDNFC: {
          if("layout/fragment_valid_nfc_0".equals(tag)) {
            return new FragmentValidNfcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valid_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORPTP: {
          if("layout/view_error_ptp_0".equals(tag)) {
            return new ViewErrorPtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_ptp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in this module's table.
    return null;
  }

  /**
   * This overload never builds a binding: it returns null for every input and throws only when the
   * layout is known and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] against a null or empty array.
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

  /**
   * Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and decodes its keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 to 3 are absent and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list of two new mappers is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Created lazily when convertBrIdToString first touches it, since Java initializes a nested
   * class on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, StringDecoder.decode("26814"));
      sKeys.put(1, StringDecoder.decode("26815"));
      sKeys.put(2, StringDecoder.decode("26816"));
      sKeys.put(3, StringDecoder.decode("26817"));
    }
  }

  /**
   * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP; a layout added there also needs a key
   * here and a case in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringDecoder.decode("26818"), R.layout.activity_baphone_to_phone_main);
      sKeys.put(StringDecoder.decode("26819"), R.layout.fragment_intro);
      sKeys.put(StringDecoder.decode("26820"), R.layout.fragment_phone_to_phone_first);
      sKeys.put(StringDecoder.decode("26821"), R.layout.fragment_phone_to_phone_sucess);
      sKeys.put(StringDecoder.decode("26822"), R.layout.fragment_valid_nfc);
      sKeys.put(StringDecoder.decode("26823"), R.layout.view_error_ptp);
    }
  }
}
