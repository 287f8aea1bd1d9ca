package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
/**
 * The binding babuymodule's mapper builds for fragment_generate_code: views by id, the root (LinearLayout) at slot 0.
 */
public class CodeDisplayBinding extends CodeDisplayBindingBase {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerTabLayoutMenuv2, 1);
    sViewsWithIds.put(R.id.tabBarCode, 2);
    sViewsWithIds.put(R.id.tabQrCode, 3);
    sViewsWithIds.put(R.id.textChangev2, 4);
    sViewsWithIds.put(R.id.containerBarCode, 5);
    sViewsWithIds.put(R.id.imgBarCode, 6);
    sViewsWithIds.put(R.id.tvCodeDinamicBar, 7);
    sViewsWithIds.put(R.id.containerQRCode, 8);
    sViewsWithIds.put(R.id.imgQrCode, 9);
    sViewsWithIds.put(R.id.tvCodeDinamicQR, 10);
    sViewsWithIds.put(R.id.timerCodev2, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.btnVerNip, 13);
    sViewsWithIds.put(R.id.layoutShowNip, 14);
    sViewsWithIds.put(R.id.txt1, 15);
    sViewsWithIds.put(R.id.txt2, 16);
    sViewsWithIds.put(R.id.txt3, 17);
    sViewsWithIds.put(R.id.txt4, 18);
    sViewsWithIds.put(R.id.btnScanner, 19);
  }

  private long mDirtyFlags = -1;

  public CodeDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private CodeDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.Button) bindings[19]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
    return true;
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
