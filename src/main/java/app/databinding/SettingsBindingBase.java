/*
 * Abstract parent for the account options binding. It keeps its layout rows, toolbar and two text
 * views as public fields and looks up the binding already attached to an inflated account options
 * layout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.LinearLayout profileLayout;

    @NonNull
    public final android.widget.LinearLayout helpLayout;

    @NonNull
    public final TextView textCircle;

    @NonNull
    public final com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar;

    @NonNull
    public final TextView versionApp;

    static {
        NONE = 0;
    }

    /**
     * Argument names differ from the fields: titleText is stored in textCircle and versionText in
     * versionApp.
     */
    public SettingsBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.LinearLayout profileLayout, android.widget.LinearLayout helpLayout, android.widget.RelativeLayout recyclerView,  TextView titleText, com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar, android.widget.LinearLayout contentSettings,  TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.profileLayout = profileLayout;
        this.helpLayout = helpLayout;
        this.textCircle = titleText;
        this.toolbar = toolbar;
        this.versionApp = versionText;
    }

    @androidx.annotation.NonNull
    public static SettingsBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default binding component and the ba_fragment_my_account_options layout id, and
        // casts the result to this type.
        return (SettingsBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_fragment_my_account_options);
    }
}
