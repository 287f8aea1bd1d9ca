/*
 * Concrete binding for a layout that has no variables and no observed fields. It finds the root
 * and its five identified views once, hands them to the superclass constructor, and then tracks
 * only whether a rebind is pending through a dirty-flag field.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class PersonalDataBindingImpl extends ActionBaseBinding {

  @NonNull
  public final LinearLayout rootLayout;

  // maps each bound view id to its index in the mapped bindings array
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slot 0 of the mapped array holds the root view and these entries fill slots 1 to 5, which is
    // why mapBindings is given a length of 6.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.v_header,1);
    viewIdMap.put(R.id.iv_back,2);
    viewIdMap.put(R.id.lbl_personal_data_title,3);
    viewIdMap.put(R.id.imageView4,4);
    viewIdMap.put(R.id.btn_continue,5);
  }

  public PersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and places each view in the slot that viewIdMap gives;
    // the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private PersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
    // Each slot is cast to the type the superclass expects, so a view of another type under one of
    // these ids fails here with ClassCastException.
    super(bindingComponent, root,  0, (android.widget.Button) object[5], (android.widget.ImageView) object[4], (android.widget.ImageView) object[2], (android.widget.TextView) object[3], (android.view.View) object[1]);

    this.rootLayout =  (LinearLayout) object[0];
    rootLayout.setTag(null);

    setRootTag(root);
    // Sets the dirty bit so that the first rebind pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing else can become dirty, and any nonzero value makes
        // hasPendingBindings return true.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, but nothing is stored.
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
      // No view is written, so clearing the flags is the whole binding pass; hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
