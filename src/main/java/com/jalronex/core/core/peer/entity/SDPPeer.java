/*
 * Holds SDP text and a type string, and turns the type string into a WebRTC session description
 * type.
 */
package com.jalronex.core.core.peer.entity;

import org.webrtc.SessionDescription;

public class SDPPeer {

    private String sdp = "";
    private String type = "";

    public void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public String getSdp() {
        return sdp;

    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Matching is exact and case-sensitive: "answer" gives ANSWER, "offer" gives OFFER, and any
     * other string gives PRANSWER.
     */
    public SessionDescription.Type getType() {
        if (type.equals("answer")) {
            return SessionDescription.Type.ANSWER;
        } else if (type.equals("offer")) {

            return SessionDescription.Type.OFFER;
        }

        return SessionDescription.Type.PRANSWER;
    }
}
