package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Data binding of layout fragment_qr_regis_pd_w (generated style): the views its screen reads, by id. */
public class FragmentQrRegisPdWBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.txt_in_layout_make_passwd, 2);
    sViewsWithIds.put(R.id.pwduno, 3);
    sViewsWithIds.put(R.id.txt_in_layout_make_passwd_confirm, 4);
    sViewsWithIds.put(R.id.pwdconfirm, 5);
    sViewsWithIds.put(R.id.img_mayus, 6);
    sViewsWithIds.put(R.id.img_minus, 7);
    sViewsWithIds.put(R.id.img_number, 8);
    sViewsWithIds.put(R.id.img_longitud_mal, 9);
    sViewsWithIds.put(R.id.img_letras_consecutivas, 10);
    sViewsWithIds.put(R.id.img_num_consecutivos, 11);
    sViewsWithIds.put(R.id.imgrepetidos, 12);
    sViewsWithIds.put(R.id.contain_banco, 13);
    sViewsWithIds.put(R.id.btn_continue, 14);
  }

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextInputLayout txtInLayoutMakePasswd;
  @NonNull
  public final TextInputEditText pwduno;
  @NonNull
  public final TextInputLayout txtInLayoutMakePasswdConfirm;
  @NonNull
  public final TextInputEditText pwdconfirm;
  @NonNull
  public final ImageView imgMayus;
  @NonNull
  public final ImageView imgMinus;
  @NonNull
  public final ImageView imgNumber;
  @NonNull
  public final ImageView imgLongitudMal;
  @NonNull
  public final ImageView imgLetrasConsecutivas;
  @NonNull
  public final ImageView imgNumConsecutivos;
  @NonNull
  public final ImageView imgrepetidos;
  @NonNull
  public final LinearLayout containBanco;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisPdWBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentQrRegisPdWBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.txtInLayoutMakePasswd = (TextInputLayout) bindings[2];
    this.pwduno = (TextInputEditText) bindings[3];
    this.txtInLayoutMakePasswdConfirm = (TextInputLayout) bindings[4];
    this.pwdconfirm = (TextInputEditText) bindings[5];
    this.imgMayus = (ImageView) bindings[6];
    this.imgMinus = (ImageView) bindings[7];
    this.imgNumber = (ImageView) bindings[8];
    this.imgLongitudMal = (ImageView) bindings[9];
    this.imgLetrasConsecutivas = (ImageView) bindings[10];
    this.imgNumConsecutivos = (ImageView) bindings[11];
    this.imgrepetidos = (ImageView) bindings[12];
    this.containBanco = (LinearLayout) bindings[13];
    this.btnContinue = (Button) bindings[14];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisPdWBinding bind(@NonNull View view) {
    return (FragmentQrRegisPdWBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_pd_w);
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
