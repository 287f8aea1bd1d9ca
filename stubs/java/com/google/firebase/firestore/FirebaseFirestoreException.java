/*
 * Stand-in for Cloud Firestore's exception (see FirebaseFirestore): what a failed write or listen reports.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
