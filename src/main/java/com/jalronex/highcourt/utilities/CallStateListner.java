/*
 * Turns telephony call-state changes into two callbacks on an OnCallStateListner given at
 * construction. onCallStateChanged hands the state to handleMeeting. handleMeeting calls
 * onCallAccepted when a call goes off-hook and onCallEnded when the line returns to idle; ringing
 * is only logged.
 */
package com.jalronex.highcourt.utilities;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.jalronex.core.log.VConsolLogger;

public class CallStateListner extends PhoneStateListener {

    private static final String TAG = "CallStateListner";

    OnCallStateListner onCallStateListner;

    public CallStateListner(OnCallStateListner onCallStateListner) {
        this.onCallStateListner = onCallStateListner;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);

        handleMeeting(state);

    }

    /**
     * Ringing sends no callback, so an incoming call that is never answered yields only
     * onCallEnded once it stops ringing.
     */
    private void handleMeeting(int state) {

        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                VConsolLogger.print(TAG, "call state CALL_STATE_IDLE");
                onCallStateListner.onCallEnded();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                VConsolLogger.print(TAG, "call state ringing");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                VConsolLogger.print(TAG, "call state ringing/offhook accepted");
                onCallStateListner.onCallAccepted();
                break;
            default:
                break;
        }


    }


    /**
     * The instance passed to the constructor must be non-null, because handleMeeting calls it
     * without a check.
     */
    public interface OnCallStateListner {
        void onCallAccepted();

        void onCallEnded();
    }

}
