/*
 * Abstract data-binding base for a layout with a ToolbarV2, an ImageView, a money view, a
 * LinearLayout and seven TextViews; the constructor takes those eleven views and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionBaseBinding extends ViewDataBinding  {

    public TransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivService
        , android.widget.TextView lblItemDescription
        , android.widget.TextView lblItemTime
        , android.widget.LinearLayout llContent
        , com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar
        , android.widget.TextView tvAccount
        , android.widget.TextView tvCode
        , android.widget.TextView tvDate
        , android.widget.TextView tvFolio
        , com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 tvMoney
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
