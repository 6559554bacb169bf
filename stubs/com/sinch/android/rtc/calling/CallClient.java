/* Stand-in for com.sinch.android.rtc.calling.CallClient (Sinch SDK, not served): places calls to other started clients and reports incoming ones. */
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.SinchClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallClient {
    private final String userId;
    private final List<CallClientListener> listeners = new CopyOnWriteArrayList<>();

    public CallClient(String userId) {
        this.userId = userId;
    }

    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    /** Rings the callee's started client; with none, the call ends unanswered. */
    public Call callUser(String remoteUserId) {
        Call outgoing = new Call(remoteUserId);
        SinchClient callee = SinchClient.getStartedClient(remoteUserId);
        if (callee == null) {
            outgoing.end();
            return outgoing;
        }
        Call incoming = new Call(userId);
        outgoing.peer = incoming;
        incoming.peer = outgoing;
        outgoing.progress();
        callee.getCallClient().ring(incoming);
        return outgoing;
    }

    private void ring(Call incoming) {
        Call.post(() -> {
            for (CallClientListener listener : listeners) listener.onIncomingCall(this, incoming);
        });
    }
}
