/*
 * Abstract binding for a contact card: an ImageView start icon and three TextViews for name, phone
 * and initials, plus a bindable BAMSDataContact. Subclasses must implement setContact to store the
 * contact and schedule a rebind. getContact returns whatever value was stored last, or null before
 * any call.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bamobileservices.data.domain.BAMSDataContact;

public abstract class ContactCardBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView initialsText;

  @Bindable
  public BAMSDataContact mContact;

  /**
   * The view fields are final and set only here; subclasses choose which inflated views fill each
   * parameter.
   */
  public ContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, TextView nameText, TextView phoneText, TextView initialsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.initialsText = initialsText;
  }

  /**
   * Implementations are expected to write mContact, mark the binding dirty and request a rebind,
   * so the texts follow the new contact.
   */
  public abstract void setContact(@Nullable BAMSDataContact contact);

  @Nullable
  public BAMSDataContact getContact() {
    return mContact;
  }
}
