/* Stand-in for com.sinch.android.rtc.ClientRegistration (Sinch SDK, not served): hands the signed registration token to the client. */
package com.sinch.android.rtc;

public class ClientRegistration {
    private final SinchClient client;

    ClientRegistration(SinchClient client) {
        this.client = client;
    }

    public void register(String jwt) {
        client.registered(jwt);
    }
}
