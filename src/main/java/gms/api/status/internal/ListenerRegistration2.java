package gms.api.status.internal;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.common.Feature;

/**
 * A base class that can be used to register a listener, holding the listener together with the
 * features it needs.
 */
public abstract class ListenerRegistration2<A extends Api.AnyClient, L> {
  public final ListenerHolder<L> listenerHolder;
  public final @Nullable
  Feature[] features;
  /**
   * A flag deciding if the features of this registration need to be checked.
   */
  public final boolean automatic;
  /**
   * Minimum version of the features.
   */
  public final int featureVersion;

  /**
   * Nothing is checked and features may be null; unlike TaskApiCall, automatic is stored as given
   * even without features.
   */
  public ListenerRegistration2(@RecentlyNonNull ListenerHolder<L> listenerHolder,
      @Nullable Feature[] features, boolean automatic, int featureVersion) {
    this.listenerHolder = listenerHolder;
    this.features = features;
    this.automatic =  automatic;
    this.featureVersion = featureVersion;
  }
}
