/*
 * Holds typed references to the views of an account-list layout and passes them to the
 * card-and-recycler base holder. It binds no layout variables or observed fields, so its rebind
 * cycle only sets and clears a dirty flag. The public constructor scans the inflated tree once.
 * The private one casts the views it found into the base constructor's fixed parameter order, then
 * tags the root and marks the binding dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class AccountListBinding extends RecyclerCardBinding {

  public AccountListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings walks the tree and fills a 13-slot array: slot 0 is the root, and each view
    // whose id is in viewIdMap lands at its mapped index, so R.id.recycler goes to slot 12; the
    // slot count must exceed the largest mapped index.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
  }

  private AccountListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (RoundableLayout) bindings[10]
        , (MaterialCardView) bindings[2]
        , (CardView) bindings[9]
        , (ProgressV2) bindings[1]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[6]
        , (TextViewMoneyV2) bindings[7]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // Only slots 1, 2, 6, 7, 9, 10 and 12 reach the base class; slots 3, 4, 5, 8 and 11 are found
    // but not kept, and a view of another type under a mapped id makes its cast throw
    // ClassCastException.
    setRootTag(view);
    // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  /**
   * The initial -1 is replaced by invalidateAll before construction ends; reads and writes happen
   * inside synchronized(this).
   */
  public long dirtyFlags = -1;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.progress_toolbar, 1);
    viewIdMap.put(R.id.cv_account, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.lbl_number, 4);
    viewIdMap.put(R.id.lbl_account, 5);
    viewIdMap.put(R.id.tv_account, 6);
    viewIdMap.put(R.id.tv_money, 7);
    viewIdMap.put(R.id.lbl_what_numbwe, 8);
    viewIdMap.put(R.id.cv_search, 9);
    viewIdMap.put(R.id.btn_new_contact, 10);
    viewIdMap.put(R.id.ic_number, 11);
    viewIdMap.put(R.id.recycler, 12);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    
    // Stores nothing and reports any variable id as accepted.
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so there is no observed field, and returning false requests no rebind.
    return false;
  }

}
