package generated.modules.payofservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout baps_fragment_select_service (generated style): the views its screen reads, by id. */
public class BapsFragmentSelectServiceBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar_select, 1);
    sViewsWithIds.put(R.id.progress_select, 2);
    sViewsWithIds.put(R.id.recycler_highlight, 3);
    sViewsWithIds.put(R.id.btn_search, 4);
  }

  @NonNull
  public final ToolbarV2 toolbarSelect;
  @NonNull
  public final ProgressV2 progressSelect;
  @NonNull
  public final RecyclerView recyclerHighlight;
  @NonNull
  public final Button btnSearch;

  private long mDirtyFlags = -1;

  public BapsFragmentSelectServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BapsFragmentSelectServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbarSelect = (ToolbarV2) bindings[1];
    this.progressSelect = (ProgressV2) bindings[2];
    this.recyclerHighlight = (RecyclerView) bindings[3];
    this.btnSearch = (Button) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BapsFragmentSelectServiceBinding bind(@NonNull View view) {
    return (BapsFragmentSelectServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baps_fragment_select_service);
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
