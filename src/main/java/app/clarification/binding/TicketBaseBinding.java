package app.clarification.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Generated-style base of the shared dispute ticket (bacl_ticket_share); TicketItemBinding is its
 * implementation.
 */
public abstract class TicketBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTicket;

  @NonNull
  public final TextView tvFolioTicket;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvTicketDesc;

  protected TicketBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFrame, TextView tvAmount, TextView tvDateTicket, TextView tvFolioTicket,
      TextView tvRequestDate, TextView tvTicketDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrame = clFrame;
    this.tvAmount = tvAmount;
    this.tvDateTicket = tvDateTicket;
    this.tvFolioTicket = tvFolioTicket;
    this.tvRequestDate = tvRequestDate;
    this.tvTicketDesc = tvTicketDesc;
  }

  @NonNull
  public static TicketBaseBinding bind(@NonNull View view) {
    return (TicketBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bacl_ticket_share);
  }
}
