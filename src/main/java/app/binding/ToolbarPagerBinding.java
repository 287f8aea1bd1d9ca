/*
 * Abstract binding that holds a collapsing toolbar, two bindings for included layouts, a tab
 * layout, a toolbar and a ViewPager2. PriteRixBinding supplies them after mapping its views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final app.binding.ShimmerBinding bamPriteRixShimmer;

    @NonNull
    public final app.binding.PriteRixItemBinding bamItemPriteRix;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vPagerContainer;

    /**
     * The two included bindings come first: toolbarPagerLeft becomes bamPriteRixShimmer and
     * toolbarPagerRight becomes bamItemPriteRix. They are followed by the collapsing toolbar, the
     * tabs, the toolbar and the pager, which is the order PriteRixBinding passes them in.
     */
    public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,
        app.binding.ShimmerBinding toolbarPagerLeft
        , app.binding.PriteRixItemBinding toolbarPagerRight
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.bamPriteRixShimmer = toolbarPagerLeft;
        this.bamItemPriteRix = toolbarPagerRight;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.vPagerContainer = viewPager;
    }

}
