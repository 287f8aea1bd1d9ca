/*
 * Abstract parent for the notifications screen binding. It exposes the list, swipe-refresh,
 * included title and date views, holds the bindable unread count with its getter, and declares the
 * setter the concrete binding implements. bind looks up the binding already attached to an
 * inflated notifications layout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class NotificationsBindingBase extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CardImageBinding titleInclude;

    @NonNull
    public final TextView dateText;

    /**
     * Written by setNoNotifications, which also marks the label dirty; assigning the public field
     * directly schedules no rebind.
     */
    @Bindable
    public Integer mNoNotifications;

    static {
        NONE = 0;
    }

    public NotificationsBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout notificationNotRead, androidx.recyclerview.widget.RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CardImageBinding titleInclude, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleInclude = titleInclude;
        this.dateText = dateText;
    }
    public abstract void setNoNotifications(@Nullable Integer noNotifications);

    @Nullable
    public Integer getNoNotifications() {
        return mNoNotifications;
    }

    @NonNull
    public static NotificationsBindingBase bind(@NonNull android.view.View view) {
        // Uses the default binding component and the ba_fragment_notifications layout id, and
        // casts the result to this type.
        return (NotificationsBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_fragment_notifications);
    }
}
