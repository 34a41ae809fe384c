/*
 * Keeps an in-memory roster of conference participants keyed by call ID and updates it as join,
 * leave, mute, promote, hand-raise, speaking and pin events arrive, most of them as JSON parsed
 * with the shared Gson instance. initizeConnectionParams is meant to run before onParticipantInit,
 * so that the own call ID and the initial pin list are known when the roster is seeded and the own
 * name is prefixed. Most mutators end by calling processAndUpdateParticipantList. It reapplies pin
 * flags from pinnedUserMap, splits the other participants into active and inactive lists sorted
 * pinned-first then raised-hand-first, and puts the local participant at the head of its own list.
 * Co-watch data and join or leave notifications are forwarded to the OnConferenceEvents listener,
 * and a separate map tracks pending content-permission requests.
 */
package com.jalronex.core.core;

import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.entity.data.ConnectionData;
import com.jalronex.core.entity.data.ContentPermissionData;
import com.jalronex.core.entity.data.CowatchData;
import com.jalronex.core.entity.data.CowatchInitialData;
import com.jalronex.core.entity.data.HandRaise;
import com.jalronex.core.entity.data.MutedStatusData;
import com.jalronex.core.entity.data.Participant;
import com.jalronex.core.entity.data.PromoteData;
import com.jalronex.core.entity.data.UserPinningData;
import com.jalronex.core.entity.data.UserPinningInitialData;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.core.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@Deprecated
class ParticipantHandlerHelper {
    private static final String TAG = "ParticipantHandlerHelper";
    private OnConferenceEvents onConferenceEvents;
    /**
     * Roster keyed by each participant's own call ID. The synchronized wrapper makes single calls
     * atomic, but iteration and check-then-act sequences explicitly hold this map's monitor.
     */
    private Map<String, Participant> participantHashMap = Collections.synchronizedMap(new HashMap<String, Participant>());
    /**
     * Set of pinned call IDs, stored with key equal to value. Every roster rebuild copies
     * membership here onto each participant's pinned flag.
     */
    private Map<String, String> pinnedUserMap = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Pending content-permission requests keyed by the requester's call ID.
     */
    private Map<String, Participant> contentPermissionReqMap = Collections.synchronizedMap(new HashMap<String, Participant>());
    /**
     * Initial pins taken from the connection data, which onParticipantInit copies into
     * pinnedUserMap.
     */
    private List<String> pinnedUserList = Collections.synchronizedList(new ArrayList<String>());
    private Executor executor = null;
    /**
     * Stays empty until initizeConnectionParams runs; the isEmpty checks in
     * updateSelfVideoOrAudioStatus and getMe depend on that.
     */
    private String myCallId = "";
    private CowatchInitialData cowatchInitialData = null;


    protected ParticipantHandlerHelper(OnConferenceEvents onConferenceEvents) {
        this.onConferenceEvents = onConferenceEvents;
        executor = Executors.newSingleThreadExecutor();
        VConsolLogger.print(TAG, "ParticipantHandlerHelper");

    }

    /**
     * Only replaces a participant whose call ID is already in the roster; unknown participants are
     * ignored rather than added. Map.replace exists from API 24 (N), and on older devices remove
     * followed by put leaves the same final entry.
     */
    protected void updatePresenterStatus(Participant participant) {
        if (participant == null)
            return;

        if (participantHashMap.containsKey(participant.getCallID())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                participantHashMap.replace(participant.getCallID(), participant);
            } else {
                participantHashMap.remove(participant.getCallID());
                participantHashMap.put(participant.getCallID(), participant);
            }
            processAndUpdateParticipantList();
        }
    }

    /**
     * Returns null when the call ID is not in the roster, including for a null key.
     */
    protected Participant getParticipant(String userId) {
        if (participantHashMap.containsKey(userId))
            return participantHashMap.get(userId);
        return null;
    }

    /**
     * Sets the own call ID and the initial pins before any roster data arrives. A connection whose
     * type is not "active" dispatches the stored co-watch state at once, and onParticipantInit
     * dispatches it as well once the roster is loaded.
     */
    protected void initizeConnectionParams(ConnectionData connectionData) {
        myCallId = connectionData.getCallID();
        initUserPinningData(connectionData);
        cowatchInitialData = connectionData.getCoWatch();
        if (!isActive(connectionData))
            initCowatchInfo();
    }

    /**
     * If either the pinning wrapper or its inner data is null, pinnedUserList keeps its current
     * contents.
     */
    private void initUserPinningData(ConnectionData connectionData) {
        UserPinningInitialData userPinningInitialData = connectionData.getUserPinning();
        if (userPinningInitialData != null) {
            UserPinningData userPinningData = userPinningInitialData.getUserPinningData();
            if (userPinningData != null)
                pinnedUserList = userPinningData.getPinning();
        }
    }

    /**
     * Parses a JSON array of participants into the roster; if two entries share a call ID, the
     * later one wins. modifyMyName runs inside the lock because it reads and then rewrites the own
     * entry, which was just replaced by the fresh object from JSON.
     */
    protected void onParticipantInit(String jsonData) {
        List<Participant> participants = Constants.GSON.fromJson(jsonData,
                new TypeToken<List<Participant>>() {
                }.getType());

        synchronized (participantHashMap) {
            for (Participant participant : participants) {
                participantHashMap.put(participant.getCallID(), participant);
            }
            modifyMyName();
        }

        // Pinned users from the connection data are added before the list is rebuilt.
        if (pinnedUserList.size() > 0) {
            VConsolLogger.print(TAG, "Pinned users avaialble " + pinnedUserList.size());
            // Users from connection data are added to pinnedUserMap and never toggled, so users
            // already pinned by an earlier onUserPin stay pinned.
            synchronized (pinnedUserMap) {
                for (String user : pinnedUserList) {
                    pinnedUserMap.put(user, user);
                }
            }
        }
        // The roster is rebuilt before co-watch state is dispatched, so updateCowatchData can
        // resolve the sender against the loaded participants.
        processAndUpdateParticipantList();

        initCowatchInfo();
    }

    /**
     * Does nothing when the connection data carried no co-watch block.
     */
    private void initCowatchInfo() {
        if (cowatchInitialData != null)
            updateCowatchData(cowatchInitialData.getCowatchData());

    }

    /**
     * Attaches the sender's Participant before forwarding, which is null if the sender is not in
     * the roster. Null co-watch data is dropped without an event.
     */
    protected void updateCowatchData(CowatchData cowatchData) {
        if (cowatchData != null) {
            Participant participant = getParticipant(cowatchData.getFrom());
            cowatchData.setFromParticipant(participant);
            onConferenceEvents.onCowatchEvents(cowatchData);
        }
    }

    /**
     * type must be "video" or "audio". Any other string changes no flag but still triggers a
     * rebuild. Nothing happens before the own call ID is known and the own entry is in the roster.
     */
    protected void updateSelfVideoOrAudioStatus(String type, boolean muted) {
        if (myCallId.isEmpty()) {
            VConsolLogger.printe(TAG, "updateSelfVideoOrAudioStatus  myCallId not yet initlized");
            return;
        }

        if (!participantHashMap.containsKey(myCallId)) {
            VConsolLogger.printe(TAG, "updateSelfVideoOrAudioStatus  participantHashMap not yet initlized");
            return;
        }

        switch (type) {
            case "video":
                participantHashMap.get(myCallId).setVideoMuted(muted);
                break;

            case "audio":
                participantHashMap.get(myCallId).setAudioMuted(muted);
                break;
        }

        processAndUpdateParticipantList();
    }

    protected void onUserJoined(String jsonData) {
        handleParticipantStatus(jsonData, true);
    }

    protected void onUserLeft(String jsonData) {
        handleParticipantStatus(jsonData, false);
    }

    /**
     * The lookup runs outside the lock, while the setter runs under it so the change cannot
     * interleave with a rebuild that is iterating the roster. An unknown sender is only logged.
     */
    protected void onAudioMuted(String jsonData) {
        MutedStatusData mutedStatusData =
                Constants.GSON.fromJson(jsonData, MutedStatusData.class);
        Participant mutedParticipant = participantHashMap.get(mutedStatusData.getFrom());
        if (mutedParticipant != null) {

            synchronized (participantHashMap) {
                mutedParticipant.setAudioMuted(mutedStatusData.getMuted());
            }
            processAndUpdateParticipantList();

            VConsolLogger.print(TAG, "found user onAudioMuted ");

        } else {
            VConsolLogger.printe(TAG, "No user found onAudioMuted ");
        }
    }

    /**
     * Same flow as onAudioMuted, applied to the video flag.
     */
    protected void onVideoMuted(String jsonData) {
        MutedStatusData mutedStatusData =
                Constants.GSON.fromJson(jsonData, MutedStatusData.class);
        Participant mutedParticipant = participantHashMap.get(mutedStatusData.getFrom());
        if (mutedParticipant != null) {

            synchronized (participantHashMap) {
                mutedParticipant.setVideoMuted(mutedStatusData.getMuted());
            }

            processAndUpdateParticipantList();
            VConsolLogger.print(TAG, "found user onVideoMuted ");
        } else {
            VConsolLogger.printe(TAG, "No user found onVideoMuted ");
        }
    }

    /**
     * Same flow as the mute handlers, applied to the promoted flag of the sender named in the
     * payload.
     */
    protected void onUserPromoted(String jsonData) {

        PromoteData promoteData = Constants.GSON.fromJson(jsonData, PromoteData.class);

        Participant promotedParticipant = participantHashMap.get(promoteData.getFrom());
        if (promotedParticipant != null) {
            synchronized (participantHashMap) {
                promotedParticipant.setPromoted(promoteData.getPromoted());
            }
            processAndUpdateParticipantList();
            VConsolLogger.print(TAG, "found user promoted ");
        } else {
            VConsolLogger.printe(TAG, "No user found promoted ");
        }
    }


    /**
     * Toggles each given ID. For example, with pinned {A} and users [A, B], the result is pinned
     * {B}. An ID listed twice toggles twice and ends unchanged. The participantHashMap lock is
     * taken before the pinnedUserMap lock, and IDs not in the roster are still recorded as pinned.
     */
    protected List<String> pinUser(List<String> users) {

        synchronized (participantHashMap) {
            synchronized (pinnedUserMap) {
                for (String user : users) {
                    if (pinnedUserMap.containsKey(user)) {
                        updatePinStatusUserlist(user, false);
                        pinnedUserMap.remove(user);
                    } else {
                        updatePinStatusUserlist(user, true);
                        pinnedUserMap.put(user, user);
                    }
                }

                // The returned list is a new ArrayList of the pinned IDs, taken before the rebuild
                // runs.
                List<String> pinnedUserList = new ArrayList<>(pinnedUserMap.keySet());
                processAndUpdateParticipantList();
                return pinnedUserList;
            }
        }

    }


    /**
     * The flag is set under the roster lock, and an unknown sender is only logged; the rebuild
     * runs either way.
     */
    protected void updateHandRaiseStatus(HandRaise handRaise) {
        String userid = handRaise.getFrom();
        synchronized (participantHashMap) {
            if (participantHashMap.containsKey(userid)) {
                participantHashMap.get(userid).setRaised(handRaise.getRaised());
                VConsolLogger.print(TAG, "updateHandRaiseStatus " +
                        "hand raise status updated for :" + userid + " to : " + handRaise.getRaised());
            } else {
                VConsolLogger.printe(TAG, "updateHandRaiseStatus handraise updating failed. there is no user of id : " + userid);
            }
        }
        processAndUpdateParticipantList();
    }

    /**
     * Sets the flag only for known users. The next rebuild rewrites every pinned flag from
     * pinnedUserMap anyway.
     */
    private void updatePinStatusUserlist(String user, boolean b) {
        synchronized (participantHashMap) {
            if (participantHashMap.containsKey(user)) {
                participantHashMap.get(user).setPinnned(b);
            }
        }
    }

    /**
     * Unlike pinUser, replaces the whole pin set with the list in the payload instead of toggling
     * entries.
     */
    protected void onUserPin(String jsonData) {
        VConsolLogger.print(TAG, "onUserPin " + jsonData);
        UserPinningData userPinningData =
                Constants.GSON.fromJson(jsonData, UserPinningData.class);

        synchronized (pinnedUserMap) {
            pinnedUserMap.clear();
            List<String> pinnedUserList = userPinningData.getPinning();
            for (String user : pinnedUserList) {
                pinnedUserMap.put(user, user);
            }
        }
        processAndUpdateParticipantList();

    }

    /**
     * Each value's own call ID is used as the lookup key in updatePinnedStatus. This works because
     * every put stores a participant under getCallID(). The local participant is held apart from
     * the active and inactive lists and inserted at the front later.
     */
    private void processAndUpdateParticipantList() {
        List<Participant> activeList = new ArrayList<>();
        List<Participant> tempList = new ArrayList<>();
        Participant me = null;

        // The iterator is created and stepped only while holding the lock, as a synchronized map
        // view requires.
        synchronized (participantHashMap) {
            Iterator<Map.Entry<String, Participant>> iterator = participantHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Participant value = iterator.next().getValue();
                String key = value.getCallID();
                //check pinned
                updatePinnedStatus(key);

                //add to active or inactive list
                if (!myCallId.equals(key)) {
                    //check the user active or inactive
                    if (isActive(value)) {
                        activeList.add(value);
                    } else {
                        tempList.add(value);
                    }
                } else {
                    me = value;
                }
            }
            // Sorting and insertion happen while the roster lock is still held, so the lists
            // reflect one consistent snapshot.
            makeMeAsFirstParticipant(activeList, tempList, me);
        }

    }

    /**
     * Called with the roster lock held. The key must be in participantHashMap, or get returns null
     * and the call throws.
     */
    private void updatePinnedStatus(String key) {
        if (pinnedUserMap.containsKey(key)) {
            participantHashMap.get(key).setPinnned(true);
        } else {
            participantHashMap.get(key).setPinnned(false);
        }
    }

    /**
     * Requests from call IDs not in the roster are ignored. Permission true with no pending entry
     * adds one, and false with a pending entry removes it. Repeating the current state changes
     * nothing.
     */
    protected void onContentPermissionRequest(ContentPermissionData contentPermissionData) {
        synchronized (contentPermissionReqMap) {
            String callID = contentPermissionData.getFrom();
            if (participantHashMap.containsKey(callID)) {

                Participant participant = participantHashMap.get(callID);

                //whether this participant already has a pending content permission request
                boolean isContentPermReqRegistered = contentPermissionReqMap.containsKey(callID);
                boolean isPermissionOn = contentPermissionData.getPermission();
                //add only if there is new request for content permission.
                if (isPermissionOn && !isContentPermReqRegistered)
                    contentPermissionReqMap.put(callID, participant);
                    //else remove from the content permission list if the request is withdrawn
                else if (!isPermissionOn && isContentPermReqRegistered)
                    contentPermissionReqMap.remove(callID);
            }
            updateFrontUi();
        }
    }

    /**
     * Returns null before initizeConnectionParams runs or before the own entry reaches the roster.
     */
    public Participant getMe() {
        if (!myCallId.isEmpty() && participantHashMap.containsKey(myCallId)) {
            return participantHashMap.get(myCallId);
        }
        return null;
    }

    private void updateFrontUi() {
        List<Participant> list = new ArrayList<>(contentPermissionReqMap.values());
    }

    /**
     * Removes any pending request from userid whatever the permission value; an ID with nothing
     * pending is a no-op.
     */
    protected void handleContentPermissionRequest(String userid, boolean permission) {
        synchronized (contentPermissionReqMap) {
            if (contentPermissionReqMap.containsKey(userid))
                contentPermissionReqMap.remove(userid);

            updateFrontUi();
        }
    }

    /**
     * Clears speaking on every participant and then sets it on the given one. That participant's
     * call ID must be in the roster, or the final lookup yields null and the call throws
     * NullPointerException.
     */
    protected void updateParticipantSpeakStatus(Participant participant) {
        synchronized (participantHashMap) {
            Iterator<Map.Entry<String, Participant>> iterator = participantHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Participant value = iterator.next().getValue();
                participantHashMap.get(value.getCallID()).setSpeaking(false);
            }
            participantHashMap.get(participant.getCallID()).setSpeaking(true);
        }
        processAndUpdateParticipantList();
    }

    /**
     * Collections.sort is stable, so participants that tie on both flags keep the HashMap
     * iteration order, which is unspecified. The local participant goes to index 0 of the list
     * that matches its own type.
     */
    private void makeMeAsFirstParticipant(List<Participant> activeList, List<Participant> tempList, Participant me) {
        // sort the list before adding me: pinned first, then raised hands
        Comparator<Participant> pinnedThenRaised = (o1, o2) -> {

            // Comparing o2 before o1 puts true first. With A pinned, B with a raised hand and C
            // with neither, the order is A, B, C, and pinned always outranks raised.
            int compare = Boolean.compare(o2.getPinnned(), o1.getPinnned());
            if (compare != 0) return compare;

            return Boolean.compare(o2.getRaised(), o1.getRaised());
        };
        Collections.sort(activeList, pinnedThenRaised);
        Collections.sort(tempList, pinnedThenRaised);

        if (me == null)
            return;

        if (isActive(me)) {
            if (activeList.size() > 0)
                activeList.add(0, me);
            else
                activeList.add(me);
        } else {
            if (tempList.size() > 0)
                tempList.add(0, me);
            else
                tempList.add(me);
        }
    }

    /**
     * Only the exact string "active" counts as active; any other value is inactive, and a null
     * type throws.
     */
    private boolean isActive(Participant participant) {
        if (participant.getType().equals("active"))
            return true;
        return false;
    }

    private boolean isActive(ConnectionData connectionData) {
        if (connectionData.getType().equals("active"))
            return true;
        return false;
    }

    /**
     * Prefixes the own display name, for example "Host" becomes "You (Host)". Each call prefixes
     * again, so it relies on the entry having just been replaced with fresh data.
     */
    private void modifyMyName() {
        if (participantHashMap.containsKey(myCallId)) {
            String myName = "You" + " (" + participantHashMap.get(myCallId).getName() + ")";
            participantHashMap.get(myCallId).setName(myName);
        }
    }

    /**
     * A leave payload only needs a call ID for the removal. The listener receives the parsed
     * object with its joined flag set before the roster is rebuilt.
     */
    private void handleParticipantStatus(String jsonData, boolean isJoined) {
        Participant participant = Constants.GSON.fromJson(jsonData, Participant.class);
        participant.setJoined(isJoined);
        synchronized (participantHashMap) {
            if (isJoined)
                participantHashMap.put(participant.getCallID(), participant);
            else
                participantHashMap.remove(participant.getCallID());
        }
        onConferenceEvents.onParticipantStatus(participant);
        processAndUpdateParticipantList();
    }
}
