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
 * Base binding of the unblock flow's SMS code screen: the code field, its message, the resend button and the way out.
 */
public abstract class PhoneCodeBaseBinding extends ViewDataBinding {
    @NonNull public final LinearLayout lyMainPhone;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView subtitleText;
    @NonNull public final EditText etCodePhone;
    @NonNull public final TextView titleText;
    @NonNull public final Button button;

    protected PhoneCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyMainPhone, ImageView imageView, TextView subtitleText, EditText etCodePhone, TextView titleText, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyMainPhone = lyMainPhone;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.etCodePhone = etCodePhone;
        this.titleText = titleText;
        this.button = button;
    }

    @NonNull
    public static PhoneCodeBaseBinding bind(@NonNull View view) {
        return (PhoneCodeBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bam_notify_phone);
    }
}
