/*
 * Stand-in for Cloud Firestore's listener registration (see FirebaseFirestore): remove() stops the listener.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
