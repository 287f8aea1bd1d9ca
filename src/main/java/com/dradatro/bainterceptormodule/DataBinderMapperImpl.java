/*
 * A binding mapper that contributes no layouts of its own: nothing is put into its layout lookup
 * or tag map here. Both getDataBinder overloads therefore return null, and getLayoutId returns 0.
 * Its real output is collectDependencies, which returns a fresh mapper for the base adapters
 * library and for each listed module. It also holds BrNameMap, a table of eighteen variable names.
 */
package com.dradatro.bainterceptormodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 0 and no static block, so get returns 0 for every id and the branches below that test
   * for a positive code are skipped.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Even if an entry were added to the lookup, the switch has no cases, so this method could only
   * throw for an untagged view or return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A null tag, or any tag absent from the unfilled map, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Like the single-view form, except that a null or empty array returns null before views[0] is
   * read.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names exist for ids 0 to 17; any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
      return BrNameMap.idToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirty-seven mappers are added, matching the capacity: those of the modules that are built. Each call builds
    // new instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    // The androidx base adapters mapper comes first, and the module mappers after it are listed in
    // package-name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradatro.atmmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baaccountcancelationmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.babeneficiarymodule.DataBinderMapperImpl());
    result.add(new com.dradatro.babiometricauth.DataBinderMapperImpl());
    result.add(new com.dradatro.babuymodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bachangedevicemodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bachargeqrmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bacheckout.DataBinderMapperImpl());
    result.add(new com.dradatro.baclarificationmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    result.add(new com.dradatro.bacontractmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bacreatepassword.DataBinderMapperImpl());
    result.add(new com.dradatro.badesbloqbloqmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.badigitalcardmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bagiftcardsmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baloginmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bamobileservices.DataBinderMapperImpl());
    result.add(new com.dradatro.bamovementsmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baoperationsmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bapayofservicemodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baphonetophone.DataBinderMapperImpl());
    result.add(new com.dradatro.baproximitymodule.DataBinderMapperImpl());
    result.add(new com.dradatro.barecoveryaccountmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baregistermodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baregisterqrmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.barurecoveryusermodule.DataBinderMapperImpl());
    result.add(new com.dradatro.basaair.DataBinderMapperImpl());
    result.add(new com.dradatro.basecurityquestions.DataBinderMapperImpl());
    result.add(new com.dradatro.bataptopaymodule.DataBinderMapperImpl());
    result.add(new com.dradatro.batokenmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.batransferbazmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.batutordata.DataBinderMapperImpl());
    result.add(new com.dradatro.baupdatedatausermodule.DataBinderMapperImpl());
    result.add(new com.dradatro.baupdatetokenmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bawithdrawcashmodule.DataBinderMapperImpl());
    result.add(new com.dradatro.bazoomfacetec.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is "_all", and the remaining seventeen names are sorted alphabetically. A name can carry
   * a different id in another mapper: "title" is 6 here but 2 in the bagiftcardsmodule mapper.
   */
  public static class BrNameMap {
    public static final SparseArray<String> idToName = new SparseArray<String>(18);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "beneficiary");
      idToName.put(2, "contact");
      idToName.put(3, "date");
      idToName.put(4, "noDigits");
      idToName.put(5, "numberAccount");
      idToName.put(6, "title");
      idToName.put(7, "trackingKey");
      idToName.put(8, "trackingKeyAccount");
      idToName.put(9, "txtFolio");
      idToName.put(10, "txtHora");
      idToName.put(11, "txtMail");
      idToName.put(12, "txtOperacion");
      idToName.put(13, "txtPara");
      idToName.put(14, "txtRealizado");
      idToName.put(15, "txtReferencia");
      idToName.put(16, "txtTitleName");
      idToName.put(17, "txtTitleSendMail");
    }
  }

  /**
   * Not filled here, so getLayoutId finds no tag in it.
   */
  public static class LayoutTagMap {
      public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }
}
