package com.jalronex.core.core;

import android.content.Context;

import com.jalronex.core.breakout.BreakOutJoinResponse;
import com.jalronex.core.core.interfaces.ConferenceMangerInterface;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.ViewParams;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.core.utils.LibrarySupport;

import java.util.ArrayList;
import java.util.List;

/**
 *  This is main class for initilzing API from director
 *  based on initlize params it calls appropriate classes
 *   ConferenceManagerHelper -> SignallingManageer -> PeerManageHandler
 */


public class ConferenceManager implements ConferenceMangerInterface   {

    private final static String TAG = "ConferenceManager";
    private Context context;
    private SignallingMananger signallingMananger = null;
    private ConferenceParams conferenceParams = null;
    private ConferenceManagerHelper conferenceManagerHelper = null;
    /**
     * Set by exitConfernce and cleared only by initConfernce. While it is set, most calls return
     * early without doing anything.
     */
    private boolean exiting = false;
    /**
     * Shared instance for getInstance. The public constructor still allows separate instances.
     */
    private static ConferenceManager conferenceManager = null;

    public ConferenceManager(Context context) {
        this.context = context;
    }

    public ConferenceParams getConferenceParams() {
        return conferenceParams;
    }


    /**
     * Created lazily on the first call. Only the first context is kept, and later contexts are
     * ignored.
     */
    public static ConferenceManager getInstance(Context context) {
        if(conferenceManager == null) {
            conferenceManager = new ConferenceManager(context);
            VConsolLogger.print(TAG, "creating  conference ...");
        }
        return conferenceManager;
    }

    /**
     * @param conferenceParams contains webrtc req and user info
     * @throws IllegalAccessException
     * @return library version
     */
    @Override
    public String initConfernce(ConferenceParams conferenceParams) throws IllegalAccessException {
        // Each call replaces the helper and the signalling manager and clears the exit flag. The
        // helper is built first because the signalling manager takes it. It is then linked back,
        // and signalling starts only after both refer to each other.
        VConsolLogger.print(TAG, "initializing  conference ...");
        exiting = false;
        this.conferenceParams = conferenceParams;
        this.conferenceManagerHelper = new ConferenceManagerHelper(context, conferenceParams);
        this.signallingMananger = new SignallingMananger(context, conferenceManagerHelper);
        conferenceManagerHelper.setSignallingManager(signallingMananger);
        signallingMananger.initSignalManager(conferenceParams.getSignalParams());
        VConsolLogger.print(TAG, "Conference initlized successfully.");
        return LibrarySupport.Companion.libraryVersion();
    }


    /**
     * raise or lower own hand
     *
     */
    @Override
    public void raiseHand(boolean raise) {
        if(exiting) {
            return;
        }
    	VConsolLogger.printe(TAG, "Raise hand");
    	if(conferenceManagerHelper!=null) {
    	    conferenceManagerHelper.raiseHand(raise);
        }
    }

    /**
     *  enable disable video
     *   1. disable : no video stream is sent but view is not clean
     *   2. enable : send video stream to peer
     */
    @Override
    public boolean enableVideo(boolean on) {
        if(exiting) {
            return false;
        }
    	if(conferenceManagerHelper!=null) {
            VConsolLogger.printe(TAG, "Enabling video");
            // Returns false when exiting or before init, without touching video.
            return conferenceManagerHelper.enableVideo(on, true);
        }
    	VConsolLogger.printe(TAG, "Enabling video failed. conferenceManagerHelper is null");
    	return false;
    }



    /**
     * enable disable audio
     *  1. disable : no audio is sent
     *  2. enable : enable the audio
     */
    @Override
    public boolean enableAudio(boolean on) {
        if(exiting) {
            return false;
        }
    	if(conferenceManagerHelper!=null) {
            VConsolLogger.printe(TAG, "Enabling audio");
            return conferenceManagerHelper.enableAudio(on);
        }
    	VConsolLogger.printe(TAG, "Enabling audio failed. conferenceManagerHelper is null");
    	return false;
    }

    /**
     * Toggles camera between front and back
     */
    @Override
    public void toggleCamera() {
        if(exiting) {
            return;
        }
    	if(conferenceManagerHelper!=null) {
            VConsolLogger.printe(TAG, "toggling camera");
            conferenceManagerHelper.toggleCamera();
        }
    }

    /**
     * to attach video stream on given surface
     * @param  viewParam surface view and render type
     */
    @Override
    public void drawVideoOnSurface(ViewParams viewParam) {
        if(exiting) {
            return;
        }
        if(conferenceManagerHelper!=null)
    	    conferenceManagerHelper.drawVideoOnSurface(viewParam);
    }

    /**
     * to dettach video stream from attached surface
     */
    @Override
    public void onAppPause() {
        if(exiting) {
            return;
        }
        if(conferenceManagerHelper!=null)
    	    conferenceManagerHelper.onAppPause();
    }

    /**
     * to reattach video stream to attached surface view
     */
    @Override
    public void onAppResumes(ViewParams viewParam) {
        if(exiting) {
            return;
        }
        if(conferenceManagerHelper!=null)
    	    conferenceManagerHelper.onAppResumes(viewParam);
    }

    /**
     *  if user needs to exit or destroy the conference instance
     * @param exit has the reason of user exit
     */
    @Override
    public void exitConfernce(int exit) {
        // Only the first call takes effect until the next init. The flag is set even when there is
        // no helper, so all other guarded calls stop as well.
        if(exiting) {
            return;
        }
        exiting = true;
    	if(conferenceManagerHelper!=null) {
            VConsolLogger.printe(TAG, "Exiting conference.");
            conferenceManagerHelper.exitConference(exit);
        } else {
            VConsolLogger.printe(TAG, "Enabling audio failed. conferenceManagerHelper is null");
        }
    }

    /**
     * scale down video resolution on orientation
     * @param scaleDown
     */
    @Override
    public void scaleDownVideoOnOrientation(boolean scaleDown) {
        if(exiting) {
            return;
        }
    	if(conferenceManagerHelper!=null) {
            conferenceManagerHelper.adaptVideo(scaleDown);
        }
    }

    /**
     * sent message to server
     * @param key
     * @param message
     */
    @Override
    public void sendDataToServer(String key, String message) {
        if(exiting) {
            return;
        }
        if(conferenceManagerHelper!=null) {
            conferenceManagerHelper.sendData(key, message);
        }
    }

    /**
     * pins the given users
     * @param userIds
     */
    @Override
    public void pinUsers(final List<String> userIds) {
        if(exiting) {
            return;
        }
    	if(conferenceManagerHelper!=null) {
            // Lists that are not an ArrayList are copied into one.
            conferenceManagerHelper.pinUsers((userIds == null || userIds instanceof ArrayList) ? (ArrayList<String>)userIds : new ArrayList<String>(userIds));
        }
    }

    /**
     * to give admin accept or deney request for sharing content
     * @param participantId whose content sharing
     * @param permission
     */
    @Override
    public void contentPermission(String participantId, boolean permission) {
        if(exiting) {
            return;
        }
        if(conferenceManagerHelper!=null) {
            conferenceManagerHelper.contentPermissionRequestHandling(participantId, permission);
        }
    }

    /**
     * returns self object
     * @return own participant details
     */
    @Override
    public Participant me() {
        // While exiting this returns a placeholder with an empty id. Before init it returns null.
        if(exiting) {
            return new Participant("");
        }
        if(conferenceManagerHelper!=null) {
           return conferenceManagerHelper.getMyDetails();
        }
        return null;
    }

    /**
     * To make a person a cohost
     */
    @Override
    public void makeCoHost(String participantId, String userId) {
        if(exiting) {
            return;
        }
        if(conferenceManagerHelper!=null) {
            conferenceManagerHelper.makeCoHost(participantId, userId);
        }
    }

    /**
     * These breakout methods and getHandRaisedCount check neither the exit flag nor the helper, so
     * initConfernce must have run first. Only ACCEPT triggers a join.
     */
    @Override
    public void breakoutRoomJoinResponse(BreakOutJoinResponse breakoutRespose) {
        if(breakoutRespose == BreakOutJoinResponse.ACCEPT) {
            VConsolLogger.print(TAG, "Breakout room Accepted join");
            conferenceManagerHelper.joinToBreakOutRoom();
        } else {
           VConsolLogger.printe(TAG, "Breakout room rejected join");
        }
    }

    @Override
    public void breakoutRejoinToParentRoom(String parentRoom) {
        VConsolLogger.printe(TAG, "breakoutRejoinToParentRoom ");
        conferenceManagerHelper.rejoinToParentRoom(parentRoom);
    }


    /**
     * Comes straight from the helper, with no exit check.
     */
    @Override
    public int getHandRaisedCount() {
        return conferenceManagerHelper.getRaisedHandParticipantCount();
    }

}
