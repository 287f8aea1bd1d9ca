/*
 * Data-binding base for a code scanner screen: the constructor receives six views and keeps the
 * image view and the CodeScannerView as fields. Static bind attaches to an inflated view using the
 * default binding component and the fragment_qr_scann layout id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class ScannerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CodeScannerView scanner;

  static {
    DEFAULT_VALUE = 0;
  }

  public ScannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ImageView imageView, ConstraintLayout llHeader,
      CodeScannerView scannerView, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = imageView;
    this.scanner = scannerView;
  }

  /**
   * The result comes from the binding registered for that layout id; if the view belongs to
   * another layout the cast throws ClassCastException.
   */
  public static ScannerBaseBinding bind(@androidx.annotation.NonNull View view) {
    return (ScannerBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_qr_scann);
  }
}
