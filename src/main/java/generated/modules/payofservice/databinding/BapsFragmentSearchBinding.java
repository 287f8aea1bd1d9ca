package generated.modules.payofservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bienestarazteca.R;

/** Data binding of layout baps_fragment_search (generated style): the views its screen reads, by id. */
public class BapsFragmentSearchBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_back_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.recycler_all_services, 3);
  }

  @NonNull
  public final ImageView btnBackSearch;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final RecyclerView recyclerAllServices;

  private long mDirtyFlags = -1;

  public BapsFragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BapsFragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnBackSearch = (ImageView) bindings[1];
    this.etSearch = (EditText) bindings[2];
    this.recyclerAllServices = (RecyclerView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BapsFragmentSearchBinding bind(@NonNull View view) {
    return (BapsFragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baps_fragment_search);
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
