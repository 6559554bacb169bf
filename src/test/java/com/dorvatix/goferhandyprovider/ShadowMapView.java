/*
 * Sends every getMapAsync call on a map view to AppDriver.handOverMap and keeps, per view,
 * whatever map it returns.
 */
package com.dorvatix.goferhandyprovider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The map view's part that Google Play services plays on a device: once the app asks for the map, the map
 * (AppDriver.newMap) is handed to its callback on the main thread. This host has no Play services.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // The previous result is passed back in and the field is overwritten, so a view's later
        // calls start from the map its earlier call got.
        map = AppDriver.handOverMap(map, callback);
    }
}
