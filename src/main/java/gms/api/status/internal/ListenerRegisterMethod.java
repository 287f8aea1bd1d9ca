/*
 * A task-based API method that registers a listener. On execution it hands the connection's client
 * and this method's task source to the builder's register call. It then records the registration
 * pair in the connection's listener map under the listener key. Feature checks follow the
 * registration's own feature list and automatic flag.
 */
package gms.api.status.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A method used to register a listener with a service and to remember its registration by
 * listener key.
 */
public final class ListenerRegisterMethod extends TaskApiMethod<Void> {
  public final ListenerRegistrationPair registration;

  public ListenerRegisterMethod(
      ListenerRegistrationPair registration, TaskCompletionSource<Void> callbacks) {
    // Passes 3 as the method key to the base class, along with the task source that doExecute
    // later hands to the register call.
    super(3, callbacks);
    this.registration = registration;
  }

  @Override
  public final boolean isFeatureRequired(ApiManager.ClientConnection<?> api) {
    return registration.register.automatic;
  }

  @Override
  public final @Nullable
  Feature[] getFeatures(ApiManager.ClientConnection<?> api) {
    return registration.register.features;
  }

  @Override
  public final void onAvailabilityChanged(@NonNull ApiAvailability ua, boolean userRecoverable) {
    // Availability changes are not handled here.
  }

  @Override
  public final void doExecute(ApiManager.ClientConnection<?> api) throws RemoteException {
    // The cast below requires the registration to be a BuilderListenerRegistration; any other
    // subclass throws ClassCastException.
    ListenerRegistration2<?, ?> registration = this.registration.register;
    Api.Client client = api.client;
    TaskCompletionSource<Void> callback = this.taskSource;
    ((BuilderListenerRegistration) registration).builder.registerCall.accept(client, callback);

    // The pair is stored only after the register call returns, so a RemoteException thrown by that
    // call skips the map update; a null key leaves the map unchanged.
    ListenerHolder.ListenerKey listenerKey = this.registration.register.listenerHolder.COm9;
    if (listenerKey != null) {
      api.listeners.put(
          listenerKey,
          this.registration);
    }
  }
}
