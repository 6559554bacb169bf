/*
 * Stand-in for com.google.android.libraries.places.api.Places (Places SDK: the served 6.x has no
 * initialize(Context, String)): remembers that the SDK was initialized with an API key.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("Places must be initialized with a context and an API key");
        }
        Places.apiKey = apiKey;
    }
}
