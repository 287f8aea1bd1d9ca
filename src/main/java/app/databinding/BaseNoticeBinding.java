/*
 * Abstract binding base for a notice screen with a toolbar, message text and continue button, plus
 * two bindable strings for a name and an amount. NoticeToolbarBinding fills the views and
 * implements the setters, and the getters return whatever the setters last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;

public abstract class BaseNoticeBinding extends ViewDataBinding {

    // properties
    @Bindable
    protected String mName;

    @Bindable
    protected String mMoney;

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ToolbarV2 toolbar;

    /**
     * Views arrive in the order continue button, toolbar, message, title, which is the order
     * NoticeToolbarBinding takes them from its lookup array.
     */
    public BaseNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button continueButton, ToolbarV2 toolbar, TextView messageText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    public abstract void setName(@Nullable String model);

    public abstract void setMoney(@Nullable String model);

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    /**
     * Attaches to an inflated view with the default component; if that view's binding has a
     * different type, the cast throws.
     */
    @NonNull
    public static BaseNoticeBinding bind(@NonNull View view) {
        return (BaseNoticeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_dialog_checkout);
    }
}
