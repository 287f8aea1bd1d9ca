package app.nearby.connection.internal;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.internal.ListenerHolder;

import gms.api.status.ApiMethod;
import app.play.platform.services.common.api.internal.ListenerRegistration;
import app.play.platform.services.tasks.ConfigFetchTask;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.internal.Preconditions;
import app.play.platform.services.util.ParcelHelper;

import java.util.Map;
import java.util.Set;

/**
 * Tracks which listener keys belong to each endpoint id and which of them are currently registered
 * with the service. The methods that change listenersByKey and activeListeners are synchronized on
 * this instance, so the two collections are updated together.
 */
public final class ListenerRegistry {

    public static final Map<ClassKey, ListenerRegistry> listenerWithClassKey = new ArrayMap<>();

    /** Listener keys, grouped by endpoint id. */
    public final Map<String, Set<ListenerHolder.ListenerKey<?>>> listenersByKey = new ArrayMap<>();

    /** A unique set of listener keys this client is holding. */
    public final Set<ListenerHolder.ListenerKey<?>> activeListeners = new ArraySet<>();

    /** Lock objects, by token. */
    public final Map<String, Object> locks = new ArrayMap<>();

    /** Gets or creates the lock object for the given token. */
    public final synchronized Object lockFor(String token) {
        // After the first call for a token, every later call returns the same Object, so callers
        // that lock on it share one monitor.
        if (!locks.containsKey(token)) {
            locks.put(token, new Object());
        }
        return locks.get(token);
    }

    /**
     * Creates a {@link ListenerHolder} and keeps a reference to the listener's key in a per-endpointId
     * set.
     */
    public final synchronized <T> ListenerHolder<T> createHolder(ApiMethod client, T listener, String endpointId) {
        ListenerHolder listenerHolder = ParcelHelper.createListenerHolder(listener, client.looper, endpointId);
        // This key is what gets stored per endpoint and is later passed to unregisterListener, so
        // it must not be null.
        ListenerHolder.ListenerKey key = listenerHolder.COm9;
        Preconditions.checkNotNull(key, "Key must not be null");
        // The per-endpoint set is created on first use. Adding the same key twice leaves a single
        // entry.
        Set<ListenerHolder.ListenerKey<?>> keys = listenersByKey.get(endpointId);
        if (keys == null) {
            keys = new ArraySet<>();
            listenersByKey.put(endpointId, keys);
        }
        keys.add(key);
        return listenerHolder;
    }

    /**
     * Performs a Nearby Connections API call on the client to register a listener. The listener is
     * unregistered again if the call fails.
     *
     * @param method   the API client to communicate with
     * @param register the operation to register on the Api Client
     * @return the registration task
     */
    public final synchronized ConfigFetchTask<Void> registerEventListener(ApiMethod<?> method, ListenerRegistration<?, ?> register) {
        ListenerHolder.ListenerKey<?> key = register.registerMethod.holder.COm9;
        Preconditions.checkNotNull(key, "Key must not be null");
        // The key is marked active before the remote call. ResultFailureListener receives this
        // registry, the client and the key so it can act if the task fails.
        activeListeners.add(key);
        ConfigFetchTask<Void> configFetchTask = method.doRegisterEventListener(register);
        ResultFailureListener listener = new ResultFailureListener(this, method, key);
        configFetchTask.addOnFailureListener(TaskExecutors.DEFAULT, listener);
        return configFetchTask;
    }

    /**
     * Performs a Nearby Connections API call on the client to unregister all active listeners
     * associated with the endpoint.
     *
     * @param method     the API client to communicate with
     * @param endpointId the endpoint the listeners are associated with
     * @return a task that completes when all unregistrations have completed
     */
    public final synchronized ConfigFetchTask<Void> unregisterAllByKey(ApiMethod<?> method, String endpointId) {
        Set<ConfigFetchTask<Boolean>> tasks = new ArraySet<>();

        Set<ListenerHolder.ListenerKey<?>> keys = listenersByKey.get(endpointId);

        // An unknown endpoint id still returns a task, built by whenAll over an empty set.
        if (keys == null) {
            return ParcelHelper.whenAll(tasks);
        }

        // This iterates a copy because unregisterListener removes the key from this same set while
        // the loop runs.
        Set<ListenerHolder.ListenerKey<?>> copy = new ArraySet<>(keys);
        for (ListenerHolder.ListenerKey<?> key : copy) {
            // Keys created by createHolder but never registered get no remote unregister call.
            // They are still dropped with the endpoint's entry below.
            if (activeListeners.contains(key)) {
                ConfigFetchTask<Boolean> result = unregisterListener(method, key);
                tasks.add(result);
            }
        }
        listenersByKey.remove(endpointId);
        return ParcelHelper.whenAll(tasks);
    }

    /**
     * Performs a Nearby Connections API call on the client to unregister a particular listener.
     *
     * @param method the API client to communicate with
     * @param key    the key of the listener to unregister
     */
    public final synchronized ConfigFetchTask<Boolean> unregisterListener(ApiMethod<?> method, ListenerHolder.ListenerKey<?> key) {
        // Remove this listener from the set of active listeners.
        activeListeners.remove(key);

        // Find and remove this listener reference from its endpointId set.
        String endpointId = null;
        // Only the first set that contains the key is updated. If the same key sits under two
        // endpoint ids, the other entry stays.
        for (String entry : listenersByKey.keySet()) {
            Set<ListenerHolder.ListenerKey<?>> keys = listenersByKey.get(entry);
            if (keys.contains(key)) {
                endpointId = entry;
                keys.remove(key);
                break;
            }
        }

        // Remove the lock whose listener key matches this listener.
        if (endpointId != null) {
            // The loop stops right after the removal, so the iterator is never advanced after the
            // map has changed.
            for (Map.Entry<String, Object> cursor : locks.entrySet()) {
                Object object = cursor.getValue();
                ListenerHolder.ListenerKey<?> lockKey = ParcelHelper.createListenerKey(object, endpointId);
                if (lockKey.equals(key)) {
                    locks.remove(cursor.getKey());
                    break;
                }
            }
        }

        // Notify the API of the removed listener.
        return method.doUnregisterEventListener(key);
    }

}
