/*
 * Abstract binding for a message layout that keeps only the accept button and the subtitle text
 * out of the five views a subclass passes in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class BaseMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button buttonAccept;

    @NonNull
    public final TextView textMessage;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMessageBinding(Object data, View root, int localFieldCount, @NonNull Button btnAccept, @NonNull ImageView fab, @NonNull LinearLayout llTop, @NonNull TextView subTitle, @NonNull TextView title) {
        super(data, root, localFieldCount);
        this.buttonAccept = btnAccept;
        // The subtitle view, not the title, is exposed as textMessage, while fab, llTop and title
        // are not stored.
        this.textMessage = subTitle;
    }

    /**
     * Binds a view inflated from error_dialog with the default component.
     */
    @NonNull
    public static BaseMessageBinding bind(@NonNull View view) {
        return (BaseMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.error_dialog);
    }
}
