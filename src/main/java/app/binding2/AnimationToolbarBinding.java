/*
 * Binds a toolbar layout with an animation view, rooted in a LinearLayout: the mapped slots go to
 * LoadingToolbarBinding, and mDirtyFlags only marks whether a binding pass is pending, since no
 * variable or field reaches the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

public class AnimationToolbarBinding extends LoadingToolbarBinding {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bare_animation_view, 2);
        // Three ids fill slots 1 to 3; with the root in slot 0, the array built in the constructor
        // has 4 entries.
        sViewsWithIds.put(com.karumi.dexter.R.id.container, 3);
    }

    public long mDirtyFlags = -1;

    public AnimationToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private AnimationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the animation view (slot 2) and container (slot
        // 3) come before the root (slot 0) and toolbar (slot 1).
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[0], (ToolbarV2) bindings[1]);
        // Clears a tag through the inherited containerParent field before setRootTag attaches this
        // binding to root.
        this.containerParent.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
