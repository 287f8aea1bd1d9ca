package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for message layout
 */
public abstract class MessageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView messageText;

    /**
     * Keeps only button and messageText. The fab, layout and title arguments are discarded.
     */
    public MessageBaseBinding(Object component, View view, int fields,
        Button button, ImageView fab, LinearLayout layout,
        TextView messageText, TextView title) {
        super(component, view, fields);

        this.button = button;
        this.messageText = messageText;
    }
}
