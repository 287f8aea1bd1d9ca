/*
 * Abstract data-binding base that keeps a confirm Button and a message TextView out of the five
 * views it receives. Its static bind attaches a view inflated from ba_validate_hour using the
 * default binding component.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBindingBase extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageText;

    public ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                       Button confirmButton, ImageView imageView, LinearLayout linearLayout,
                       TextView textView, TextView txtTituloMnsj) {
        // Only confirmButton and the textView argument are stored; the ImageView, LinearLayout and
        // txtTituloMnsj arguments are not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = textView;
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Binds a view inflated from ba_validate_hour with the default component.
     */
    @androidx.annotation.NonNull
    public static ConfirmBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast succeeds only when the binding produced for that layout id is a
        // ConfirmBindingBase.
        return (ConfirmBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_validate_hour);
    }
}
