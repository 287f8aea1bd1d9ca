/*
 * Concrete binding for fragment_bau_advertisement. mapBindings collects six views, and the private
 * constructor passes the button, image, two texts and header to ButtonTitleBindingBase while
 * keeping the root ConstraintLayout itself in mboundView0. No variables are bound; mDirtyFlags is
 * 1 after construction and 0 once executeBindings has run.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class DescriptionBinding extends ButtonTitleBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.txtDescriptionOne, 3);
    sViewsWithIds.put(R.id.txtDescriptionTwo, 4);
    sViewsWithIds.put(R.id.btnContinuar, 5);
  }

  /**
   * The root from slot 0; the base class has no field for it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1l;

  public DescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the base constructor runs
  private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (imageView) goes in as logoImage and slot 1 (v_header) as footerView, and the base
    // stores neither; slots 3 and 4 become txtDescriptionOne and txtDescriptionTwo.
    super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
