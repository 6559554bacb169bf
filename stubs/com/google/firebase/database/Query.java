/* Stand-in for com.google.firebase.database.Query (firebase-database, not served): a location that value listeners watch. */
package com.google.firebase.database;

import java.util.List;

/**
 * Offers only value listeners: there is no ordering, limiting or single-value read as in the
 * library.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
