package com.dorvatix.goferhandyprovider.google.locationmanager

/**
 * A location fix reported by a PositionProvider.
 */
class Position(val latitude: Double, val longitude: Double)
