/*
 * Names a chat permission event and carries its ChatPermissionData. Gson writes these under 'data'
 * then 'name', following field declaration order.
 */
package com.jalronex.highcourt.entity.customEvents.chatPermissionRequest;

import com.google.gson.annotations.SerializedName;

public class ChatPermissionEvent {
    /**
     * Named setData to match the 'data' key, while the matching getter is getChatPermissionData.
     */
    public void setData(ChatPermissionData chatPermissionData) {
        this.chatPermissionData = chatPermissionData;
    }

    public ChatPermissionData getChatPermissionData() {
        return chatPermissionData;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("data")
    private ChatPermissionData chatPermissionData;

    @SerializedName("name")
    private String name;

    public ChatPermissionEvent(ChatPermissionData chatPermissionData, String name){
        this.chatPermissionData=chatPermissionData;
        this.name=name;
    }


}
