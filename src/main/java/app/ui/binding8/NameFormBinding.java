/*
 * Concrete binding for fragment_bau_personal_data that gives its twenty views to
 * NameFormBindingBase. mapBindings puts the root at slot 0 and each listed id at its slot, and the
 * private constructor casts and reorders them into the base parameter list. No variables are
 * bound; the dirty flag is the only state, 1 after construction and 0 after executeBindings.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class NameFormBinding extends NameFormBindingBase {
  /**
   * 19 ids at slots 1 to 19, so 20 slots with the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.iv_close_curp, 2);
    sViewsWithIds.put(R.id.tv_actualizar_datos, 3);
    sViewsWithIds.put(R.id.progress_toolbar, 4);
    sViewsWithIds.put(R.id.card_regresar_curp, 5);
    sViewsWithIds.put(R.id.btn_back, 6);
    sViewsWithIds.put(R.id.tv_step_one_title, 7);
    sViewsWithIds.put(R.id.tv_curp, 8);
    sViewsWithIds.put(R.id.tv_step_two, 9);
    sViewsWithIds.put(R.id.tv_apellido_paterno, 10);
    sViewsWithIds.put(R.id.et_apellido_paterno, 11);
    sViewsWithIds.put(R.id.tv_ingresaAP, 12);
    sViewsWithIds.put(R.id.tv_apellido_materno, 13);
    sViewsWithIds.put(R.id.et_apellido_materno, 14);
    sViewsWithIds.put(R.id.tv_ingresaAM, 15);
    sViewsWithIds.put(R.id.tv_nombre, 16);
    sViewsWithIds.put(R.id.et_nombre, 17);
    sViewsWithIds.put(R.id.tv_ingresaN, 18);
    sViewsWithIds.put(R.id.btnContinuar, 19);
  }

  public long mDirtyFlags = -1l;

  public NameFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the base constructor runs
  private NameFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in id order: maternalInput gets slot 11 (et_apellido_paterno) for
    // etApellidoPaterno, nameLabel gets slot 12 (tv_ingresaAP) for tvIngresaAP, and backButton
    // gets slot 6 (btn_back), which the base does not keep. A view of another type in any slot
    // throws ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[6], (Button) bindings[19], (CardView) bindings[5], (EditText) bindings[14], (EditText) bindings[11], (EditText) bindings[17], (ImageView) bindings[2], (ProgressV2) bindings[4], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[1]);
    // rootLayout is the base's field, set from slot 0 by the super call.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Called after the synchronized block ends, so requestRebind runs without holding this
    // object's lock.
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
      // Nothing is stored; the layout has no variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
