/*
 * Binds a ConstraintLayout phone-number screen by looking up eleven child views by resource id
 * into a twelve-slot array. Six of them (button, card, progress, spinner and the two phone
 * TextViews) are handed to PhoneNumberBinding's fields. The back icon and four labels are only
 * cast. No variables or expressions exist, so mDirtyFlags just toggles between 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class PhoneNumberBindingImpl extends PhoneNumberBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 follow the order of these puts, and slot 0 is the root. A view missing from
    // the layout leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_toolbar, 1);
    sViewsWithIds.put(R.id.cv_number, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.lbl_number, 4);
    sViewsWithIds.put(R.id.lbl_account, 5);
    sViewsWithIds.put(R.id.tv_phone_name, 6);
    sViewsWithIds.put(R.id.tv_phone_phone, 7);
    sViewsWithIds.put(R.id.lbl_what_numbwe, 8);
    sViewsWithIds.put(R.id.lbl_company, 9);
    sViewsWithIds.put(R.id.spinner, 10);
    sViewsWithIds.put(R.id.btn_continue, 11);
  }

  public PhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private PhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: 11 button, 2 card, 1 progress, 10 spinner, then 6
    // and 7 for the phone name and number.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (MaterialCardView) bindings[2]
        , (ProgressV2) bindings[1]
        , (Spinner) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // views without own fields, only type-checked
    ImageView backIcon = (ImageView) bindings[3];
    TextView accountLabel = (TextView) bindings[5];
    TextView companyLabel = (TextView) bindings[9];
    TextView numberLabel = (TextView) bindings[4];
    TextView questionLabel = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding in the root view's tag so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use; setting it makes hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are observed, so every id falls to the default case.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock; no view is updated afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
