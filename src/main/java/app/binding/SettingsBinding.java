/*
 * Abstract binding for the fragment_bam_information layout. It holds two row containers, two image
 * views, two texts, an option layout, an image button and a switch. bind creates the concrete
 * binding through the data binding library with its default component.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final LinearLayout btnOpenSection;

  @NonNull
  public final android.widget.LinearLayout bloqcuenta;

  @NonNull
  public final android.widget.ImageView btnCopyNumAccount;

  @NonNull
  public final android.widget.ImageView btnCopyNumClabe;

  @NonNull
  public final android.widget.TextView claveinterbancaria;

  @NonNull
  public final android.widget.LinearLayout btnAccountContacts;

  @NonNull
  public final android.widget.ImageButton btnUnderConstruction;

  @NonNull
  public final android.widget.TextView numerodecuenta;

  @NonNull
  public final android.widget.Switch swBloqCuenta;

  static {
    NONE = 0;
  }

  /**
   * Arguments are matched by position, not by name. container goes to btnOpenSection,
   * secondContainer to bloqcuenta, iconStart to btnCopyNumAccount, iconEnd to btnCopyNumClabe,
   * titleText to claveinterbancaria, optionLayout to btnAccountContacts, closeButton to
   * btnUnderConstruction and subtitleText to numerodecuenta, so a subclass must pass the views in
   * this order.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container, android.widget.LinearLayout secondContainer, android.widget.ImageView iconStart
      , android.widget.ImageView iconEnd, android.widget.TextView titleText, android.widget.LinearLayout optionLayout
      , android.widget.ImageButton closeButton, android.widget.TextView subtitleText
      , android.widget.Switch toggle
      ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.btnOpenSection = container;
    this.bloqcuenta = secondContainer;
    this.btnCopyNumAccount = iconStart;
    this.btnCopyNumClabe = iconEnd;
    this.claveinterbancaria = titleText;
    this.btnAccountContacts = optionLayout;
    this.btnUnderConstruction = closeButton;
    this.numerodecuenta = subtitleText;
    this.swBloqCuenta = toggle;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View view) {
    return (SettingsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_bam_information);
  }
}
