/*
 * Stand-in for Cloud Firestore's document reference (see FirebaseFirestore): reads, writes and watches one document of
 * the in-memory store. Each call's Task is complete when returned; its listeners run on the main thread.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(this));
    }

    /** Replaces the whole document with the data of a map or a bean. */
    public Task<Void> set(Object data) {
        Object encoded = FirebaseFirestore.encode(data);
        if (!(encoded instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Invalid data. Data must be a Map or a bean"));
        }
        firestore.write(this, (Map<String, Object>) encoded);
        return Tasks.forResult(null);
    }

    /** Changes one field of the document; fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        if (!firestore.updateField(this, field, value)) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    /** The listener hears the document now and after each change, until its registration is removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(this, listener);
    }
}
