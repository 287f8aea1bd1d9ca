package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.databinding.dialogs.V2DialogRequestPinBinding;
import com.dradatro.bacommonutils.utils.edittext.OtpEditText;
import com.dradatro.bienestarazteca.R;
import com.dradatro.bacommonutils.BR;

/**
 * Generated for v2_dialog_request_pin: android:maxLength="@{noDigits}" on oetNip.
 */
public class OtpBindingImpl extends V2DialogRequestPinBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnContinue, 2);
    sViewsWithIds.put(R.id.btnExit, 3);
    sViewsWithIds.put(R.id.btnResendCode, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
    sViewsWithIds.put(R.id.ivInfo, 6);
    sViewsWithIds.put(R.id.lblInfo, 7);
    sViewsWithIds.put(R.id.llHeader, 8);
    sViewsWithIds.put(R.id.tvMessage, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public OtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[2],
        (TextView) bindings[3],
        (Button) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[8],
        (OtpEditText) bindings[1],
        (TextView) bindings[9],
        (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.oetNip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.noDigits == variableId) {
      setNoDigits((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoDigits(@Nullable Integer noDigits) {
    this.mNoDigits = noDigits;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.noDigits);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer noDigits = mNoDigits;
    int androidxDatabindingViewDataBindingSafeUnboxNoDigits = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxNoDigits = safeUnbox(noDigits);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setMaxLength(this.oetNip, androidxDatabindingViewDataBindingSafeUnboxNoDigits);
    }
  }
}
