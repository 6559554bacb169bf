package com.dorvatix.goferhandyprovider.google.datamodel

/**
 * A point of the provider's tracked route and the time it was stored.
 */
class UserLocationModel(var lat: Double, var lng: Double, var lastTime: String)
