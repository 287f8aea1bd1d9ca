package gms.api.status.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * A base class that only holds the key of a listener.
 */
public abstract class ListenerRegistrationBase<A extends Api.AnyClient, L> {
  public final ListenerHolder.ListenerKey<L> listenerHolder;
  /**
   * Constructor that takes in a listener key.
   * @param listenerHolder is the key of a wrapped listener object.
   */
  public ListenerRegistrationBase(@RecentlyNonNull ListenerHolder.ListenerKey<L> listenerHolder) {
    // Stored unchecked; the field holds only the listener key.
    this.listenerHolder = listenerHolder;
  }
}
