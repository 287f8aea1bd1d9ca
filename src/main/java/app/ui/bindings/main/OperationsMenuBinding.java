/*
 * Binds the operations menu layout: six buttons, each a RoundableLayout with an ImageView and a
 * TextView, five Guidelines and a toolbar. mapBindings fills 25 slots, slots 2 to 24 from
 * VIEW_IDS, and the constructor passes them to RoundableLayoutsBinding in its parameter order.
 * invalidateAll sets bit 0x1 under the object lock and requests a rebind. executeBindings takes
 * and clears the flags, then sets the toolbar title from R.string.operations.
 */
package app.ui.bindings.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class OperationsMenuBinding extends RoundableLayoutsBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 2 to 6 hold the guides. From slot 7 on, each button is followed by its image and its
    // text, three slots per button, ending at slot 24. Image and text suffixes do not follow slot
    // order: slot 10's image is img3.
    VIEW_IDS.put(R.id.firstGuide, 2);
    VIEW_IDS.put(R.id.secondGuide, 3);
    VIEW_IDS.put(R.id.thirdGuide, 4);
    VIEW_IDS.put(R.id.fourthGuide, 5);
    VIEW_IDS.put(R.id.fifthGuide, 6);
    VIEW_IDS.put(R.id.btnLiberarBeca, 7);
    VIEW_IDS.put(R.id.img, 8);
    VIEW_IDS.put(R.id.txtText, 9);
    VIEW_IDS.put(R.id.btnEnviarPagar, 10);
    VIEW_IDS.put(R.id.img3, 11);
    VIEW_IDS.put(R.id.txtText3, 12);
    VIEW_IDS.put(R.id.btnRetirarDinero, 13);
    VIEW_IDS.put(R.id.img2, 14);
    VIEW_IDS.put(R.id.txtText2, 15);
    VIEW_IDS.put(R.id.btnTiempoAire, 16);
    VIEW_IDS.put(R.id.img4, 17);
    VIEW_IDS.put(R.id.txtText4, 18);
    VIEW_IDS.put(R.id.btnTarjetaRegalo, 19);
    VIEW_IDS.put(R.id.img5, 20);
    VIEW_IDS.put(R.id.txtText5, 21);
    VIEW_IDS.put(R.id.btnSobres, 22);
    VIEW_IDS.put(R.id.img6, 23);
    VIEW_IDS.put(R.id.txtText6, 24);
  }
  @NonNull
  public final ConstraintLayout rootConstraint;
  public long dirtyFlags = -1L;

  public OperationsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the highest slot, 24, plus one. Adding a view needs both a new VIEW_IDS entry and a
    // larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the layout root, index 1 the toolbar.
  private OperationsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the parent constructor's parameter order, not the slot order. A wrong slot
    // swaps buttons or throws ClassCastException.
    super(bindingComponent, root, 0, (RoundableLayout) bindings[10], (RoundableLayout) bindings[7], (RoundableLayout) bindings[13], (RoundableLayout) bindings[22], (RoundableLayout) bindings[19], (RoundableLayout) bindings[16], (Guideline) bindings[6], (Guideline) bindings[2], (Guideline) bindings[5], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[20], (ImageView) bindings[23], (Guideline) bindings[3], (Guideline) bindings[4], (ToolbarV2) bindings[1], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[24]);
    // Trace: slot 10 (btnEnviarPagar) is the first view argument, matching parameter
    // btnEnviarPagar, which the parent stores as sendPayButton. Slot 7 (btnLiberarBeca) is second
    // and becomes scholarshipButton.
    this.rootConstraint = (ConstraintLayout) bindings[0];
    this.rootConstraint.setTag(null);
    // The root and the toolbar, slots 0 and 1, are not in VIEW_IDS and were found by binding tag,
    // so only their tags are cleared.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields (count 0), so every change report returns false and no rebind follows.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Since bit 0x1 is the only flag, the title is set on the first bind after construction and
    // after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarV2 toolbar = this.toolbar;
        toolbar.setTitle(toolbar.getResources().getString(R.string.operations));
    }
  }
}
