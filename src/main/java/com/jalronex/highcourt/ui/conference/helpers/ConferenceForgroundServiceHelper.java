/*
 * Holds an Android Context so it can turn participant lookups and mute-me notices into display
 * text and toasts. It also serves as a WebRTC network observer that can take itself off the shared
 * NetworkMonitor singleton. Its own callback for connection-type changes has an empty body. The
 * methods share no state beyond the context, and none of them must be called before another.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.content.Context;

import com.jalronex.core.entity.data.MuteMeData;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.utilities.Utilities;

import java.util.Map;

import org.webrtc.NetworkChangeDetector;
import org.webrtc.NetworkMonitor;

class ConferenceForgroundServiceHelper implements NetworkMonitor.NetworkObserver {
    private static final String TAG = "ConferenceForgroundServ";
    private Context context;

    public ConferenceForgroundServiceHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the participant's name followed by one space, for example "X" becomes "X ", so the
     * result can sit in front of further text. A null map or an unknown id returns the empty
     * string instead.
     */
    public String getParticipantName(Map<String, Participant> participantMap, String id) {
        if (participantMap != null) {
            Participant participant = participantMap.get(id);
            if (participant != null)
                return participant.getName() + " ";
        }
        return "";
    }


    public void onMuteMe(MuteMeData muteMeData) {
        // Only the types "audio" and "video" lead to a toast, and any other type is ignored; a
        // null type would throw here, because equals is called on it.
        if (muteMeData.getType().equals("audio")) {
            if (muteMeData.getMute())
                Utilities.showToast(context, context.getString(R.string.muted_audio_messag));
            else
                Utilities.showToast(context, context.getString(R.string.unmuted_audio_messag));
        } else if (muteMeData.getType().equals("video")) {
            if (muteMeData.getMute())
                Utilities.showToast(context, context.getString(R.string.muted_video_message));
            else
                Utilities.showToast(context, context.getString(R.string.unmuted_video_messag));
        }
    }


    @Override
    public void onConnectionTypeChanged(NetworkChangeDetector.ConnectionType connectionType) {

    }

    /**
     * Both calls act on the process-wide NetworkMonitor singleton, not on an instance owned by
     * this helper; monitoring is stopped first and then this observer is removed.
     */
    protected void disconnectNetworkMonitor() {
        // stopping network call back
        NetworkMonitor.getInstance().stopMonitoring();
        NetworkMonitor.getInstance().removeObserver(this);
        VConsolLogger.print(TAG, "disconnectNetworkMonitor");
    }

}
