/*
 * Binds a ConstraintLayout screen that holds an included account card layout, a ProgressV2 and a
 * label. The constructor maps the inflated views into a four-slot array, hands the card binding
 * and progress view to ProgressContainerBinding, links the card as a contained binding and
 * schedules a first pass. Rebind state lives in mDirtyFlags, guarded by the object's monitor.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested card binding.
 * executeBindings clears the flags and then runs the card's own bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class AccountListBindingImpl extends ProgressContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Four slots: 0 is the root, 1 the included card, and 2 and 3 the views found by id.
    // setIncludes on slot 0 records that the root holds one include, bound into slot 1 from the
    // listed layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"bams_item_card_account"},
                new int[] {1},
                new int[] {com.dradatro.bienestarazteca.R.layout.bams_item_card_account});
  }
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps resource ids to slots for views found by id, so mapBindings puts the progress view at 2
    // and the label at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_toolbar, 2);
    sViewsWithIds.put(com.dradatro.babiometricauth.R.id.label, 3);
  }

  public AccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included card is observed as local field 0, which onFieldChange routes
    // to onChangeAccountCard.
    super(bindingComponent, root, 1
        , (CardMoneyBindingBase) bindings[1]
        , (ProgressV2) bindings[2]
        );
    // view without own field, only type-checked
    TextView labelText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the card binding to this one, so the card's rebind requests go through this binding
    // rather than being scheduled on their own.
    setContainedBinding(this.accountCard);
    // Stores this binding in the root view's tag so it can be looked up again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces every bit rather than OR-ing. The card is then invalidated too, so
        // both rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    accountCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested card counts as pending here, so a caller that flushes on this
    // result also flushes the card.
    if (accountCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    accountCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included card; any other id reports no change by falling through to
        // false.
        return onChangeAccountCard((CardMoneyBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAccountCard(CardMoneyBindingBase AccountCard, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Setting bit 0x1 and returning true tells the caller a rebind is needed; any specific
          // field id other than 0 returns false and leaves the flags alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during the pass sets the
      // flags again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the card's pending bindings in this same pass, so the nested views update together with
    // this layout.
    executeBindingsOn(accountCard);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accountCard
      flag 1 (0x2L): null
    flag mapping end*/
}
