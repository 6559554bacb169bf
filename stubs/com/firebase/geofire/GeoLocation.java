/* Stand-in for com.firebase.geofire.GeoLocation (geofire, not served): a latitude/longitude pair. */
package com.firebase.geofire;

/**
 * This stub lacks GeoFire's coordinate-based equals and hashCode, so two instances with the same
 * coordinates compare unequal.
 */
public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("Not a valid geo location: " + latitude + ", " + longitude);
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
