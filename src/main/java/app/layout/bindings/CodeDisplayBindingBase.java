package app.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_generate_code (BAGenerateCodeFragment): the barcode and QR tabs, the code with its countdown and the dynamic NIP.
 */
public abstract class CodeDisplayBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerTabLayoutMenuv2;

  @NonNull
  public final android.widget.Button tabBarCode;

  @NonNull
  public final android.widget.Button tabQrCode;

  @NonNull
  public final android.widget.TextView textChangev2;

  @NonNull
  public final android.widget.LinearLayout containerBarCode;

  @NonNull
  public final android.widget.ImageView imgBarCode;

  @NonNull
  public final android.widget.TextView tvCodeDinamicBar;

  @NonNull
  public final android.widget.LinearLayout containerQRCode;

  @NonNull
  public final android.widget.ImageView imgQrCode;

  @NonNull
  public final android.widget.TextView tvCodeDinamicQR;

  @NonNull
  public final android.widget.TextView timerCodev2;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.Button btnVerNip;

  @NonNull
  public final android.widget.LinearLayout layoutShowNip;

  @NonNull
  public final android.widget.TextView txt1;

  @NonNull
  public final android.widget.TextView txt2;

  @NonNull
  public final android.widget.TextView txt3;

  @NonNull
  public final android.widget.TextView txt4;

  @NonNull
  public final android.widget.Button btnScanner;

  protected CodeDisplayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerTabLayoutMenuv2,
      android.widget.Button tabBarCode,
      android.widget.Button tabQrCode,
      android.widget.TextView textChangev2,
      android.widget.LinearLayout containerBarCode,
      android.widget.ImageView imgBarCode,
      android.widget.TextView tvCodeDinamicBar,
      android.widget.LinearLayout containerQRCode,
      android.widget.ImageView imgQrCode,
      android.widget.TextView tvCodeDinamicQR,
      android.widget.TextView timerCodev2,
      android.widget.ProgressBar progressBar,
      android.widget.Button btnVerNip,
      android.widget.LinearLayout layoutShowNip,
      android.widget.TextView txt1,
      android.widget.TextView txt2,
      android.widget.TextView txt3,
      android.widget.TextView txt4,
      android.widget.Button btnScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTabLayoutMenuv2 = containerTabLayoutMenuv2;
    this.tabBarCode = tabBarCode;
    this.tabQrCode = tabQrCode;
    this.textChangev2 = textChangev2;
    this.containerBarCode = containerBarCode;
    this.imgBarCode = imgBarCode;
    this.tvCodeDinamicBar = tvCodeDinamicBar;
    this.containerQRCode = containerQRCode;
    this.imgQrCode = imgQrCode;
    this.tvCodeDinamicQR = tvCodeDinamicQR;
    this.timerCodev2 = timerCodev2;
    this.progressBar = progressBar;
    this.btnVerNip = btnVerNip;
    this.layoutShowNip = layoutShowNip;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.btnScanner = btnScanner;
  }

  @NonNull
  public static CodeDisplayBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CodeDisplayBindingBase>inflateInternal(inflater, R.layout.fragment_generate_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodeDisplayBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CodeDisplayBindingBase>inflateInternal(inflater, R.layout.fragment_generate_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodeDisplayBindingBase bind(@NonNull View view) {
    return (CodeDisplayBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_generate_code);
  }
}
