/*
 * Bridges a Socket.IO signalling connection to a single OnSignallingEvents listener.
 * initSignalManager builds a websocket-only socket from SignalParams, attaches one
 * Emitter.Listener per server event name and then connects. Each listener passes its event name
 * and the string form of its first argument to onSignallingEvents.onSignalReceived, while ping and
 * pong are only logged. sendMessage emits a string payload only while the socket exists and is
 * connected, and disconnectSignalling closes the socket and clears the field. The socket field is
 * the shared state: it is null before initSignalManager and after disconnectSignalling, and it
 * gates every send.
 */
package com.jalronex.core.core;

import android.content.Context;

import com.jalronex.core.core.interfaces.OnSignallingEvents;
import com.jalronex.core.entity.params.SignalParams;
import com.jalronex.core.log.VConsolLogger;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

/**
 * Package-private, so only classes in com.jalronex.core.core can create it; one instance holds at
 * most one socket in its field at a time, and the listener fields below are shared by whichever
 * socket registerEvents was given.
 */
class SignallingMananger {
    /**
     * TAG for logging
     */
    private final static String TAG = "SignallingMananger";
    /**
     * Listener for signalling events
     */
    private OnSignallingEvents onSignallingEvents = null;
    /**
     * Signal params
     */
    private SignalParams signalParams = null;
    /**
     * Application context
     */
    private Context context = null;
    /**
     * Socket IO
     */
    private Socket socket = null;

    /**
     * *****************************************************
     * Internal helper class events
     * ****************************************************
     * <p>
     * <p>
     * Socket connected
     */
    Emitter.Listener onConneted = os -> {
        VConsolLogger.print(TAG, "onConneted ... ");
        // Unlike the listeners below, this one never reads os, so it works when the connect event
        // carries no arguments; the receiver always gets the fixed text "Connected" as the
        // payload.
        onSignallingEvents.onSignalReceived("connect", "Connected");
    };

    /**
     * *****************************************************
     * Socket events
     * ****************************************************
     * <p>
     * Waiting room
     */
    Emitter.Listener onWaitingRoom = os -> {
        // Every listener from here on reads os[0] without a length check, so it requires the
        // server to send at least one argument; the listener field onSignallingEvents is read at
        // call time and must be non-null.
        VConsolLogger.print(TAG, "onWaitingRoom " + os[0]);
        // The name passed on is the same string the listener is registered under in
        // registerEvents, so receivers see raw server event names; if the server sends the string
        // "abc", the call is onSignalReceived("waiting-room", "abc").
        onSignallingEvents.onSignalReceived("waiting-room", os[0].toString());
    };
    /**
     * Waiting room permitted
     */
    Emitter.Listener onWaitingRoomPermitted = os -> {
        VConsolLogger.print(TAG, "onWaitingRoomPermitted " + os[0]);
        onSignallingEvents.onSignalReceived("waiting-room-permitted", os[0].toString());
    };
    /**
     * Meeting pending start
     */
    Emitter.Listener onMeetingPendingStart = os -> {
        VConsolLogger.print(TAG, "onMeetingPendingStart " + os[0]);
        onSignallingEvents.onSignalReceived("meeting-pending-start", os[0].toString());
    };
    /**
     * Connection success
     */
    Emitter.Listener onConnectionSuccess = os -> {
        VConsolLogger.print(TAG, "onConnectionSuccess ... " + os[0]);
        // Forwarded as "success", separate from the "connect" name used by onConneted, so the
        // receiver can tell this server message apart from the socket's own connection event.
        onSignallingEvents.onSignalReceived("success", os[0].toString());
    };
    /**
     * Mode
     */
    Emitter.Listener onMode = os -> {
        VConsolLogger.print(TAG, "onMode ... " + os[0]);
        onSignallingEvents.onSignalReceived("mode", os[0].toString());
    };
    /**
     * Status
     */
    Emitter.Listener onStatus = os -> {
        VConsolLogger.print(TAG, "onStatus ... " + os[0]);
        onSignallingEvents.onSignalReceived("status", os[0].toString());
    };
    /**
     * Error
     */
    Emitter.Listener onError = os -> {
        VConsolLogger.print(TAG, "onError ... " + os[0]);
        onSignallingEvents.onSignalReceived("error", os[0].toString());
    };
    /**
     * Offer received from remote peer
     */
    Emitter.Listener onOffer = os -> {
        VConsolLogger.print(TAG, "onOffer ... " + os[0]);
        // Offer, ice and answer payloads are passed on only as text from toString; any parsing of
        // them is left to the onSignallingEvents implementation.
        onSignallingEvents.onSignalReceived("offer", os[0].toString());
    };
    /**
     * Ice candidate received from remote
     */
    Emitter.Listener onIce = os -> {
        VConsolLogger.print(TAG, "onIce ... " + os[0]);
        onSignallingEvents.onSignalReceived("ice", os[0].toString());
    };
    /**
     * Answer
     */
    Emitter.Listener onAnswer = os -> {
        VConsolLogger.print(TAG, "onAnswer ... " + os[0]);
        onSignallingEvents.onSignalReceived("answer", os[0].toString());
    };
    /**
     * Conference locked
     */
    Emitter.Listener onConferenceLocked = os -> {
        VConsolLogger.print(TAG, "onConferenceLocked ... " + os[0]);
        onSignallingEvents.onSignalReceived("locked", os[0].toString());
    };
    /**
     * Screen sharing start by remote peer
     */
    Emitter.Listener onContentStart = os -> {
        VConsolLogger.print(TAG, "onContentStart ... " + os[0]);
        onSignallingEvents.onSignalReceived("content-start", os[0].toString());
    };
    /**
     * On Content update...
     */
    Emitter.Listener onContentUpdate = os -> {
        VConsolLogger.print(TAG, "onContentUpdate ... " + os[0]);
        onSignallingEvents.onSignalReceived("content-picture-update", os[0].toString());
    };
    /**
     * On Content stop
     */
    Emitter.Listener onContentStop = os -> {
        VConsolLogger.print(TAG, "onContentStop ... " + os[0]);
        onSignallingEvents.onSignalReceived("content-close", os[0].toString());
    };
    /**
     * On perticipant list
     */
    Emitter.Listener onParticipants = os -> {
        VConsolLogger.print(TAG, "onParticipants ... " + os[0]);
        onSignallingEvents.onSignalReceived("participants", os[0].toString());
    };
    /**
     * On participant joined
     */
    Emitter.Listener onParticipantJoined = os -> {
        VConsolLogger.print(TAG, "onParticipantJoined ... " + os[0]);
        onSignallingEvents.onSignalReceived("participant-joined", os[0].toString());
    };
    /**
     * On participant left
     */
    Emitter.Listener onParticipantLeft = os -> {
        VConsolLogger.print(TAG, "onParticipantLeft" + os[0]);
        onSignallingEvents.onSignalReceived("participant-left", os[0].toString());
    };
    /**
     * On MUTE
     */
    Emitter.Listener onMute = os -> {
        VConsolLogger.print(TAG, "onMute " + os[0]);
        onSignallingEvents.onSignalReceived("mute", os[0].toString());
    };
    /**
     * On MUTE all
     */
    Emitter.Listener onMuteAll = os -> {
        VConsolLogger.print(TAG, "onMuteAll " + os[0]);
        onSignallingEvents.onSignalReceived("muteall", os[0].toString());
    };
    /**
     * On disconnect
     */
    Emitter.Listener onDisconnected = os -> {
        VConsolLogger.print(TAG, "onDisconnected ... " + os[0]);
        // createSocket turns off reconnection, so after this event the socket stays disconnected;
        // the field is still non-null, but validSocket rejects sends because connected() returns
        // false.
        onSignallingEvents.onSignalReceived("disconnect", os[0].toString());
    };
    /**
     * On kick-outed
     */
    Emitter.Listener onKickOut = os -> {
        // Registered for the "close" event and forwarded under that same name; unlike the
        // listeners above, it and most of those after it do not log.
        onSignallingEvents.onSignalReceived("close", os[0].toString());
    };
    /**
     * On chat-active-chat
     */
    Emitter.Listener onActiveChat = os -> {
        onSignallingEvents.onSignalReceived("active-chat", os[0].toString());
    };
    /**
     * On chat-passive-chat
     */
    Emitter.Listener onPassiveChat = os -> {
        onSignallingEvents.onSignalReceived("passive-chat", os[0].toString());
    };
    /**
     * On chat-waiting-chat
     */
    Emitter.Listener onWaitingChat = os -> {
        onSignallingEvents.onSignalReceived("waiting-room-chat", os[0].toString());
    };


    Emitter.Listener onRecordStart = os -> {
        onSignallingEvents.onSignalReceived("record-start", os[0].toString());
    };

    Emitter.Listener onRecordStop = os -> {
        onSignallingEvents.onSignalReceived("record-close", os[0].toString());
    };

    Emitter.Listener onRTMPStart = os -> {
        onSignallingEvents.onSignalReceived("rtmp-start", os[0].toString());
    };

    Emitter.Listener onRTMPStop = os -> {
        onSignallingEvents.onSignalReceived("rtmp-close", os[0].toString());
    };

    Emitter.Listener onAudioMuted = os -> {
        onSignallingEvents.onSignalReceived("audio-muted", os[0].toString());
    };

    Emitter.Listener onVideoMuted = os -> {
        onSignallingEvents.onSignalReceived("video-muted", os[0].toString());
    };

    Emitter.Listener onPromoteEvent = os -> {
        onSignallingEvents.onSignalReceived("promoted-success", os[0].toString());
    };

    Emitter.Listener onPinnedUsers = os -> {
        onSignallingEvents.onSignalReceived("user-pinning", os[0].toString());
    };

    Emitter.Listener onCowatch = os -> {
        onSignallingEvents.onSignalReceived("co-watch", os[0].toString());
    };

    Emitter.Listener onSpeaking = os -> {
        onSignallingEvents.onSignalReceived("speaking", os[0].toString());
    };

    Emitter.Listener onContentPermissionRequest = os -> {
        onSignallingEvents.onSignalReceived("request-content-permission", os[0].toString());
    };

    Emitter.Listener onContentPermissionResponse = os -> {
        // Two nearly identical names are kept apart here: "content-permission-response-moderator"
        // comes through this listener and "content-permission-response" through
        // onContentRequestResult, so the receiver can only tell them apart by the exact string.
        onSignallingEvents.onSignalReceived("content-permission-response-moderator", os[0].toString());
    };

    Emitter.Listener onCoHostToken = os -> {
        onSignallingEvents.onSignalReceived("co-host-token", os[0].toString());
    };

    Emitter.Listener onContentRequestResult = os -> {
        onSignallingEvents.onSignalReceived("content-permission-response", os[0].toString());
    };

    Emitter.Listener onContentPermissionRequiredStatusChange = os -> {
        onSignallingEvents.onSignalReceived("needs-content-permission", os[0].toString());
    };

    Emitter.Listener onHandRaised = os -> {
        onSignallingEvents.onSignalReceived("hand-raised", os[0].toString());
    };

    Emitter.Listener onContentViewOfferReceived = os -> {
        onSignallingEvents.onSignalReceived("content-view-offer", os[0].toString());
    };

    Emitter.Listener onCustomModeratorEvent = os -> {
        onSignallingEvents.onSignalReceived("custom-event-moderator", os[0].toString());
    };

    Emitter.Listener onCustomActiveEvent = os -> {
        onSignallingEvents.onSignalReceived("custom-event-active", os[0].toString());
    };

    Emitter.Listener onCustomAllEvent = os -> {
        onSignallingEvents.onSignalReceived("custom-event-all", os[0].toString());
    };

    Emitter.Listener onConfInfoUpdated = os -> {
        onSignallingEvents.onSignalReceived("conference-info-updated", os[0].toString());
    };

    Emitter.Listener onBreakOutRoom = os -> {
        onSignallingEvents.onSignalReceived("breakout-room-move", os[0].toString());
    };

    Emitter.Listener onBreakOutRoomEnd = os -> {
        onSignallingEvents.onSignalReceived("breakout-room-end", os[0].toString());
    };

    /**
     * Registered for "breakout-room-leave" and forwarded under that name, even though the field is
     * called onRecall.
     */
    Emitter.Listener onRecall = os -> {
        onSignallingEvents.onSignalReceived("breakout-room-leave", os[0].toString());
    };

    Emitter.Listener onLayout = os -> {
        // The full payload text is logged before forwarding, so large layout messages appear in
        // full in the console log.
        VConsolLogger.print(TAG, "SOCK_EVENT_LAYOUT onLayout : " + os[0].toString());
        onSignallingEvents.onSignalReceived("layout", os[0].toString());
    };

    Emitter.Listener onMultiBroadcastStatus = os -> {
        VConsolLogger.print(TAG, "SOCK_EVENT_MULTI_BROADCAST_STATUS : " + os[0].toString());
        onSignallingEvents.onSignalReceived("multi-broadcast-status", os[0].toString());
    };

    Emitter.Listener onMultiBroadcastList = os -> {
        VConsolLogger.print(TAG, "SOCK_EVENT_MULTI_BROADCAST_LIST : " + os[0].toString());
        onSignallingEvents.onSignalReceived("multi-broadcast-list", os[0].toString());
    };

    Emitter.Listener onWebinarStart = os -> {
        VConsolLogger.print(TAG, "SOCK_EVENT_START_WEBINAR : " + os[0].toString());
        onSignallingEvents.onSignalReceived("streaming-start", os[0].toString());
    };

    Emitter.Listener onWebinarStop = os -> {
        VConsolLogger.print(TAG, "SOCK_EVENT_STOP_WEBINAR : " + os[0].toString());
        onSignallingEvents.onSignalReceived("streaming-close", os[0].toString());
    };

    Emitter.Listener onPing = os -> {
        // Ping and pong are only logged and never reach onSignallingEvents; neither reads os, so
        // events with no arguments are fine here.
        VConsolLogger.print(TAG, "Event_PING_PONG onPing : ");
    };

    Emitter.Listener onPong = os -> {
        VConsolLogger.print(TAG, "Event_PING_PONG onPong : ");
    };

    /**
     * Constructor
     *
     * @param context            Application context
     * @param onSignallingEvents Listener for signalling events
     */
    public SignallingMananger(Context context, OnSignallingEvents onSignallingEvents) {
        VConsolLogger.print(TAG, "creating signalling manager ...");
        // Every listener field reaches the receiver through this reference, so a null value here
        // would make the first forwarded socket event throw.
        this.onSignallingEvents = onSignallingEvents;
        this.context = context;
    }

    /**
     * Create signal manager
     *
     * @param signalParams Signal params
     */
    protected void initSignalManager(SignalParams signalParams) {
        VConsolLogger.print(TAG, "initlizing signalling manager ...");
        // signalParams is stored before createSocket runs, so it keeps the new params even if
        // socket creation throws.
        this.signalParams = signalParams;
        // If createSocket throws, this assignment never happens and the socket field keeps
        // whatever value it had before the call.
        this.socket = createSocket(signalParams);
        // Listeners are attached before connect so that events arriving right after the
        // connection, such as "connect" itself, are not missed.
        registerEvents(socket);
        VConsolLogger.print(TAG, "Registering socket events..");
        // The field is reassigned with the Socket that connect returns; connecting starts
        // asynchronously, so sendMessage may still drop messages until connected() turns true.
        this.socket = socket.connect();
        VConsolLogger.print(TAG, "Connecting socket  ...");
    }

    /**
     * Send message to server
     *
     * @param event   Event name to inform server
     * @param message Message to send with event
     */
    protected void sendMessage(String event, String message) {
        // The event and message are logged before validation, so dropped sends still appear in the
        // log.
        VConsolLogger.print(TAG, "sendMessage Trying to commnicate with server event '" + event + "' message " + message);
        // A send with a null or not-yet-connected socket is dropped without an error or return
        // value; the caller cannot tell from this method whether the message went out.
        if (!validSocket()) {
            return;
        }
        // The message goes out as a single string argument under the given event name, for example
        // emit("mute", "{}") for event "mute" and message "{}".
        socket.emit(event, message);
        VConsolLogger.print(TAG, "sendMessage message sent to server.");
    }

    /**
     * Destrow signlalling object
     */
    protected void disconnectSignalling() {
        VConsolLogger.print(TAG, "disconnectSignalling Trying to disconnect socket.");
        // Does nothing when there is no socket. A socket still connecting is closed as well. Once
        // disconnected, the field is null, so later sends are dropped until initSignalManager runs again.
        if (socket == null) {
            return;
        }
        socket.disconnect();
        socket = null;
        VConsolLogger.print(TAG, "disconnectSignalling socket disconnect fired");
    }

    /**
     * *****************************************************
     * Private Helper methods
     * ****************************************************
     * <p>
     * <p>
     * Create socket with require perameters
     *
     * @return Socket
     */
    private Socket createSocket(SignalParams params) {
        try {
            IO.Options options = new IO.Options();
            // forceNew makes the client build a new connection manager for this socket instead of
            // reusing one shared with an earlier socket for the same URL.
            options.forceNew = true;
            // With reconnection off, a dropped link stays down; a new connection needs
            // disconnectSignalling followed by another initSignalManager call.
            options.reconnection = false;
            options.path = params.getSignalPath();
            // Only the websocket transport is allowed, so the client does not fall back to HTTP
            // long-polling.
            options.transports = new String[]{"websocket"};
            // The token is appended as given with no encoding; a token "abc" gives the query
            // string "auth=abc".
            options.query = "auth=" + params.getToken();
            Socket socket = IO.socket(params.getSignalUrl(), options);
            VConsolLogger.print(TAG, "createSocket: url : " + params.getSignalUrl() + "\npath" + params.getSignalPath());
            return socket;
        } catch (URISyntaxException e) {
            // A malformed signal URL surfaces to callers of initSignalManager as an unchecked
            // IllegalStateException with a fixed message, and no listeners are registered.
            throw new IllegalStateException("Signalling failed");
        }
    }

    /**
     * Registering All signalling events
     */
    private void registerEvents(Socket socket) {
        // The null check runs before any listener is attached, so a failure here leaves the socket
        // with no handlers at all.
        if (socket == null) {
            throw new IllegalStateException("No socket connection exist");
        }
        // Each server event name is bound to one listener field; any event name not listed here is
        // ignored by this class.
        socket.on("connect", onConneted);
        socket.on("disconnect", onDisconnected);
        socket.on("error", onError);
        // Ping and pong are registered like server events but only log, since their listeners
        // never call onSignallingEvents.
        socket.on("ping", onPing);
        socket.on("pong", onPong);
        socket.on("waiting-room", onWaitingRoom);
        socket.on("waiting-room-permitted", onWaitingRoomPermitted);
        socket.on("meeting-pending-start", onMeetingPendingStart);
        socket.on("success", onConnectionSuccess);
        socket.on("mode", onMode);
        socket.on("answer", onAnswer);
        socket.on("offer", onOffer);
        socket.on("ice", onIce);
        socket.on("status", onStatus);
        socket.on("content-start", onContentStart);
        socket.on("content-picture-update", onContentUpdate);
        socket.on("content-close", onContentStop);
        socket.on("participants", onParticipants);
        socket.on("participant-joined", onParticipantJoined);
        socket.on("participant-left", onParticipantLeft);
        socket.on("locked", onConferenceLocked);
        socket.on("muteall", onMuteAll);
        socket.on("mute", onMute);
        // The "close" event is handled by onKickOut, which forwards it to the receiver as "close".
        socket.on("close", onKickOut);
        socket.on("active-chat", onActiveChat);
        socket.on("passive-chat", onPassiveChat);
        socket.on("waiting-room-chat", onWaitingChat);
        socket.on("record-start", onRecordStart);
        socket.on("record-close", onRecordStop);
        socket.on("rtmp-start", onRTMPStart);
        socket.on("rtmp-close", onRTMPStop);
        socket.on("audio-muted", onAudioMuted);
        socket.on("video-muted", onVideoMuted);
        socket.on("promoted-success", onPromoteEvent);
        socket.on("user-pinning", onPinnedUsers);
        socket.on("co-watch", onCowatch);
        socket.on("speaking", onSpeaking);
        socket.on("hand-raised", onHandRaised);
        socket.on("request-content-permission", onContentPermissionRequest);
        socket.on("content-permission-response-moderator", onContentPermissionResponse);
        socket.on("content-permission-response", onContentRequestResult);
        socket.on("needs-content-permission", onContentPermissionRequiredStatusChange);
        socket.on("content-view-offer", onContentViewOfferReceived);
        socket.on("co-host-token", onCoHostToken);
        socket.on("conference-info-updated", onConfInfoUpdated);
        socket.on("custom-event-moderator", onCustomModeratorEvent);
        socket.on("custom-event-active", onCustomActiveEvent);
        socket.on("custom-event-all", onCustomAllEvent);
        socket.on("breakout-room-move", onBreakOutRoom);
        socket.on("breakout-room-end", onBreakOutRoomEnd);
        socket.on("breakout-room-leave", onRecall);
        socket.on("layout", onLayout);
        socket.on("multi-broadcast-status", onMultiBroadcastStatus);
        socket.on("multi-broadcast-list", onMultiBroadcastList);
        socket.on("streaming-start", onWebinarStart);
        socket.on("streaming-close", onWebinarStop);
    }

    /**
     * Is socket is valid
     *
     * @return true if the socket exists and is connected
     */
    private boolean validSocket() {
        if (socket == null) {
            // A missing socket is logged with printe, while a socket that exists but is not
            // connected is logged with print; both cases return false.
            VConsolLogger.printe(TAG, "sendMessage Sent message to server Failed 'socket' null");
            return false;
        }
        // This covers both a socket that is still connecting after initSignalManager and one that
        // the server has closed, since reconnection is disabled.
        if (!socket.connected()) {
            VConsolLogger.print(TAG, "sendMessage Failed 'socket' not connected!");
            return false;
        }
        return true;
    }
}
