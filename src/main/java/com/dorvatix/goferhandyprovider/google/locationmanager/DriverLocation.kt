/*
 * Holds the latitude and longitude written to Firebase; both start at 0.0 when built by the no-arg
 * constructor.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

/**
 * The provider's position as written to Firebase. The no-arg constructor lets Firebase read it
 * back from a snapshot.
 */
class DriverLocation() {
    var lat: Double = 0.0
    var lng: Double = 0.0

    constructor(lat: Double, lng: Double) : this() {
        this.lat = lat
        this.lng = lng
    }
}
