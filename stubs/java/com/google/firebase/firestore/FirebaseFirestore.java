/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves; its server cannot be
 * had either. Written from the app's callers (baloginmodule.data.remote.ValidateUsersDevices, BAHomeActivity,
 * app.home.ui.SessionUpdater, SessionCheckListener, SessionSaveListener): only the members they call.
 * An in-memory document store, one per FirebaseApp, keyed by "collection/document": get, set (replaces the document),
 * update (changes one field of an existing document, fails on a missing one), and snapshot listeners that receive the
 * document at once and again after each change. Objects are stored as Firestore stores them: a bean becomes a map of
 * its getters' properties, lists become lists, whole numbers longs. Results and listeners arrive on the main thread.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    private static FirebaseApp instanceApp;
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseFirestore() {
    }

    /** The store of the default FirebaseApp (which must be initialised, as for the library). */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instanceApp != app) {
            instance = new FirebaseFirestore();
            instanceApp = app;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot read(DocumentReference ref) {
        Map<String, Object> data = documents.get(ref.path);
        return new DocumentSnapshot(data == null ? null : (Map<String, Object>) copy(data));
    }

    synchronized void write(DocumentReference ref, Map<String, Object> data) {
        documents.put(ref.path, data);
        notifyListeners(ref);
    }

    synchronized boolean updateField(DocumentReference ref, String field, Object value) {
        Map<String, Object> data = documents.get(ref.path);
        if (data == null) {
            return false;
        }
        data.put(field, encode(value));
        notifyListeners(ref);
        return true;
    }

    synchronized ListenerRegistration listen(DocumentReference ref, EventListener<DocumentSnapshot> listener) {
        List<EventListener<DocumentSnapshot>> list = listeners.get(ref.path);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(ref.path, list);
        }
        list.add(listener);
        deliver(ref, listener);
        List<EventListener<DocumentSnapshot>> registered = list;
        return () -> registered.remove(listener);
    }

    private void notifyListeners(DocumentReference ref) {
        List<EventListener<DocumentSnapshot>> list = listeners.get(ref.path);
        if (list != null) {
            for (EventListener<DocumentSnapshot> listener : list) {
                deliver(ref, listener);
            }
        }
    }

    private void deliver(DocumentReference ref, EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot snapshot = read(ref);
        List<EventListener<DocumentSnapshot>> list = listeners.get(ref.path);
        main.post(() -> {
            // a listener removed before the post ran hears nothing more
            if (list != null && list.contains(listener)) {
                listener.onEvent(snapshot, null);
            }
        });
    }

    /** A value as Firestore keeps it: maps, lists, strings, booleans, longs and doubles. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        // a bean: one property per public getter (getX / isX), its name with the first letter lowered
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0
                    || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
            try {
                map.put(property, encode(method.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize " + value.getClass().getName(), e);
            }
        }
        return map;
    }

    /** A deep copy, so that a reader's changes stay its own. */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }
}
