/*
 * Data-binding class for a layout whose LinearLayout root holds a Lottie animation view and a
 * FrameLayout container, built on LottieFrameBindingBase. The public constructor maps three slots.
 * The private one hands them to the base, reuses the root as contentLayout, stores this binding on
 * the root and requests a first rebind. No variables or fields are bound, so executeBindings only
 * clears the dirty flags.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bienestarazteca.R;

public class LottieFrameBinding extends LottieFrameBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view takes slot 1 and the frame container slot 2; with the root in slot 0
        // the array size is 3.
        sViewsWithIds.put(R.id.bab_animation_view, 1);
        sViewsWithIds.put(R.id.frameContainer, 2);
    }

    public long mDirtyFlags = -1L;

    public LottieFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private LottieFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 0, 2 to match the base's animation, content and
        // frame parameters, so contentLayout is the root's own LinearLayout.
        super(bindingComponent, root,
                0,
                (LottieAnimationView) bindings[1],
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[2]
        );
        // Because contentLayout is the root, this clears the root's mapping tag just before
        // setRootTag stores this binding there.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
