package app.ui.binding.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the unblock flow's e-mail code screen: the code field, its message, the resend button and the way back.
 */
public abstract class EmailCodeBaseBinding extends ViewDataBinding {
    @NonNull public final LinearLayout lyMainEmail;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView subtitleText;
    @NonNull public final EditText etCodeEmail;
    @NonNull public final TextView titleText;
    @NonNull public final Button button;

    protected EmailCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyMainEmail, ImageView imageView, TextView subtitleText, EditText etCodeEmail, TextView titleText, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyMainEmail = lyMainEmail;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.etCodeEmail = etCodeEmail;
        this.titleText = titleText;
        this.button = button;
    }

    @NonNull
    public static EmailCodeBaseBinding bind(@NonNull View view) {
        return (EmailCodeBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bam_notify_email);
    }
}
