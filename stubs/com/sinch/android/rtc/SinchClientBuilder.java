/* Stand-in for com.sinch.android.rtc.SinchClientBuilder (Sinch SDK, not served): builds a SinchClient for a user. */
package com.sinch.android.rtc;

import android.content.Context;

public class SinchClientBuilder {
    private Context context;
    private String userId;
    private String applicationKey;

    /** The Sinch region host; the in-process service has no host to reach. */
    public SinchClientBuilder environmentHost(String environmentHost) {
        return this;
    }

    /** The caller id shown on the other side; this service shows the user id instead. */
    public SinchClientBuilder callerIdentifier(String callerIdentifier) {
        return this;
    }

    public SinchClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    public SinchClientBuilder applicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
        return this;
    }

    public SinchClient build() {
        if (context == null || userId == null || userId.isEmpty() || applicationKey == null || applicationKey.isEmpty()) {
            throw new IllegalStateException("SinchClient needs a context, a user id and an application key");
        }
        return new SinchClient(userId);
    }
}
