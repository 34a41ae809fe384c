/*
 * Carries one event between components: an int event code, a payload of any type, the
 * ConferenceManager it concerns, and a participant-joined flag. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString. The three-argument constructor leaves particpantJoined
 * false.
 */
package com.jalronex.highcourt.utilities;

import com.jalronex.core.core.ConferenceManager;

import lombok.Data;

@Data
public class MessageEvent {
    ConferenceManager conferenceObject = null;
    Object messageObject = null;
    int event = 0;
    boolean particpantJoined = false;

    public MessageEvent(int event, Object messageObject, ConferenceManager conferenceObject) {
        this.event = event;
        this.messageObject = messageObject;
        this.conferenceObject = conferenceObject;
    }

    public MessageEvent(int event, Object messageObject, boolean particpantJoined, ConferenceManager conferenceObject) {
        this.event = event;
        this.messageObject = messageObject;
        this.conferenceObject = conferenceObject;
        this.particpantJoined = particpantJoined;
    }
}
