/*
 * Binds an app bar holding a material toolbar to two string variables, subtitle and title,
 * inherited from ToolbarTitleBinding. setVariable stores a value, sets bit 0x1 for subtitle or 0x2
 * for title, and schedules a pass; invalidateAll sets 0x4. executeBindings redraws the subtitle
 * and padding under mask 0x5 and the title under mask 0x6. The padding is chosen by whether a
 * subtitle is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unchecked")
public class ToolbarBinding extends ToolbarTitleBinding {

    @NonNull
    public final AppBarLayout appBar;
    public long dirtyFlags;
    
    public ToolbarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Two slots and no include or id map: slot 0 is the app bar root and slot 1 the toolbar,
        // found by its binding tag.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, null, null));
    }

    // The views are mapped once and shared by the base class and this class.
    private ToolbarBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, ((MaterialToolbar) bindings[1]));
        this.dirtyFlags = -1L;
        this.appBar = ((AppBarLayout) bindings[0]);
        this.appBar.setTag(null);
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
            this.dirtyFlags = 0x4;
        }
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            // A non-String value throws ClassCastException. Any id other than 10 or 11 returns
            // false and changes nothing.
            this.subtitle = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            // Notifies listeners on this binding of property id 10 before scheduling the rebind.
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            return false;
        }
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
        float toolbarPadding = 0;
        String subtitle = this.subtitle;
        boolean notSubtitle = false;
        String title = this.title;
        // 0x5 means the subtitle changed or a full rebind is pending; a title-only change (0x2)
        // skips the padding and subtitle.
        if ((dirtyFlags & 0x5L) != 0) {
                // read subtitle == null
                notSubtitle = (subtitle) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if(notSubtitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Without a subtitle the padding comes from R.dimen.toolbar, otherwise from
            // R.dimen.toolbar_padding. The same value is applied to top and bottom below.
            if(notSubtitle) {
                    toolbarPadding = getFromResource(this.toolbar, R.dimen.toolbar);
            }
            else {
                    toolbarPadding = getFromResource(this.toolbar, R.dimen.toolbar_padding);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.toolbar, toolbarPadding);
            ViewBindingAdapter.setPaddingBottom(this.toolbar, toolbarPadding);
            this.toolbar.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    private float getFromResource(MaterialToolbar toolbar, int id) {
        // getDimension returns the dimension in pixels as a float, scaled for the device's display
        // metrics.
        float scale = toolbar.getResources().getDimension(id);
        return scale;
    }
}
