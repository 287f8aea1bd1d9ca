package app.ui.binding.screens;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the unblock flow's warning screen: the bank's message and the button back; ErrorMessageBinding
 * fills it in the order of its slots.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {
    @NonNull public final Button actionButton;
    @NonNull public final ConstraintLayout rootContainer;
    @NonNull public final TextView messageText;

    protected MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnContinuar, ImageView imageView, ConstraintLayout rootContainer, TextView tvDescriptionError,
        TextView txtDescriptionOne, View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnContinuar;
        this.rootContainer = rootContainer;
        this.messageText = tvDescriptionError;
    }

    @NonNull
    public static MessageBaseBinding bind(@NonNull View view) {
        return (MessageBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ba_warning);
    }
}
