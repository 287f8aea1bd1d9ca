package app.card.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_digital_card_view: the digital card with its number, expiry and CVV under a
 * countdown (card on), or the locked card (card off), the balance, and the buttons to copy the
 * number and open the card's options.
 */
public abstract class PriteRixBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout LinearTarjetON;
    @NonNull
    public final LinearLayout LinearTarjetOff;
    @NonNull
    public final LinearLayout btnSettings;
    @NonNull
    public final LinearLayout btnEdit;
    @NonNull
    public final TextView btnCopyNumer;
    @NonNull
    public final TextView btnCopyCardNumber;
    @NonNull
    public final ImageView imageLock;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final FrameLayout layoutShowNip;
    @NonNull
    public final TextView lblCardNumber;
    @NonNull
    public final TextView lblCvv1;
    @NonNull
    public final TextView lblCvv2;
    @NonNull
    public final TextView lblCvv3;
    @NonNull
    public final TextView lblExpirationDate;
    @NonNull
    public final TextView lblTimerCountdown;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextViewMoneyV2 moneyView;

    protected PriteRixBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LinearTarjetON, LinearLayout LinearTarjetOff, LinearLayout btnSettings,
            LinearLayout btnEdit, TextView btnCopyNumer, TextView btnCopyCardNumber, CardView containerCvv,
            CardView containerReloj, ImageView imageLock, ImageView imageView, ImageView btnBack,
            ImageView ivResendCode, ImageView ivResendCode2, FrameLayout layoutShowNip,
            TextView lblCardNumber, TextView lblConfiguration, TextView lblConfiguration2, TextView lblCvv1,
            TextView lblCvv2, TextView lblCvv3, TextView lblExpirationDate, TextView lblTimerCountdown,
            TextView lblTitle, ProgressBar progressBar, TextView titleValid, TextViewMoneyV2 moneyView,
            View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LinearTarjetON = LinearTarjetON;
        this.LinearTarjetOff = LinearTarjetOff;
        this.btnSettings = btnSettings;
        this.btnEdit = btnEdit;
        this.btnCopyNumer = btnCopyNumer;
        this.btnCopyCardNumber = btnCopyCardNumber;
        this.imageLock = imageLock;
        this.btnBack = btnBack;
        this.layoutShowNip = layoutShowNip;
        this.lblCardNumber = lblCardNumber;
        this.lblCvv1 = lblCvv1;
        this.lblCvv2 = lblCvv2;
        this.lblCvv3 = lblCvv3;
        this.lblExpirationDate = lblExpirationDate;
        this.lblTimerCountdown = lblTimerCountdown;
        this.progressBar = progressBar;
        this.moneyView = moneyView;
    }

    public static PriteRixBindingBase bind(@NonNull View view) {
        return (PriteRixBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_card_view);
    }
}
