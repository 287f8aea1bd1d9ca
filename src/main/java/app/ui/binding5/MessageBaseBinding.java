/*
 * An abstract binding for a message layout that holds its button and message TextView. It offers a
 * static bind tied to the error_service layout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding class for message layout
 */
public abstract class MessageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView txtSubTituloMnsj;

    /**
     * Keeps only button and txtSubTituloMnsj. The fab, layout and title arguments are discarded.
     */
    public MessageBaseBinding(Object component, View view, int fields,
        Button button, ImageView fab, LinearLayout layout,
        TextView messageText, TextView title) {
        super(component, view, fields);

        this.button = button;
        this.txtSubTituloMnsj = messageText;
    }

    @NonNull
    public static MessageBaseBinding bind(@NonNull View view) {
        // Binds with the default component against error_service. The cast throws
        // ClassCastException if that layout's binding is not a MessageBaseBinding or a subclass of
        // it.
        return (MessageBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.error_service);
    }
}
