/* Stand-in for com.sinch.android.rtc.SinchClientListener (Sinch SDK, not served). */
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onCredentialsRequired(ClientRegistration clientRegistration);

    void onUserRegistered();

    void onUserRegistrationFailed(SinchError error);

    void onPushTokenRegistered();

    void onPushTokenRegistrationFailed(SinchError error);

    void onClientStarted(SinchClient client);

    void onClientFailed(SinchClient client, SinchError error);

    void onLogMessage(int level, String area, String message);
}
