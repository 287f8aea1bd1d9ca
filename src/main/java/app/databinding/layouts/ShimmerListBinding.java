/*
 * Binds a list screen that nests three included card layouts inside a LinearLayout.
 * includedLayouts tells mapBindings that the view at slot 1 holds three includes, whose child
 * bindings land in slots 2 to 4, while viewIdMap puts four more views in slots 5 to 8. The
 * constructor stores the children and registers each with setContainedBinding. Each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings first acts on this
 * binding and then forwards to the three children in order. dirtyFlags covers only this binding;
 * the children keep their own pending state.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ShimmerListBinding extends ShimmerListBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    static {
        // Sized for the same 9 slots that mapBindings fills below.
        includedLayouts = new IncludedLayouts(9);
        // Inside the view at slot 1, the three includes named item_card_shimmer fill slots 2, 3
        // and 4 in that order, each from R.layout.item_card_shimmer.
        includedLayouts.setIncludes(1, new String[]{"item_card_shimmer", "item_card_shimmer", "item_card_shimmer"}, new int[]{2, 3, 4}, new int[]{R.layout.item_card_shimmer, R.layout.item_card_shimmer, R.layout.item_card_shimmer});
    }

    /**
     * Slots 5 to 8 follow the include slots 2 to 4, so no slot is assigned twice.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progress_uno, 5);
        viewIdMap.put(R.id.ll_step_one, 6);
        viewIdMap.put(R.id.shimmer_view_container, 7);
        viewIdMap.put(R.id.recycler, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llStepOne;
    @Nullable
    public final ShimmerCardBindingBase shimmerItemOne;
    @Nullable
    public final ShimmerCardBindingBase shimmerItemTwo;
    @Nullable
    public final ShimmerCardBindingBase shimmerItemThree;

    public ShimmerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing includedLayouts lets mapBindings put child bindings, not plain views, into slots
        // 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ShimmerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent receives slots 6, 5, 8 and 7 in its parameter order: the LinearLayout, the
        // progress view, the RecyclerView and the shimmer container.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This field holds slot 1, the view that contains the three includes; the view with id
        // ll_step_one is slot 6 and goes to the base instead.
        this.llStepOne = (android.widget.LinearLayout) bindings[1];
        // Clears the tag left on the include container after mapping.
        this.llStepOne.setTag(null);
        this.shimmerItemOne = (ShimmerCardBindingBase) bindings[2];
        // Links the child to this binding so that a rebind the child requests is routed through
        // this one.
        setContainedBinding(this.shimmerItemOne);
        this.shimmerItemTwo = (ShimmerCardBindingBase) bindings[3];
        setContainedBinding(this.shimmerItemTwo);
        this.shimmerItemThree = (ShimmerCardBindingBase) bindings[4];
        setContainedBinding(this.shimmerItemThree);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidation cascades to each child before this binding asks for its own rebind.
        shimmerItemOne.invalidateAll();
        shimmerItemTwo.invalidateAll();
        shimmerItemThree.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the order one, two, three; the first with pending work ends the
        // scan.
        if (shimmerItemOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so all four bindings follow one lifecycle.
        shimmerItemOne.setLifecycleOwner(lifecycleOwner);
        shimmerItemTwo.setLifecycleOwner(lifecycleOwner);
        shimmerItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run; executeBindingsOn then makes each child
            // run its pending bindings at once, in the order one, two, three.
            this.dirtyFlags = 0;
        }
            executeBindingsOn(shimmerItemOne);
            executeBindingsOn(shimmerItemTwo);
            executeBindingsOn(shimmerItemThree);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
