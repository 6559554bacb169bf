/*
 * Stand-in for GeoFire (com.firebase:geofire-android, not served at a usable version): stores each key's
 * location under its database reference the way GeoFire lays it out ({"g": geohash, "l": [lat, lng]}),
 * on the in-memory Realtime Database stand-in.
 */
package com.firebase.geofire;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class GeoFire {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    public interface CompletionListener {
        void onComplete(String key, DatabaseError error);
    }

    private final DatabaseReference databaseReference;

    public GeoFire(DatabaseReference databaseReference) {
        this.databaseReference = databaseReference;
    }

    public void setLocation(final String key, GeoLocation location, final CompletionListener completionListener) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("g", geohash(location.latitude, location.longitude));
        value.put("l", Arrays.asList(location.latitude, location.longitude));
        databaseReference.child(key).setValue(value);
        if (completionListener != null) {
            // Reports success with a null error on the main thread straight away, without waiting
            // for the write. GeoFire instead calls back once the database confirms the write, and
            // passes along any error.
            new Handler(Looper.getMainLooper()).post(() -> completionListener.onComplete(key, null));
        }
    }

    public void removeLocation(String key) {
        databaseReference.child(key).removeValue();
    }

    /** Geohash of precision 10, as GeoFire stores it. */
    private static String geohash(double latitude, double longitude) {
        double[] latRange = {-90, 90};
        double[] lngRange = {-180, 180};
        StringBuilder hash = new StringBuilder();
        boolean lngBit = true;
        int bits = 0;
        int ch = 0;
        while (hash.length() < 10) {
            double[] range = lngBit ? lngRange : latRange;
            double value = lngBit ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            lngBit = !lngBit;
            if (++bits == 5) {
                hash.append(BASE32.charAt(ch));
                bits = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }
}
