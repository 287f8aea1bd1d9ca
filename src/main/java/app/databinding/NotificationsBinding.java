/*
 * Binds the notifications screen: an included title bar, a swipe-refresh list and an unread-count
 * label whose text comes from the noNotifications variable. setVariable or setNoNotifications
 * stores the count, marks bit 0x2 and schedules a pass. executeBindings snapshots and clears the
 * flags, rewrites the label when bit 0x2 or the full-rebind bit 0x4 is set, then runs the included
 * title binding. A change reported by the include sets bit 0x1, which triggers a pass but does not
 * rewrite the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;

@SuppressWarnings("unchecked")
public class NotificationsBinding extends NotificationsBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        // Seven slots: 0 is the root, 1 the count label, 2 the included title bar, and 3 to 6 the
        // views in viewIdMap.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"ba_top_menu_notificacion_title"},
            new int[] {2},
            new int[] {R.layout.ba_top_menu_notificacion_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeRefresh, 3);
        viewIdMap.put(R.id.ll_notification_not_read, 4);
        viewIdMap.put(R.id.txt_date, 5);
        viewIdMap.put(R.id.recyclerViewNotifications, 6);
    }
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final TextView notificationsCountText;
    public long dirtyFlags;
    
    public NotificationsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    // The views are mapped once and shared by the base class and this class.
    private NotificationsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, holds the included title binding.
        super(dataBindingComponent, root, 1, ((LinearLayout) bindings[4]), ((RecyclerView) bindings[6]), ((SwipeRefreshLayout) bindings[3]), ((CardImageBinding) bindings[2]), ((TextView) bindings[5]));
        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        // Slot 1 is found through its binding tag rather than through viewIdMap; the tag is then
        // cleared.
        this.notificationsCountText = ((TextView) bindings[1]);
        this.notificationsCountText.setTag(null);
        setContainedBinding(this.titleInclude);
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
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit, distinct from 0x1 (include changed) and 0x2 (count changed).
            this.dirtyFlags = 0x4;
        }
        titleInclude.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setNoNotifications((Integer) variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setNoNotifications(@Nullable Integer noNotifications) {
        mNoNotifications = noNotifications;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleInclude((CardImageBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTitleInclude(CardImageBinding TitleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer noNotifications = mNoNotifications;
        String textNotificationsNotRead1 = null;
        // 0x6 covers a new count or a full rebind. For a count of 3 the helper receives "No leídas
        // (3" and ")", while a null count yields "No leídas (null".
        if ((dirtyFlags & 0x6L) != 0) {
                textNotificationsNotRead1 = AppHelpers.concatStrings("No leídas (" + noNotifications, ")");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.notificationsCountText, textNotificationsNotRead1);
        }
        // The included title binding runs after the label on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(titleInclude);
    }
}
