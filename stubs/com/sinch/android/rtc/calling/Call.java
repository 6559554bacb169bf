/* Stand-in for com.sinch.android.rtc.calling.Call (Sinch SDK, not served): one side of a call between two clients. */
package com.sinch.android.rtc.calling;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Call {
    private enum State { INITIATING, PROGRESSING, ESTABLISHED, ENDED }

    private final String callId = UUID.randomUUID().toString();
    private final List<CallListener> listeners = new CopyOnWriteArrayList<>();
    private State state = State.INITIATING;
    Call peer;

    public String getCallId() {
        return callId;
    }

    public void addCallListener(CallListener listener) {
        listeners.add(listener);
    }

    /**
     * No audio is carried: answering only marks both sides established, whereas in the Sinch SDK
     * it connects media between the two devices.
     */
    public synchronized void answer() {
        if (state == State.ENDED || state == State.ESTABLISHED || peer == null) return;
        establish();
        peer.establish();
    }

    public synchronized void hangup() {
        if (state == State.ENDED) return;
        end();
        if (peer != null) peer.end();
    }

    void progress() {
        state = State.PROGRESSING;
        post(() -> {
            for (CallListener listener : listeners) listener.onCallProgressing(this);
        });
    }

    private void establish() {
        state = State.ESTABLISHED;
        post(() -> {
            for (CallListener listener : listeners) listener.onCallEstablished(this);
        });
    }

    void end() {
        if (state == State.ENDED) return;
        state = State.ENDED;
        post(() -> {
            for (CallListener listener : listeners) listener.onCallEnded(this);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
