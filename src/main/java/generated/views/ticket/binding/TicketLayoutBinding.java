package generated.views.ticket.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bacu_activity_ticket: the frame that holds the ticket fragment.
 */
public abstract class TicketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ticketContainer;

  protected TicketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ticketContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketContainer = ticketContainer;
  }
}
