/*
 * Sends every getMapAsync call on a map fragment to AppDriver.handOverMap and keeps, per fragment,
 * the map it returns.
 */
package com.dorvatix.goferhandyprovider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The map fragment's part that Google Play services plays on a device: once the app asks for the map, the map
 * (AppDriver.newMap) is handed to its callback on the main thread. This host has no Play services.
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // The earlier result goes back in and the field is replaced, so each fragment's later
        // calls start from the map its first call got.
        map = AppDriver.handOverMap(map, callback);
    }
}
