/* Stand-in for com.sinch.android.rtc.calling.CallClient (Sinch SDK, not served): places calls to other started clients and reports incoming ones. */
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.SinchClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallClient {
    private final List<CallClientListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    /** Rings the callee's started client; with none, the call ends unanswered. */
    public Call callUser(String remoteUserId) {
        // The call only reaches a client started in this same process, and an absent callee ends
        // it at once; the Sinch SDK reaches the callee through Sinch's service.
        Call outgoing = new Call();
        calls.put(outgoing.getCallId(), outgoing);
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

    /** A call this client placed or received, by its id; null when there is none. */
    public Call getCall(String callId) {
        return calls.get(callId);
    }

    private void ring(Call incoming) {
        calls.put(incoming.getCallId(), incoming);
        Call.post(() -> {
            for (CallClientListener listener : listeners) listener.onIncomingCall(this, incoming);
        });
    }
}
