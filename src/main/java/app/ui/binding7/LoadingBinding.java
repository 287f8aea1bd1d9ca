/*
 * Binds a layout that includes the title layout and sets that title to the validation string. The
 * static block tells mapBindings to bind the included title layout into slot 1 and to place the
 * animation and container views in slots 2 and 3. The included TitleLayoutBinding is observed as
 * local field 0. Its changes set bit 0x1, while bit 0x2 drives the title update. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner all pass through to the child, so parent
 * and child stay in step.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.babiometricauth.R;

import app.databinding2.TitleLayoutBinding;

public class LoadingBinding extends BaseLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray piovotKey;

    public long mDirtyFlags;

    static {
        // The four slots are the root, the included title, the animation and the container. The
        // include entry hangs off the root at index 0 and gives the include's tag, its slot 1 and
        // its layout id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"top_menu_azteca_title"}, new int[] {1}, new int[] {R.layout.top_menu_azteca_title});
        piovotKey = new SparseIntArray();
        piovotKey.put(com.dradatro.bienestarazteca.R.id.lottie_progress, 2);
        piovotKey.put(com.dradatro.bienestarazteca.R.id.fl_container, 3);
    }

    public LoadingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, includedLayouts, piovotKey));
    }

    // Receives the views found by mapBindings.
    private LoadingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for llHeader, which onFieldChange
        // dispatches on.
        super(component, root, 1,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[3],
                (LottieAnimationView) bindings[2],
                (TitleLayoutBinding) bindings[1]);
        this.clRoot.setTag(null);
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.llHeader);
        setRootTag(root);
        // -1 marks everything pending; invalidateAll then sets 0x2, invalidates the child and
        // requests the first rebind.
        this.mDirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x2 sets the title. After invalidateAll the flags are 0x2, so 0x2 & 0x2 is
        // nonzero and the title is set. If a header change raised only 0x1, 0x1 & 0x2 is 0 and the
        // title is left alone.
        if ((dirtyFlags & 0x2) != 0L) {
            this.llHeader.setTitle(getRoot().getResources().getString(com.dradatro.bienestarazteca.R.string.validation));
        }
        // Runs the child's pending bindings after its title is assigned, so the new title is
        // applied in the same pass.
        executeBindingsOn(this.llHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for this binding too.
        if (this.llHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than OR-ing, because the child's state is reset by its own
            // invalidateAll on the next line.
            mDirtyFlags = 0x2L;
        }
        this.llHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so observed data in the included layout follows the same
        // lifecycle.
        this.llHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llHeader; any other id returns false.
                return onChangeLlHeader((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHeader(TitleLayoutBinding llHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Records the header change as bit 0x1, which makes hasPendingBindings true but
                // does not rerun the title assignment.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
