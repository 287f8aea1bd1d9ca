/*
 * Binds the radar screen layout, which nests an account card layout through an include. The
 * constructor maps eight slots, hands the typed views and the nested binding to the superclass and
 * links the nested binding to this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then also on the nested one. A change reported for
 * local field 0 sets flag bit 0x1L. No variables are declared here.
 */
package com.dradatro.baproximitymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.baproximitymodule.BR;
import com.dradatro.baproximitymodule.R;
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar;

@SuppressWarnings("unchecked")
public class FragmentBaproxRadarBindingImpl extends FragmentBaproxRadarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root is at 0, the inner LinearLayout at 1, the included card's binding at 2
    // and the five id'd views at 3 to 7; setIncludes says the card layout is included inside the
    // view at index 1 and its binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"airbaz_item_card_account"},
            new int[] {2},
            new int[] {R.layout.airbaz_item_card_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.lbl_title, 5);
    sViewsWithIds.put(R.id.progress_toolbar, 6);
    sViewsWithIds.put(R.id.radar, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public FragmentBaproxRadarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentBaproxRadarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1, because the included binding is tracked as local field 0, the case
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (AirbazItemCardAccountBinding) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ProgressV2) bindings[6]
        , (BASARippleRadar) bindings[7]
        , (View) bindings[3]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is flag 1 from the mapping below; flag 0 is reserved for changes from the included
      // card.
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so both are rebound on the next pass.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the included card has some, even if this binding's own flags are
    // zero.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Declares no variables, so any id returns true without storing anything.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner to the included card, so both use one lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id returns false.
        return onChangeInclude((AirbazItemCardAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(AirbazItemCardAccountBinding Include, int fieldId) {
    switch (fieldId) {
      // BR._all signals a whole-object change, which sets flag 0 and returns true; any other field
      // id returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // After its own flags are cleared, this binding runs the included binding's pending bindings.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
  flag mapping end*/
}
