/*
 * Binds a layout whose root ConstraintLayout holds a toolbar action view, a tab layout with three
 * tab items and a ViewPager2, and exposes only the root through RootLayoutBinding. The other views
 * are found by id and cast but not kept. With no variables, a rebind only clears the dirty flags.
 * Construction clears the root's tag, tags the root with this binding and schedules a first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradatro.bacommonutils.ui.components.ToolbarActionV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class ToolbarBinding extends RootLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_action, 1);
        sViewsWithIds.put(R.id.tlMenu, 2);
        sViewsWithIds.put(R.id.itMovement, 3);
        sViewsWithIds.put(R.id.itInformation, 4);
        sViewsWithIds.put(R.id.idAcountInformation, 5);
        sViewsWithIds.put(R.id.vPagerContainer, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // A view whose type differs from its cast throws ClassCastException here, so the slot
        // numbers and types must stay in step with the id table.
        TabItem accountInformationTab = (TabItem) bindings[5];
        TabItem informationTab = (TabItem) bindings[4];
        TabItem movementTab = (TabItem) bindings[3];
        TabLayout menuTabs = (TabLayout) bindings[2];
        ToolbarActionV2 toolbarAction = (ToolbarActionV2) bindings[1];
        ViewPager2 pagerContainer = (ViewPager2) bindings[6];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value; executeBindings later resets it to 0.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, because the layout has no variables.
        return true;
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
