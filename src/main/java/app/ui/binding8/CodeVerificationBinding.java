/*
 * Concrete binding for the fragment_bau_otp code screen that finds its views and hands them to
 * LottieCodeBindingBase. The public constructor runs mapBindings, which fills one array slot per
 * id in sViewsWithIds plus the root at slot 0. The private constructor then casts each slot to the
 * type the base expects. The layout binds no variables, so the dirty flag is the only state: the
 * constructor sets it through invalidateAll and executeBindings clears it.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bienestarazteca.R;

public class CodeVerificationBinding extends LottieCodeBindingBase {
  /**
   * Slot numbers 1 to 18 for the ids; slot 0 is the root, so the array needs 19 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bare_animation_view, 1);
    sViewsWithIds.put(R.id.ll_header, 2);
    sViewsWithIds.put(R.id.lbl_password, 3);
    sViewsWithIds.put(R.id.infoNumCodeMovil, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.cv_code, 6);
    sViewsWithIds.put(R.id.iv_info, 7);
    sViewsWithIds.put(R.id.ll_code, 8);
    sViewsWithIds.put(R.id.et1, 9);
    sViewsWithIds.put(R.id.et2, 10);
    sViewsWithIds.put(R.id.et3, 11);
    sViewsWithIds.put(R.id.et4, 12);
    sViewsWithIds.put(R.id.lbl_info, 13);
    sViewsWithIds.put(R.id.tvErrorCode, 14);
    sViewsWithIds.put(R.id.tv_timer, 15);
    sViewsWithIds.put(R.id.btn_resend_code, 16);
    sViewsWithIds.put(R.id.tv_resend_code, 17);
    sViewsWithIds.put(R.id.iv_resend_code, 18);
  }

  /**
   * Starts at -1, and any non-zero value means a rebind is pending; the constructor's
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1l;

  public CodeVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the base constructor runs
  private CodeVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in base parameter order, not id order: btn_resend_code at slot 16 must be a
    // LinearLayout for btnResendCode, and a view of another type throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (LinearLayout) bindings[16], (CardView) bindings[6], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[18], (TextView) bindings[13], (TextView) bindings[3], (LinearLayout) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[15]);
    this.rootLayout.setTag(null);
    // Records this binding on the root so DataBindingUtil.getBinding can return it later.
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
      // No variables exist for this layout; the id and value are ignored.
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
