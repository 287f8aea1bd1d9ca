/*
 * Binds a header layout with a back image, a title, a progress toolbar, a Lottie animation and an
 * exit layout. mapBindings fills a 7-slot array from VIEW_IDS, and the private constructor casts
 * the slots and passes them to ToolbarBinding, which keeps only the ProgressV2. dirtyFlags tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it because
 * no expressions are bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class HeaderBinding extends ToolbarBinding {

  /**
   * One slot per view id, numbered 1 to 6; slot 0 is left out here and holds the root
   * LinearLayout.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.v_header, 1);
    VIEW_IDS.put(R.id.iv_back, 2);
    VIEW_IDS.put(R.id.lbl_title, 3);
    VIEW_IDS.put(R.id.progress_toolbar, 4);
    VIEW_IDS.put(R.id.lottieAnimationView, 5);
    VIEW_IDS.put(R.id.btnSalir, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;
  // non-zero while a rebind is pending
  public long dirtyFlags;

  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // btnSalir is in slot 6, so bindings[6] is cast to LinearLayout as the exit control, and slot
    // 4 supplies the progress.
    super(bindingComponent, root,
        0, (LinearLayout) bindings[6],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (LottieAnimationView) bindings[5],
        (ProgressV2) bindings[4],
        (View) bindings[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the tag of the root view passed in, so the binding can later be found
    // from that view.
    setRootTag(root);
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
      // dirtyFlags stays non-zero from invalidateAll until executeBindings runs, so this returns
      // true only in that window.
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
      this.dirtyFlags = 0;
    }
  }
}
