/*
 * Binds a layout made of a header, a back image, a title, a progress toolbar, two containers with
 * images and texts, and a continue button. The public constructor has ViewDataBinding.mapBindings
 * fill a 13-slot array using VIEW_IDS, and the private one casts each slot and hands the views to
 * ProgressButtonBinding. dirtyFlags is the only state: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it, since this layout binds no expressions.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class ConfigBinding extends ProgressButtonBinding {

  /**
   * Gives each view id its slot in the array from mapBindings; slot 0 is not listed here and is
   * read below as the root LinearLayout.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.v_header, 1);
    VIEW_IDS.put(R.id.iv_back, 2);
    VIEW_IDS.put(R.id.lbl_title, 3);
    VIEW_IDS.put(R.id.progress_toolbar, 4);
    VIEW_IDS.put(R.id.textView16, 5);
    VIEW_IDS.put(com.dradatro.babiometricauth.R.id.container1, 6);
    VIEW_IDS.put(R.id.assetNFC, 7);
    VIEW_IDS.put(R.id.textView17, 8);
    VIEW_IDS.put(com.dradatro.babiometricauth.R.id.container2, 9);
    VIEW_IDS.put(R.id.assetConfig, 10);
    VIEW_IDS.put(R.id.lblt_tittle_config, 11);
    VIEW_IDS.put(R.id.btn_continue, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;
  // non-zero while a rebind is pending
  public long dirtyFlags;

  public ConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indexes 0 through 12, so the highest VIEW_IDS value, 12, fits in the
    // array.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private ConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The slot numbers from VIEW_IDS pick out the views: btn_continue maps to 12, so bindings[12]
    // is passed as the Button, and progress_toolbar at 4 becomes the ProgressV2.
    super(bindingComponent, root,
        0, (ImageView) bindings[10],
        (ImageView) bindings[7],
        (Button) bindings[12],
        (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[9],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[11],
        (ProgressV2) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (View) bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's own tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing to evaluate, executing only marks the binding clean, so hasPendingBindings
      // returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
