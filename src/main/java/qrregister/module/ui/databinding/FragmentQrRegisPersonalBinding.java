package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_personal (generated style): the views its screen reads, by id. */
public class FragmentQrRegisPersonalBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back_p, 1);
    sViewsWithIds.put(R.id.close_p_d, 2);
    sViewsWithIds.put(R.id.initrqr, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_bdate, 5);
    sViewsWithIds.put(R.id.tv_gen_rqr, 6);
    sViewsWithIds.put(R.id.tv_curp, 7);
    sViewsWithIds.put(R.id.tv_domici, 8);
    sViewsWithIds.put(R.id.tv_cel, 9);
    sViewsWithIds.put(R.id.tv_correo, 10);
    sViewsWithIds.put(R.id.caja_tutor, 11);
    sViewsWithIds.put(R.id.tv_name_tutor, 12);
    sViewsWithIds.put(R.id.tv_cel2, 13);
    sViewsWithIds.put(R.id.tv_emailturor, 14);
    sViewsWithIds.put(R.id.btn_continue, 15);
  }

  @NonNull
  public final ImageView ivBackP;
  @NonNull
  public final ImageView closePD;
  @NonNull
  public final TextView initrqr;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvBdate;
  @NonNull
  public final TextView tvGenRqr;
  @NonNull
  public final TextView tvCurp;
  @NonNull
  public final TextView tvDomici;
  @NonNull
  public final TextView tvCel;
  @NonNull
  public final TextView tvCorreo;
  @NonNull
  public final LinearLayout cajaTutor;
  @NonNull
  public final TextView tvNameTutor;
  @NonNull
  public final TextView tvCel2;
  @NonNull
  public final TextView tvEmailturor;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisPersonalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentQrRegisPersonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBackP = (ImageView) bindings[1];
    this.closePD = (ImageView) bindings[2];
    this.initrqr = (TextView) bindings[3];
    this.tvName = (TextView) bindings[4];
    this.tvBdate = (TextView) bindings[5];
    this.tvGenRqr = (TextView) bindings[6];
    this.tvCurp = (TextView) bindings[7];
    this.tvDomici = (TextView) bindings[8];
    this.tvCel = (TextView) bindings[9];
    this.tvCorreo = (TextView) bindings[10];
    this.cajaTutor = (LinearLayout) bindings[11];
    this.tvNameTutor = (TextView) bindings[12];
    this.tvCel2 = (TextView) bindings[13];
    this.tvEmailturor = (TextView) bindings[14];
    this.btnContinue = (Button) bindings[15];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisPersonalBinding bind(@NonNull View view) {
    return (FragmentQrRegisPersonalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_personal);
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
