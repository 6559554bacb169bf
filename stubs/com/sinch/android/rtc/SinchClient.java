/*
 * Stand-in for com.sinch.android.rtc.SinchClient (Sinch SDK, not served). start() asks the listeners for
 * credentials; once registered the client is started and reachable by its user id.
 */
package com.sinch.android.rtc;

import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.calling.CallClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SinchClient {
    private static final Map<String, SinchClient> STARTED = new ConcurrentHashMap<>();

    private final String userId;
    private final CallClient callClient;
    private final List<SinchClientListener> listeners = new CopyOnWriteArrayList<>();
    private boolean supportManagedPush;
    private String pushNotificationDisplayName;

    SinchClient(String userId) {
        this.userId = userId;
        this.callClient = new CallClient();
    }

    /** The started client of a user, or null when that user is not reachable. */
    public static SinchClient getStartedClient(String userId) {
        return STARTED.get(userId);
    }

    public void addSinchClientListener(SinchClientListener listener) {
        listeners.add(listener);
    }

    public void removeSinchClientListener(SinchClientListener listener) {
        listeners.remove(listener);
    }

    /** Stops the client: its user is no longer reachable. */
    public void terminateGracefully() {
        STARTED.remove(userId, this);
    }

    public CallClient getCallClient() {
        return callClient;
    }

    public void setSupportManagedPush(boolean supportManagedPush) {
        this.supportManagedPush = supportManagedPush;
    }

    public String getPushNotificationDisplayName() {
        return pushNotificationDisplayName;
    }

    public void setPushNotificationDisplayName(String pushNotificationDisplayName) {
        this.pushNotificationDisplayName = pushNotificationDisplayName;
    }

    /** Incoming calls reach a started client directly, so there is no connection to listen on. */
    public void startListeningOnActiveConnection() {
    }

    public void start() {
        post(() -> {
            for (SinchClientListener listener : listeners) listener.onCredentialsRequired(new ClientRegistration(this));
        });
    }

    void registered(String jwt) {
        post(() -> {
            // Any non-empty token is accepted without checking its signature; the Sinch service
            // verifies the signed token.
            if (jwt == null || jwt.isEmpty()) {
                SinchError error = new SinchError("No registration token for user " + userId);
                for (SinchClientListener listener : listeners) {
                    listener.onUserRegistrationFailed(error);
                    listener.onClientFailed(this, error);
                }
                return;
            }
            STARTED.put(userId, this);
            for (SinchClientListener listener : listeners) {
                listener.onUserRegistered();
                // No push token is obtained here; the callback fires right after registration
                // whenever managed push was requested.
                if (supportManagedPush) listener.onPushTokenRegistered();
                listener.onClientStarted(this);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
