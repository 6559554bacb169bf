/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): an in-memory
 * database with only the members the app calls. Values are kept as a tree (maps, lists, strings, numbers,
 * booleans; objects are stored as their fields through Gson), and value listeners fire on the main looper
 * once when added and again whenever the value at their path changes.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Root of the tree; every write replaces the maps along its path, so an old root stays unchanged. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    /**
     * No FirebaseApp is needed here; the library's getInstance throws when the default app has not
     * been initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized void set(List<String> path, Object value) {
        Object old = root;
        // Objects become trees through Gson's field mapping, not through Firebase's mapper of
        // public getters and fields, so its annotations such as Exclude or PropertyName have no
        // effect here.
        root = with(root, path, 0, toTree(GSON.toJsonTree(value)));
        for (Registration reg : registrations) {
            Object after = get(root, reg.path);
            if (!Objects.equals(get(old, reg.path), after)) deliver(reg, after);
        }
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        Registration reg = new Registration(path, listener);
        registrations.add(reg);
        deliver(reg, get(root, path));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration reg = registrations.get(i);
            if (reg.listener == listener && reg.path.equals(path)) registrations.remove(i);
        }
    }

    private synchronized boolean isRegistered(Registration reg) {
        return registrations.contains(reg);
    }

    private void deliver(final Registration reg, Object value) {
        final DataSnapshot snapshot =
                new DataSnapshot(reg.path.isEmpty() ? null : reg.path.get(reg.path.size() - 1), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isRegistered(reg)) reg.listener.onDataChange(snapshot);
        });
    }

    private static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value at path; empty maps are dropped, as Firebase keeps no empty nodes. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> copy = node instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : copy;
    }

    private static Object toTree(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            BigDecimal number = p.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(toTree(item));
            return list.isEmpty() ? null : Collections.unmodifiableList(list);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) map.put(entry.getKey(), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
