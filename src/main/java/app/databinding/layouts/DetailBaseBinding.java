/*
 * Abstract data-binding base for a detail layout of ConstraintLayouts, ImageViews, TextViews, a
 * RoundableLayout and a money view; the constructor receives those nineteen views and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding  {

    /**
     * The nineteen view parameters are in alphabetical name order, and ScrollDetailBinding passes
     * them by position from its mapped array, so reordering them here means reordering its casts
     * too.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContact
        , androidx.constraintlayout.widget.ConstraintLayout clFrame
        , android.widget.ImageView ivEmail
        , android.widget.ImageView ivPhone
        , android.widget.TextView lblAccount
        , android.widget.TextView lblEmail
        , android.widget.TextView lblFolio
        , android.widget.TextView lblItemDescription
        , android.widget.TextView lblItemTime
        , android.widget.TextView lblPhone
        , android.widget.LinearLayout llContent
        , com.dradatro.bacommonutils.utils.design.RoundableLayout rlIcon
        , android.widget.TextView tvAccount
        , android.widget.TextView tvDate
        , android.widget.TextView tvFolio
        , com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 tvMoney
        , android.widget.TextView tvNumber
        , android.widget.TextView tvService
        , androidx.constraintlayout.widget.ConstraintLayout vHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
