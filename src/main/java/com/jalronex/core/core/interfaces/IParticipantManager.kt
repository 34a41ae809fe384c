/*
 * Defines the store of meeting participants. init takes the connection data, then the store
 * receives the whole list as a raw String and single updates as Participant objects. Lookups
 * return null when there is no match.
 */
package com.jalronex.core.core.interfaces

import com.jalronex.core.entity.data.ConnectionData
import com.jalronex.core.entity.data.CowatchData
import com.jalronex.core.entity.data.Participant
import com.jalronex.core.entity.data.SpeakingData

interface IParticipantManager {

    fun init(connectionData: ConnectionData)
    fun onParticipants(participants: String)
    fun onParticipant(participant: Participant)
    fun updateParticipantStatus(participant: Participant?)
    fun getParticipant(id: String): Participant?
    fun pinUser(pinids: ArrayList<String>): ArrayList<String>
    fun getMe(): Participant?
    fun getRaisedHandCount(): Int

    /**
     * This takes the same id list as pinUser but is named as a notification of a pin that has
     * already happened.
     */
    fun onUserPinned(pinids: ArrayList<String>)
    fun contentPermissionRequest(id: String?, allow: Boolean, isUserEvent: Boolean)
    fun updateCowatch(cowatchData: CowatchData?)
    fun updateSpeakingStatus(speakingData: SpeakingData)
}
