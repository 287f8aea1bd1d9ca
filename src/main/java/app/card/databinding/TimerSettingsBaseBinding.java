/*
 * Abstract holder for the digital card options layout's views. A subclass maps the tree and passes
 * nineteen views in a fixed parameter order. Five of them are exposed as fields: the edit-limit
 * text, the timer container, the back icon, the on/off switch and the timer label. bind resolves
 * the binding for an inflated fragment_options_digital_card view through the default component.
 */
package app.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TimerSettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnEditLimit;

    @NonNull
    public final ConstraintLayout containerTimerAll;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Switch switchOnOffTD;

    @NonNull
    public final TextView timerlbl;

    /**
     * Subclasses must pass views in exactly this order; because each parameter is typed, a view of
     * the wrong class fails at the cast in the caller rather than here.
     */
    public TimerSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout LinearInfo
            , TextView btnEditLimit
            , ConstraintLayout btnLimit
            , ConstraintLayout btnPass
            , ConstraintLayout containerTimerAll
            , ImageView imgCarrito
            , ImageView imgInfo
            , ImageView imgNext
            , ImageView ivBack
            , TextView lblLimitComp
            , TextView lblMessage
            , TextView lblPassword
            , TextView lblSubtitle
            , TextView lblTitle
            , Switch switchOnOffTD
            , TextView timerlbl
            , View v
            , View v3
            , View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditLimit = btnEditLimit;
        this.containerTimerAll = containerTimerAll;
        this.ivBack = ivBack;
        this.switchOnOffTD = switchOnOffTD;
        this.timerlbl = timerlbl;
    }

    public static final int ROOT_VIEW_INDEX = 0;

    public static TimerSettingsBaseBinding bind(@androidx.annotation.NonNull View view) {
        return (TimerSettingsBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_options_digital_card);
    }
}
