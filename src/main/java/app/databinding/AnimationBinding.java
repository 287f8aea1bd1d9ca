/*
 * Binds a layout whose root is a constraint layout holding a linear layout and an animation view,
 * with no variables and no observed fields. The public constructor maps the tagged views once into
 * an array, and the private constructor hands them to AnimationBindingBase. executeBindings only
 * clears the dirty flag, because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bienestarazteca.R;

@SuppressWarnings("unchecked")
public class AnimationBinding extends AnimationBindingBase {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so these two ids take
     * slots 1 and 2 of a three-entry array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearLayout3, 1);
        viewIdMap.put(R.id.imgIcon, 2);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    public AnimationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, null, viewIdMap));
    }

    // The views are mapped once and shared by the base class and this class.
    private AnimationBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, ((LottieAnimationView) bindings[2]), ((LinearLayout) bindings[1]));
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x1
        // set.
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Read under the instance lock, the same lock every writer of dirtyFlags takes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since executeBindings reads no
        // variable.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
