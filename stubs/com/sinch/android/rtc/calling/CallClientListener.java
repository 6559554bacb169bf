/* Stand-in for com.sinch.android.rtc.calling.CallClientListener (Sinch SDK, not served). */
package com.sinch.android.rtc.calling;

public interface CallClientListener {
    void onIncomingCall(CallClient callClient, Call call);
}
