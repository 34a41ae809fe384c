/*
 * Top-level chat permission message: a recipient under 'to' and a ChatPermissionEvent under
 * 'event'. For example, to "u1" with a requested event named "n" serializes as
 * {"to":"u1","event":{"data":{"requested":true},"name":"n"}}.
 */
package com.jalronex.highcourt.entity.customEvents.chatPermissionRequest;

import com.google.gson.annotations.SerializedName;

public class ChatPermissionRequest {

    @SerializedName("to")
    private String to;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatPermissionEvent getEvent() {
        return chatPermissionEvent;
    }

    public void setEvent(ChatPermissionEvent chatPermissionEvent) {
        this.chatPermissionEvent = chatPermissionEvent;
    }

    @SerializedName("event")
    private ChatPermissionEvent chatPermissionEvent;

    public ChatPermissionRequest(String to, ChatPermissionEvent chatPermissionEvent){
        this.to=to;
        this.chatPermissionEvent=chatPermissionEvent;
    }
}
