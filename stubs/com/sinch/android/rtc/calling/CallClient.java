/* Stand-in for com.sinch.android.rtc.calling.CallClient (Sinch SDK, not served): places calls to other started clients and reports incoming ones. */
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.SinchClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallClient {
    private final List<CallClientListener> listeners = new CopyOnWriteArrayList<>();

    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    /** Rings the callee's started client; with none, the call ends unanswered. */
    public Call callUser(String remoteUserId) {
        Call outgoing = new Call();
        SinchClient callee = SinchClient.getStartedClient(remoteUserId);
        if (callee == null) {
            outgoing.end();
            return outgoing;
        }
        Call incoming = new Call();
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
