/*
 * Abstract binding base for a session message layout with an accept button, a cancel text, an
 * image and two text views. The constructor passes only the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseSessionBinding extends ViewDataBinding {

    public BaseSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton btnAcept, TextView btnCancel, ImageView ttitleTakePhoto,
                              TextView tvErrorServer, TextView tvMessageSession
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
