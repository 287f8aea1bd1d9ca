/*
 * Declares the accept button and the title and subtitle labels of the error message layout, filled
 * in by a subclass constructor. The static bind attaches an already inflated view through the
 * default data binding component and the error layout id, then casts the result to this type.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class MessageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final TextView txtTituloMnsj;
    @NonNull
    public final TextView txtSubTituloMnsj;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * A subclass must pass the subtitle before the title, the reverse of the field declaration
     * order.
     */
    public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept,
            ImageView fabCheck, LinearLayout llTop, TextView txtSubTituloMnsj, TextView txtTituloMnsj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.txtTituloMnsj = txtTituloMnsj;
        this.txtSubTituloMnsj = txtSubTituloMnsj;
    }

    @NonNull
    public static MessageBaseBinding bind(@NonNull View view) {
        return (MessageBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.batd_error_fragment);
    }
}
