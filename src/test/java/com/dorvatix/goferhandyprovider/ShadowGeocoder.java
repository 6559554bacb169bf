/*
 * Makes every Geocoder the app creates answer from one static table of places keyed by
 * coordinates. A place stored through place is then found by any instance, including ones made
 * later.
 */
package com.dorvatix.goferhandyprovider;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's geocoder: answers with the places the test put on the device (AppDriver.arriveAt), for
 * every Geocoder the app makes. Robolectric's own geocoder keeps its answers per instance.
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {

    private static final Map<String, Address> PLACES = new ConcurrentHashMap<>();

    static void place(Address address) {
        // The key is the two doubles' Java text joined by a comma: 12.96 and 77.58 give
        // "12.96,77.58". A lookup hits only with the very same doubles, and a later place at those
        // coordinates replaces the earlier one.
        PLACES.put(address.getLatitude() + "," + address.getLongitude(), address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Address place = PLACES.get(latitude + "," + longitude);
        // Returns at most one address. Unknown coordinates, or a maxResults of zero or less, give
        // an empty list, never null.
        if (place != null && maxResults > 0) {
            found.add(place);
        }
        return found;
    }
}
