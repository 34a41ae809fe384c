/*
 * Keeps the conference roster keyed by call ID and turns join, leave, update, pin, co-watch,
 * content-request and speaking events into OnConferenceEvents callbacks. Most entry points post
 * their work to one single-thread executor, so map changes run one at a time in the order they
 * were submitted. Each roster change ends in processAndUpdateParticipants, which splits everyone
 * but the local user into waiting, active and passive lists and passes them to sortParticipants.
 * The two-argument constructor and init must come before onParticipants, because that method reads
 * context, connectionData, pinnedUsers and myId, and only those calls set them.
 */
package com.jalronex.core.core

import android.content.Context
import android.os.Build
import com.google.gson.reflect.TypeToken
import com.jalronex.core.R
import com.jalronex.core.core.interfaces.IParticipantManager
import com.jalronex.core.core.interfaces.OnConferenceEvents
import com.jalronex.core.entity.data.ConnectionData
import com.jalronex.core.entity.data.CowatchData
import com.jalronex.core.entity.data.Participant
import com.jalronex.core.entity.data.SpeakingData
import com.jalronex.core.log.VConsolLogger
import com.jalronex.core.utils.Constants
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ParticipantManager: IParticipantManager {
    private val TAG = "ParticipantManager"
    /**
     * Roster keyed by callID; it is changed inside executor tasks, while getMe and getParticipant
     * read it directly on the caller's thread.
     */
    private var participantMap: HashMap<String, Participant> = HashMap()
    lateinit var confernceEvents: OnConferenceEvents
    /**
     * The local user's callID, set by init; it is empty until then, so getMe returns a
     * placeholder.
     */
    private var myId: String = ""
    lateinit var context: Context
    lateinit var connectionData: ConnectionData
    private lateinit var pinnedUsers: ArrayList<String>
    /**
     * Written by executor tasks and read by getRaisedHandCount from any thread, hence volatile; it
     * counts the local user too.
     */
    @Volatile private var raisedHandCount = 0
    /**
     * One worker thread runs the tasks in the order they were submitted; a task that calls execute
     * again only queues the new work behind what is already waiting.
     */
    val executer: ExecutorService = Executors.newSingleThreadExecutor()

    constructor()

    constructor(context: Context, confernceEvents: OnConferenceEvents) {
        this.confernceEvents = confernceEvents
        this.context = context
    }

    override fun init(connectionData: ConnectionData) {
        executer.execute {
            this.connectionData = connectionData
            // Reuses the pinning list held by connectionData without copying it, so later pin
            // toggles change that list; the !! throws if userPinning is present but its data or
            // list is null.
            pinnedUsers = if (connectionData.userPinning != null) {
                connectionData.userPinning?.userPinningData?.pinning!!
            } else {
                ArrayList()
            }
            VConsolLogger.printi(TAG, "initlizing particpant related data")
            this.myId = connectionData.callID
            // Only a non-active connection replays the co-watch state sent with the connection
            // data.
            if (!isActive(connectionData)) {
                updateCowatch(connectionData.coWatch?.cowatchData)
            }
        }
    }

    override fun getMe(): Participant {
        // An unknown local user yields a blank Participant rather than null.
        return participantMap[myId] ?: Participant("")
    }

    fun handRaisedCount(participants: List<Participant>): Int {
        return participants.count { it.raised }
    }

    override fun getParticipant(id: String): Participant? {
        return participantMap[id]
    }

    override fun getRaisedHandCount(): Int {
        return raisedHandCount
    }

    override fun onParticipant(participant: Participant) {
        VConsolLogger.print(TAG, "OnParticipant : $participant")
        executer.execute {
            // A join notifies listeners only for a new callID, while a repeat join just replaces
            // the stored entry; a leave always notifies, even for an unknown ID.
            if (participant.joined) {
                if (!participantMap.containsKey(participant.callID)) {
                    confernceEvents.onParticipantStatus(participant)
                }
                participantMap[participant.callID] = participant
            } else {
                participantMap.remove(participant.callID)
                confernceEvents.onParticipantStatus(participant)
            }
            processAndUpdateParticipants()
        }
    }

    override fun onParticipants(participantsData: String) {
        VConsolLogger.print(TAG, "onParticipants : $participantsData")
        executer.execute {
            val participants =
                Constants.GSON.fromJson<List<Participant>>(
                    participantsData,
                    object : TypeToken<List<Participant>>() {}.type
                )
            // Join order is the order of the JSON list: the first entry gets 0, the next 1, and so
            // on; sortParticipants relies on this.
            var joinTime = 0L
            participants.forEach {
                it.joinTime = joinTime++
                participantMap[it.callID] = it
                VConsolLogger.print(TAG, "Participants already in meeting : " + it.name)
            }
            // Prefixes the local user's name with the localized you_value string, so a name of Sam
            // becomes you_value + " (Sam)".
            participantMap[myId]?.name =
                context.getString(R.string.you_value) + " (${participantMap[myId]?.name})"
            VConsolLogger.printi(
                TAG,
                "My Name : ${participantMap[myId]?.name}   pinned user count ${pinnedUsers.size}"
            )
            // Co-watch state is applied after the roster is loaded, so the owner's callID can be
            // resolved to a Participant.
            updateCowatch(connectionData.coWatch?.cowatchData)

            processAndUpdateParticipants()
        }
    }

    override fun updateParticipantStatus(participant: Participant?) {
        if (participant != null) {
            executer.execute {
                VConsolLogger.print(
                    TAG,
                    "updating participant id :" + participant.callID + " details : " + participant + " "
                )
                val id = participant.callID
                // On API N and later, replace only updates an existing callID; the older path puts
                // the entry even when it was absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    participantMap.replace(id, participant)
                } else {
                    participantMap.remove(id)
                    participantMap[id] = participant
                }
                processAndUpdateParticipants()
            }
        } else {
            VConsolLogger.printe(TAG, "Partcipant is null, returning updateParticipantStatus...")
        }
    }

    override fun pinUser(pinids: ArrayList<String>): ArrayList<String> {
        // Toggles each ID, so an ID that is already pinned gets unpinned. This runs on the
        // caller's thread, and the method returns the live list, not a copy.
        pinids.forEach { pinid ->
            pinnedUsers.contains(pinid)
            if (pinnedUsers.contains(pinid)) {
                pinnedUsers.remove(pinid)
            } else {
                pinnedUsers.add(pinid)
            }
        }
        processAndUpdateParticipants()
        return pinnedUsers
    }

    override fun onUserPinned(pinids: ArrayList<String>) {
        executer.execute{
            // Clearing empties the previous list object, which also changes any list an earlier
            // pinUser call returned, before pinids replaces it.
            pinnedUsers.clear()
            pinnedUsers = pinids
            processAndUpdateParticipants()
        }
    }

    override fun updateCowatch(cowatchData: CowatchData?) {
        executer.execute{
            // A null or unknown from leaves cowatchOwner null; updateParticipantStatus then only
            // logs an error.
            val cowatchOwner = participantMap[cowatchData?.from]
            cowatchData?.fromParticipant = cowatchOwner
            if (cowatchData != null) {
                confernceEvents.onCowatchEvents(cowatchData)
                // Only the "init" and "close" events change the presenter flag; other events are
                // still forwarded to listeners.
                if (cowatchData.event == "init") {
                    cowatchOwner?.presenter = true
                } else if (cowatchData.event == "close") {
                    cowatchOwner?.presenter = false
                }
                updateParticipantStatus(cowatchOwner)
            }
        }
    }

    override fun contentPermissionRequest(id: String?, allow: Boolean, isUserEvent: Boolean) {
        executer.execute{
            if (id != null) {
                // A user event always withdraws the request, and allow is ignored; otherwise allow
                // sets the flag.
                if (isUserEvent) {
                    participantMap[id]?.contentRequested = false
                }  else if (!isUserEvent) {
                    participantMap[id]?.contentRequested = allow
                }
                // Listeners receive the full current list of requesters each time, not just the
                // one that changed.
                val contentUsers = participantMap.filterValues { it.contentRequested }.toList().map { it.second }
                confernceEvents.onContentShareRequest(contentUsers)
            }
        }
    }

    override fun updateSpeakingStatus(speakingData: SpeakingData) {
        executer.execute{
            // Only one participant is marked speaking at a time; an unknown speaker is reported as
            // a new Participant built from speakingData.name.
            for ((_, value) in participantMap.entries) value.isSpeaking = false
            val user = participantMap[speakingData.from]
            user?.isSpeaking = true
            confernceEvents.onUserSpeaks(user ?: Participant(speakingData.name))
        }
    }

    private fun processAndUpdateParticipants() {
        VConsolLogger.print(TAG, "Participant list updating ...")
        executer.execute {
            val active = ArrayList<Participant>()
            val passive = ArrayList<Participant>()
            val waiting = ArrayList<Participant>()

            raisedHandCount = participantMap.values.count { it.raised }
            val tmpList = participantMap.toMutableMap()
            tmpList.remove(myId)

            // The local user is left out here and added back in sortParticipants.
            tmpList.forEach {
                it.value.pinnned = pinnedUsers.contains(it.value.callID)

                // Waiting wins first; after that, promoted alone decides the list, whatever the
                // type. For example, a passive-type participant who is promoted goes to active,
                // and an active-type one who is not promoted goes to passive.
                if (it.value.waiting) {
                    waiting.add(it.value)
                } else if (isActive(it.value) && isPromoted(it.value)) {
                    active.add(it.value)
                } else if (isActive(it.value) && !isPromoted(it.value)) {
                    passive.add(it.value)
                } else if (!isActive(it.value) && isPromoted(it.value)) {
                    active.add(it.value)
                } else {
                    passive.add(it.value)
                }
            }
            participantMap[myId]?.pinnned = pinnedUsers.contains(myId)

            sortParticipants(active, passive, waiting)
        }
    }

    private fun sortParticipants(
        active: MutableList<Participant>,
        passive: MutableList<Participant>,
        waiting: MutableList<Participant>
    ) {
        executer.execute{
            // A descending sort followed by a reverse gives ascending joinTime. The later sorts
            // are stable, so the final order is pinned first, then raised hands, then earliest
            // join. For example, A(0), B(1, raised) and C(2, pinned) become A,B,C, then B,A,C,
            // then C,B,A.
            if (active.size > 1) active.sortByDescending { it -> it.joinTime }
            active.reverse()
            if (active.size > 1) active.sortBy { it -> !it.raised }
            if (active.size > 1) active.sortBy { it -> !it.pinnned }

            if (passive.size > 1) passive.sortByDescending { it -> it.joinTime }
            passive.reverse()
            if (passive.size > 1) passive.sortBy { it -> !it.raised }
            if (passive.size > 1) passive.sortBy { it -> !it.pinnned }

            val myParticipant = participantMap[myId]
            var acitveParticipants = emptyList<Participant>()
            var inactiveParticipants = listOf<Participant>()
            // The local user goes at the head of the active list if its type is active, and
            // otherwise at the head of the passive list.
            if (myParticipant != null && isActive(myParticipant)) {
                acitveParticipants = listOf(myParticipant) + active
            } else if (myParticipant != null) {
                inactiveParticipants =
                    listOf(myParticipant) + passive
            }
            // When the local user is missing or sits in the other list, ifEmpty falls back to the
            // sorted list without it.
            confernceEvents.onParticipants(acitveParticipants.ifEmpty { active }, inactiveParticipants.ifEmpty { passive }, waiting)
        }

    }

    private fun isPromoted(participant: Participant): Boolean = participant.promoted

    /**
     * Compares the participant's type with the string "active".
     */
    private fun isActive( participant: Participant) = participant.type == "active"

    private fun isActive(connectionData: ConnectionData) = connectionData.type == "active"

}
