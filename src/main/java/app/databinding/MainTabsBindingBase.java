/*
 * Abstract parent for the tab screen binding. It exposes the tab layout as a public field and
 * hands the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public MainTabsBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout mainContainer, com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
}
