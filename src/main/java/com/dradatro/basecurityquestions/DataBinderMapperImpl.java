/*
 * Resolves data-binding objects for seven layouts. A layout resource id is turned into one of the
 * LAYOUT_ constants through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then requires the root
 * view's tag to equal that layout's tag string before building its binding class. getLayoutId
 * reverses this, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. Static initializers fill all three tables before any lookup.
 */
package com.dradatro.basecurityquestions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basecurityquestions.databinding.ActivitySqMainBindingImpl;
import com.dradatro.basecurityquestions.databinding.FragmentErrorViewBindingImpl;
import com.dradatro.basecurityquestions.databinding.FragmentInicioSQBindingImpl;
import com.dradatro.basecurityquestions.databinding.FragmentSQSuccessBindingImpl;
import com.dradatro.basecurityquestions.databinding.FragmentSqInsertNumBindingImpl;
import com.dradatro.basecurityquestions.databinding.FragmentSqOtpBindingImpl;
import com.dradatro.basecurityquestions.databinding.FragmentSqPreguntasDeSegBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppHelpers;

/**
 * Maps the layout ids and view tags of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not registered here".
   */
  private static final int LAYOUT_ACTIVITYSQMAIN = 1;

  private static final int LAYOUT_FRAGMENTERRORVIEW = 2;

  private static final int LAYOUT_FRAGMENTINICIOSQ = 3;

  private static final int LAYOUT_FRAGMENTSQSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTSQINSERTNUM = 5;

  private static final int LAYOUT_FRAGMENTSQOTP = 6;

  private static final int LAYOUT_FRAGMENTSQPREGUNTASDESEG = 7;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants; each value must have a case
   * in the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sq_main, LAYOUT_ACTIVITYSQMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_view, LAYOUT_FRAGMENTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inicio_s_q, LAYOUT_FRAGMENTINICIOSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_s_q_success, LAYOUT_FRAGMENTSQSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sq_insert_num, LAYOUT_FRAGMENTSQINSERTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sq_otp, LAYOUT_FRAGMENTSQOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sq_preguntas_de_seg, LAYOUT_FRAGMENTSQPREGUNTASDESEG);
  }

  /**
   * Builds a list with capacity 2 and lets AppHelpers.addBinderMappers fill it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    AppHelpers.addBinderMappers(result);
    return result;
  }

  /**
   * Example: R.layout.fragment_sq_otp maps to LAYOUT_FRAGMENTSQOTP (6). A root view tagged
   * "layout/fragment_sq_otp_0" yields a FragmentSqOtpBindingImpl, and any other non-null tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without this check a null tag would reach the IllegalArgumentException in its case;
      // checking first gives it a separate RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSQMAIN: {
          // The match is exact, including the "_0" suffix, and the literal is the receiver of
          // equals, so the tag may be any object.
          if ("layout/activity_sq_main_0".equals(tag)) {
            return new ActivitySqMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_sq_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTERRORVIEW: {
          if ("layout/fragment_error_view_0".equals(tag)) {
            return new FragmentErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_error_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINICIOSQ: {
          if ("layout/fragment_inicio_s_q_0".equals(tag)) {
            return new FragmentInicioSQBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_inicio_s_q is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSQSUCCESS: {
          if ("layout/fragment_s_q_success_0".equals(tag)) {
            return new FragmentSQSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_s_q_success is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSQINSERTNUM: {
          if ("layout/fragment_sq_insert_num_0".equals(tag)) {
            return new FragmentSqInsertNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_sq_insert_num is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSQOTP: {
          if ("layout/fragment_sq_otp_0".equals(tag)) {
            return new FragmentSqOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_sq_otp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSQPREGUNTASDESEG: {
          if ("layout/fragment_sq_preguntas_de_seg_0".equals(tag)) {
            return new FragmentSqPreguntasDeSegBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_sq_preguntas_de_seg is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Null or empty arrays return null. For a registered layout only views[0] is checked for a null
   * tag, which throws. No branch builds a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
   * Null and unknown tags both give 0. The null test on tmpVal avoids unboxing a null Integer,
   * which would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null when localId is not one of the four keys 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeps binding ids 0 to 3 with their property names; the private constructor stops instances,
   * so the table is reached only through the static field.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "noDigits");
      sKeys.put(2, "title");
      sKeys.put(3, "txtTitleName");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId; its seven keys are the same tag strings that
   * getDataBinder tests, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_sq_main_0", R.layout.activity_sq_main);
      sKeys.put("layout/fragment_error_view_0", R.layout.fragment_error_view);
      sKeys.put("layout/fragment_inicio_s_q_0", R.layout.fragment_inicio_s_q);
      sKeys.put("layout/fragment_s_q_success_0", R.layout.fragment_s_q_success);
      sKeys.put("layout/fragment_sq_insert_num_0", R.layout.fragment_sq_insert_num);
      sKeys.put("layout/fragment_sq_otp_0", R.layout.fragment_sq_otp);
      sKeys.put("layout/fragment_sq_preguntas_de_seg_0", R.layout.fragment_sq_preguntas_de_seg);
    }

    private InnerLayoutIdLookup() {}
  }
}
