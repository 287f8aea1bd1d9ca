/*
 * Gathers the views of a send-money form and passes seventeen of them to the form base holder:
 * account, number, contact, amount, company, the save-contact checkbox, the alias input and the
 * continue button. As with the other concrete holders, no variables are bound and a rebind only
 * clears a dirty flag. One tree scan fills an indexed array, and the constructor casts its slots
 * into the base constructor's order.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SendMoneyFormBinding extends FormBindingBase {
  public SendMoneyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Needs 33 slots because the largest mapped index is 32; slot 0 holds the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, viewIdMap));
  }

  private SendMoneyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (Button) bindings[32]
        , (MaterialCheckBox) bindings[29]
        , (TextView) bindings[5]
        , (TextView) bindings[18]
        , (TextView) bindings[23]
        , (TextView) bindings[11]
        , (TextInputEditText) bindings[31]
        , (LinearLayout) bindings[28]
        , (ProgressV2) bindings[1]
        , (TextView) bindings[13]
        , (TextInputLayout) bindings[30]
        , (TextView) bindings[7]
        , (TextView) bindings[26]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextViewMoneyV2) bindings[8]
        , (TextViewMoneyV2) bindings[20]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The cast list follows FormBindingBase's parameter order, not slot order: bindings[32]
    // (btn_continue) comes first and bindings[20] (tvm_amount) last. Slots 2, 3, 4, 6, 9, 10, 12,
    // 16, 17, 19, 21, 22, 24, 25 and 27 are found but not kept.
    setRootTag(view);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * -1 lasts only until invalidateAll sets it to 1 in the constructor; every access takes this
   * object's lock.
   */
  public long dirtyFlags = -1;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Each index picks the id's slot in the mapBindings array, so changing an index without
    // changing the matching cast in the constructor hands on the wrong view or throws
    // ClassCastException.
    viewIdMap.put(R.id.progress_toolbar, 1);
    viewIdMap.put(R.id.ll_header, 2);
    viewIdMap.put(R.id.cl_content, 3);
    viewIdMap.put(R.id.lbl_account, 4);
    viewIdMap.put(R.id.edit_account, 5);
    viewIdMap.put(R.id.iv_account, 6);
    viewIdMap.put(R.id.tv_account, 7);
    viewIdMap.put(R.id.tv_money, 8);
    viewIdMap.put(R.id.v_line_account, 9);
    viewIdMap.put(R.id.lbl_number, 10);
    viewIdMap.put(R.id.edit_number, 11);
    viewIdMap.put(R.id.rv_icon, 12);
    viewIdMap.put(R.id.textCircle, 13);
    viewIdMap.put(R.id.tv_contact_name, 14);
    viewIdMap.put(R.id.tv_contact_phone, 15);
    viewIdMap.put(R.id.v_line_contact, 16);
    viewIdMap.put(R.id.lbl_amount, 17);
    viewIdMap.put(R.id.edit_amount, 18);
    viewIdMap.put(R.id.iv_amount, 19);
    viewIdMap.put(R.id.tvm_amount, 20);
    viewIdMap.put(R.id.v_line_amount, 21);
    viewIdMap.put(R.id.lbl_company, 22);
    viewIdMap.put(R.id.edit_company, 23);
    viewIdMap.put(R.id.iv_company, 24);
    viewIdMap.put(R.id.lbl_company_two, 25);
    viewIdMap.put(R.id.tv_company, 26);
    viewIdMap.put(R.id.v_line_company, 27);
    viewIdMap.put(R.id.ll_save_contact_frequent, 28);
    viewIdMap.put(R.id.cb_save_contact, 29);
    viewIdMap.put(R.id.til_alias, 30);
    viewIdMap.put(R.id.et_alias, 31);
    viewIdMap.put(R.id.btn_continue, 32);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No variables exist to push into views, so a pass only resets the flag.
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
    // Accepts any variable id without storing the value.
    boolean variableSet = true;
    
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because localFieldCount is 0 and no field is observed.
    return false;
  }

}
