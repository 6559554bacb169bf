/*
 * Stand-in for the Sinch voice SDK (com.sinch.android.rtc, not served): an in-process calling service.
 * Every started SinchClient is a device reachable by its user id; calls between them are placed,
 * answered and hung up here, and all listeners are called on the main looper.
 */
package com.sinch.android.rtc;

public final class Sinch {
    private Sinch() {
    }

    public static SinchClientBuilder getSinchClientBuilder() {
        return new SinchClientBuilder();
    }
}
