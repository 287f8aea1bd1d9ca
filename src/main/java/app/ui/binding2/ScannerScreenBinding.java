/*
 * Binding for the scanner screen: it maps seven slots with mapBindings, passes slots 1 to 6 to
 * ScannerBaseBinding in its parameter order and keeps the root ConstraintLayout. With no variables
 * or observed fields, each rebind only clears mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.budiyev.android.codescanner.CodeScannerView;

public class ScannerScreenBinding extends ScannerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six ids fill slots 1 to 6; with the root in slot 0 the array size is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.scanner_view, 5);
    sViewsWithIds.put(R.id.guideline4, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public ScannerScreenBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private ScannerScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 (guideline4) is passed first and slot 2 (tv_title) last; slot 4 (iv_close) becomes
    // the base's image field and slot 5 (scanner_view) its scanner.
    super(bindingComponent, root, 0, (Guideline) bindings[6], (ImageView) bindings[4],
        (ConstraintLayout) bindings[1], (CodeScannerView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
