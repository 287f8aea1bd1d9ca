/*
 * Reacts to the home screen's tabs: selecting a tab logs a click analytics event, colors the tab
 * as selected and swaps the fragment in mainContainer by tab position, while unselecting resets
 * the tab's color. Position 0 shows a new HomeFragment wired back to the activity, 1 the
 * notifications fragment, 2 the account options fragment, and any other position only logs and
 * recolors.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;

import com.dradatro.bienestarazteca.R;
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.analytics.AnalyticsKt;
import app.config.flow.AnalyticsParam;
import app.config.flow.FlowModule;
import app.home.actions.HomeFragment;
import app.myaccount.ui.MyAccountOptionsFragment;
import app.notifications.di.NotificationsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BAHomeActivity activity;

    public HomeTabSelectedListener(BAHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Reselection keeps the tab colored as selected, just as onTabSelected does.
        activity.changeTabColor(tab.view, true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Activity activity = this.activity;
        // The tab's visible text serves as both the screen name and the label in the analytics
        // event; a tab without text yields the string "null".
        String screen = String.valueOf(tab.getText());
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(screen, "screen");
        String action = AnalyticsParam.CLICK.getLower();
        Intent intent = activity.getIntent();
        AnalyticsParam previousScreen = AnalyticsParam.PREVIOUS_SCREEN;
        // The previous screen comes from an intent extra keyed by the PREVIOUS_SCREEN name,
        // falling back to "BAHomeActivity" when the extra is absent; a present extra that yields
        // null makes checkNotNull throw.
        String previousScreenName = intent.hasExtra(previousScreen.name())
                ? activity.getIntent().getStringExtra(previousScreen.name())
                : BAHomeActivity.class.getSimpleName();
        Intrinsics.checkNotNull(previousScreenName);
        Intrinsics.checkNotNullExpressionValue(previousScreenName, "(if (intent.hasExtra(BAC\u2026:class.java.simpleName)!!");
        AnalyticsKt.userInteractionTag(action, screen, previousScreenName,
                FlowModule.GENERIC_MODULE.getFlowName(), screen);
        // Coloring happens before the fragment switch and for every position, including ones that
        // open no fragment.
        this.activity.changeTabColor(tab.view, true);
        int position = tab.getPosition();
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    this.activity.changeFragment(new MyAccountOptionsFragment(),
                            R.id.mainContainer, MyAccountOptionsFragment.class.getSimpleName());
                    return;
                }
                return;
            }
            this.activity.changeFragment(new NotificationsFragment(), R.id.mainContainer,
                    NotificationsFragment.class.getSimpleName());
            return;
        }
        BAHomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter("BAHomeActivity", "previous_screen");
        Intrinsics.checkNotNullParameter(homeActivity, "callback");
        // The fragment receives "BAHomeActivity" as its previous screen, and its callback field is
        // filled with the activity before it is handed to changeFragment.
        HomeFragment homeFragment = new HomeFragment("BAHomeActivity");
        Intrinsics.checkNotNullParameter(homeActivity, "callback");
        homeFragment.callback = homeActivity;
        homeActivity.changeFragment(homeFragment, R.id.mainContainer,
                HomeFragment.class.getSimpleName());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Unselecting always passes false, the counterpart of the true passed on select and
        // reselect.
        this.activity.changeTabColor(tab.view, false);
    }
}
