/* Stand-in for com.sinch.android.rtc.SinchHelpers (Sinch SDK, not served). */
package com.sinch.android.rtc;

import java.util.Map;

public final class SinchHelpers {
    private SinchHelpers() {
    }

    /** Sinch pushes carry their payload under the "sinch" key. */
    public static boolean isSinchPushPayload(Map<String, String> payload) {
        return payload != null && payload.containsKey("sinch");
    }
}
