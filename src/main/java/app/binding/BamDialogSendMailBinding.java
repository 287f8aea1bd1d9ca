package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Generated-style base of the statement mail dialog (bam_dialog_send_mail); MailSendBinding is its
 * implementation. The title and the stored e-mail are bound through txtTitleSendMail and txtMail.
 */
public abstract class BamDialogSendMailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final ImageView btnViewEstadoCuenta;

  @NonNull
  public final LinearLayout btnTelephone;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String txtMail;

  @Bindable
  protected String txtTitleSendMail;

  protected BamDialogSendMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnviar, ImageView ivCerrar, ImageView ivInformacion, LinearLayout linearOtroCorreo,
      TextView mailText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnEnviar;
    this.btnNo = ivCerrar;
    this.btnViewEstadoCuenta = ivInformacion;
    this.btnTelephone = linearOtroCorreo;
    this.mailText = mailText;
    this.titleText = titleText;
  }

  public abstract void setTxtMail(@Nullable String txtMail);

  @Nullable
  public String getTxtMail() {
    return txtMail;
  }

  public abstract void setTxtTitleSendMail(@Nullable String txtTitleSendMail);

  @Nullable
  public String getTxtTitleSendMail() {
    return txtTitleSendMail;
  }

  @NonNull
  public static BamDialogSendMailBinding bind(@NonNull View view) {
    return (BamDialogSendMailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bam_dialog_send_mail);
  }
}
