// Stand-in for the WebRTC library (org.webrtc), whose native media engine cannot load on this JVM.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Negotiates in text only. Offers and answers list one m-line per transceiver; a remote description
 * adds a received track per m-line it names. Once both descriptions are set, one host candidate
 * per m-line is reported and ICE goes CHECKING then CONNECTED; close() reports CLOSED. Callbacks run
 * on the calling thread.
 */
public class PeerConnection {
    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE }

    public enum SdpSemantics { UNIFIED_PLAN }

    public enum IceTransportsType { RELAY, ALL }

    public enum IceConnectionState { CHECKING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    /** Nothing connects anywhere, so the server is not kept. */
    public static class IceServer {
        public IceServer(String uri, String username, String password, TlsCertPolicy tlsCertPolicy) {}
    }

    public static class RTCConfiguration {
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        /**
         * The ICE server list is ignored here, unlike WebRTC, which uses it to gather relay and
         * reflexive candidates.
         */
        public RTCConfiguration(List<IceServer> iceServers) {}
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);
        void onIceConnectionChange(IceConnectionState newState);
        void onTrack(RtpTransceiver transceiver);
    }

    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final int id = PeerConnectionFactory.ids.incrementAndGet();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean closed;

    PeerConnection(Observer observer) { this.observer = observer; }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpTransceiver t = new RtpTransceiver(track.kind(), track, RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
        transceivers.add(t);
        return t.sender;
    }

    public List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (RtpTransceiver t : transceivers) senders.add(t.sender);
        return senders;
    }

    public List<RtpTransceiver> getTransceivers() { return Collections.unmodifiableList(transceivers); }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    /**
     * Any description is accepted without parsing or checking its type, unlike WebRTC, which
     * rejects malformed or out-of-order descriptions through onSetFailure.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        negotiated();
    }

    /** Every m-line of the remote text without a transceiver of its kind gets a receive-only one. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        int used = 0;
        for (String line : sdp.description.split("\r?\n")) {
            if (!line.startsWith("m=")) continue;
            String kind = line.substring(2).split(" ")[0];
            RtpTransceiver t = null;
            for (int i = used; i < transceivers.size() && t == null; i++)
                if (transceivers.get(i).kind.equals(kind) && transceivers.get(i).getReceiver().track() == null) t = transceivers.get(i);
            if (t == null) transceivers.add(t = new RtpTransceiver(kind, null, RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            String trackId = kind + "-" + id + "-" + used++;
            t.setReceiver(new RtpReceiver(kind.equals("video") ? new VideoTrack(trackId) : new AudioTrack(trackId)));
            observer.onTrack(t);
        }
        sdpObserver.onSetSuccess();
        negotiated();
    }

    public SessionDescription getLocalDescription() { return localDescription; }
    public SessionDescription getRemoteDescription() { return remoteDescription; }

    /**
     * The candidate is dropped, and the result is true only once a remote description is set,
     * whereas WebRTC adds the candidate to the session.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return remoteDescription != null;
    }

    /** No media flows, so the report has no entries. */
    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000, Collections.emptyMap()));
    }

    public void close() {
        if (closed) return;
        closed = true;
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
    }

    public void dispose() { close(); }

    private void negotiated() {
        if (localDescription == null || remoteDescription == null || closed) return;
        for (int i = 0; i < transceivers.size(); i++)
            observer.onIceCandidate(new IceCandidate(String.valueOf(i), i, "candidate:" + id + " 1 udp 2122260223 127.0.0.1 " + (9000 + i) + " typ host"));
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
    }

    private String sdp() {
        StringBuilder b = new StringBuilder("v=0\r\no=- " + id + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < transceivers.size(); i++) {
            RtpTransceiver t = transceivers.get(i);
            b.append("m=").append(t.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(t.kind.equals("video") ? "96" : "111")
                    .append("\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(i).append("\r\na=")
                    .append(t.direction.name().replace("_", "").toLowerCase(Locale.ROOT)).append("\r\n");
        }
        return b.toString();
    }
}
