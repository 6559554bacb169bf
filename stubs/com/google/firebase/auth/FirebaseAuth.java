/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a sign-in service that
 * accepts the custom token the backend hands out and completes its Task, so the code after sign-in runs.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private String customToken;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Any non-empty token is accepted with no server check and the Task is already complete;
     * Firebase verifies the token remotely.
     */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        customToken = token;
        return Tasks.forResult(new AuthResult() { });
    }

    public synchronized void signOut() {
        customToken = null;
    }
}
