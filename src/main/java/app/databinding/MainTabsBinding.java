/*
 * Binds a tab screen made of a linear root, a frame container and a tab layout, with no variables
 * and no observed fields. The views are mapped once in the public constructor and split between
 * MainTabsBindingBase and the mainContainer field. Each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public class MainTabsBinding extends MainTabsBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        // Slot 0 is the root, so these two ids take slots 1 and 2 of a three-entry bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainContainer, 1);
        viewIdMap.put(R.id.tab_layout, 2);
    }
    
    @NonNull
    public final LinearLayout mainContainer;
    public long dirtyFlags;
    
    public MainTabsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, null, viewIdMap));
    }

    // The views are mapped once and shared by the base class and this class.
    private MainTabsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, ((FrameLayout) bindings[1]), ((TabLayout) bindings[2]));
        this.dirtyFlags = -1L;
        this.mainContainer = ((LinearLayout) bindings[0]);
        // Removes the tag mapBindings relied on to find the root view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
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
            // 0x1 is the only bit this binding uses; hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 0x1;
        }
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since no view here is bound to a variable.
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
