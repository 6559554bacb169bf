/* Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served): the value at a path when a listener fired. */
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The stored tree read back into valueType through Gson; null when nothing is stored here. */
    public <T> T getValue(Class<T> valueType) {
        // Maps fields through Gson, not through Firebase's own class mapper of public getters and
        // fields.
        return value == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), valueType);
    }
}
