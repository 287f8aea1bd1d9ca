/*
 * Abstract ViewDataBinding base for a card layout that exposes its MaterialCardView as cardView;
 * the super call runs first, then the card view passed by a subclass is stored.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    public MaterialCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView icon, MaterialCardView cardView, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }


}
