/*
 * Stand-in for com.google.firebase.database.DatabaseError (firebase-database, not served). The in-memory
 * database has no permissions or network, so it never cancels a listener or fails a write.
 */
package com.google.firebase.database;

/**
 * Lacks the library's getCode, getMessage and getDetails.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new Exception(message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
