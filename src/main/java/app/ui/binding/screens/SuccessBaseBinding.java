package app.ui.binding.screens;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the account blocked / recovered screen: its two texts and the button that ends the flow.
 */
public abstract class SuccessBaseBinding extends ViewDataBinding {
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final Button confirmButton;

    protected SuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, TextView titleText, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static SuccessBaseBinding bind(@NonNull View view) {
        return (SuccessBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bam_notify_block_account);
    }
}
