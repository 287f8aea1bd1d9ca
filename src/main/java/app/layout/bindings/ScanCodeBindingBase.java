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
 * Binding of fragment_qr_scanner (BAQrScannerFragment): the close icon and the QR / code buttons over the scanner view.
 */
public abstract class ScanCodeBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final android.widget.Button qrScanButton;

  @NonNull
  public final android.widget.Button codeBarButton;

  protected ScanCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeImage,
      android.widget.Button qrScanButton,
      android.widget.Button codeBarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.qrScanButton = qrScanButton;
    this.codeBarButton = codeBarButton;
  }

  @NonNull
  public static ScanCodeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ScanCodeBindingBase>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanCodeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScanCodeBindingBase>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanCodeBindingBase bind(@NonNull View view) {
    return (ScanCodeBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_scanner);
  }
}
