package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_secret_quest (generated style): the views its screen reads, by id. */
public class FragmentQrRegisSecretQuestBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progress_toolbar, 1);
    sViewsWithIds.put(R.id.spinner_first, 2);
    sViewsWithIds.put(R.id.lbl_select_f, 3);
    sViewsWithIds.put(R.id.et_first_answer, 4);
    sViewsWithIds.put(R.id.spinner_second, 5);
    sViewsWithIds.put(R.id.lbl_select_s, 6);
    sViewsWithIds.put(R.id.et_second_answer, 7);
    sViewsWithIds.put(R.id.btn_continue, 8);
  }

  @NonNull
  public final ProgressV2 progressToolbar;
  @NonNull
  public final LinearLayout spinnerFirst;
  @NonNull
  public final TextView lblSelectF;
  @NonNull
  public final EditText etFirstAnswer;
  @NonNull
  public final LinearLayout spinnerSecond;
  @NonNull
  public final TextView lblSelectS;
  @NonNull
  public final EditText etSecondAnswer;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisSecretQuestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentQrRegisSecretQuestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.progressToolbar = (ProgressV2) bindings[1];
    this.spinnerFirst = (LinearLayout) bindings[2];
    this.lblSelectF = (TextView) bindings[3];
    this.etFirstAnswer = (EditText) bindings[4];
    this.spinnerSecond = (LinearLayout) bindings[5];
    this.lblSelectS = (TextView) bindings[6];
    this.etSecondAnswer = (EditText) bindings[7];
    this.btnContinue = (Button) bindings[8];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisSecretQuestBinding bind(@NonNull View view) {
    return (FragmentQrRegisSecretQuestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_secret_quest);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
