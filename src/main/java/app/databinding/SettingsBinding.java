/*
 * Binds the account options screen: a toolbar plus profile, help, close-session and version rows,
 * with no variables and no observed fields. Views are mapped once and passed to
 * SettingsBindingBase. The only work a binding pass does is set the toolbar title after a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

@SuppressWarnings("unchecked")
public class SettingsBinding extends SettingsBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        // These ids fill slots 2 to 8. Slot 0 is the root and slot 1 is the toolbar, found by its
        // binding tag, giving nine entries in all.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.uglyContainer, 2);
        viewIdMap.put(R.id.ll_profile, 3);
        viewIdMap.put(R.id.rv_icon, 4);
        viewIdMap.put(R.id.textCircle, 5);
        viewIdMap.put(R.id.ll_help, 6);
        viewIdMap.put(R.id.ll_close_session, 7);
        viewIdMap.put(R.id.versionApp, 8);
    }
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags;
    
    public SettingsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, viewIdMap));
    }

    // The views are mapped once and shared by the base class and this class.
    private SettingsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The argument order follows the SettingsBindingBase constructor, not slot order: slot 7
        // comes first and slot 1 (the toolbar) sixth.
        super(dataBindingComponent, root, 0, ((LinearLayout) bindings[7]), ((LinearLayout) bindings[6]), ((LinearLayout) bindings[3]), ((RelativeLayout) bindings[4]), ((TextView) bindings[5]), ((ToolbarV2) bindings[1]), ((LinearLayout) bindings[2]), ((TextView) bindings[8]));
        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        // The toolbar's binding tag is cleared because it is a bound view, not an id-mapped one.
        this.toolbar.setTag(null);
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
            this.dirtyFlags = 0x1;
        }
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value discarded, since no view here reads a variable.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the fixed title is written on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                this.toolbar.setTitle("Ajustes");
        }
    }
}
