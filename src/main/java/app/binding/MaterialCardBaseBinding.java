/*
 * Abstract ViewDataBinding base that stores the root MaterialCardView in the public final card
 * field. Subclasses such as BackTitleCardBinding fill that field from slot 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    public MaterialCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
}
