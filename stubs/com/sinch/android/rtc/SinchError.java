/* Stand-in for com.sinch.android.rtc.SinchError (Sinch SDK, not served). */
package com.sinch.android.rtc;

public class SinchError {
    private final String message;

    SinchError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "SinchError: " + message;
    }
}
