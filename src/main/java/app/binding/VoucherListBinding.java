/*
 * Abstract data-binding base for a list screen that keeps a recycler view, a ToolbarActionV2 and
 * the root linear layout in public final fields, which a subclass fills through the constructor.
 * bind attaches a binding to a view already inflated from the layout it names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ToolbarActionV2;

public abstract class VoucherListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarActionV2 toolbar;
    @NonNull
    public final LinearLayout rootLayout;

    public static final int DEFAULT_ID = 0;

    public VoucherListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView,
            ToolbarActionV2 toolbar,
            LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static VoucherListBinding bind(@NonNull View view) {
    // Binds via the library's default component and casts; a result of another binding class
    // throws ClassCastException.
    return (VoucherListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bam_fragment_voucher);
  }
}
