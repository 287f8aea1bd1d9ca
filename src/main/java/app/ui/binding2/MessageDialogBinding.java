/*
 * Declares the data-binding base for a message dialog, exposing an accept button, a content
 * layout, a subtitle and two extra text views. The constructor also takes a check image, a top
 * layout and a title, but it does not store them. bind attaches an already inflated view using the
 * default component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  /** The error code and app version that BAATMErrorFragment shows. */
  @NonNull
  public final TextView errorInformation;

  @NonNull
  public final TextView versionApp;

  public MessageDialogBinding(Object component, View view, int index, Button acceptButton, ImageView checkImage,
                              LinearLayout contentLayout, LinearLayout llTop, TextView subtitleText, TextView titleText,
                              TextView errorInformation, TextView versionApp) {
    super(component, view, index);
    this.acceptButton = acceptButton;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.errorInformation = errorInformation;
    this.versionApp = versionApp;
  }

  /**
   * Passes the ticket_error_dialog layout id along with the view, so the view is expected to be
   * the root of that layout.
   */
  public static MessageDialogBinding bind(@androidx.annotation.NonNull View view) {
    return (MessageDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ticket_error_dialog);
  }
}
