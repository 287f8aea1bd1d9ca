/*
 * Abstract data-binding base that keeps a confirm Button and a message TextView out of the five
 * views it receives. Its static bind attaches a view inflated from fragment_bab_advertisement
 * using the default binding component.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBindingBase extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageText;

    public MessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                       Button confirmButton, ImageView imageView, TextView textView,
                       TextView txtTittle, View vHeader) {
        // Only confirmButton and the textView argument are stored; the ImageView, txtTittle and
        // vHeader arguments are not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = textView;
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Binds a view inflated from fragment_bab_advertisement with the default component.
     */
    @androidx.annotation.NonNull
    public static MessageBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return (MessageBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_bab_advertisement);
    }
}
