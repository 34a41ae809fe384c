/*
 * Holds the meeting join details returned by the server, namely the token, title, server, ICE
 * servers, role, type, audio-muted flag and meeting id. The class is Parcelable so it can pass
 * between Android components. Gson fills the fields from JSON, and the setters let callers change
 * them afterwards. The Parcel constructor and writeToParcel cover only the fields declared in this
 * class, and both must use the same order.
 */
package com.jalronex.highcourt.entity.apiResponse.JoinMeeting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalronex.core.breakout.data.IceServers;
import com.jalronex.highcourt.entity.apiResponse.StatusMessage;

import java.util.ArrayList;
import java.util.List;

public class JoinMeetingResponse extends StatusMessage implements Parcelable {

    @SerializedName("token")
    private String token;

    @SerializedName("title")
    private String title;

    @SerializedName("server")
    private String server;

    /**
     * The initializer runs before any constructor body, so the Parcel constructor has an empty
     * list to fill.
     */
    @SerializedName("iceServers")
    private List<IceServers> iceServers = new ArrayList<>();

    @SerializedName("role")
    private String role;

    @SerializedName("type")
    private String type;

    @SerializedName("audioMuted")
    private boolean audioMuted;

    @SerializedName("meetingID")
    private String meetingID;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    public JoinMeetingResponse(Parcel in) {
        token = in.readString();
        title = in.readString();
        server = in.readString();
        // Appends the parcelled entries into the list that already exists; passing a null class
        // loader makes the Parcel use its default loader.
        in.readList(iceServers, null);
        role = in.readString();
        type = in.readString();
        // The flag was written as a byte, so any nonzero value, such as 1, reads back as true.
        audioMuted = in.readByte() != 0;
        meetingID = in.readString();
    }

    public JoinMeetingResponse(String status, int statusCode, boolean error) {
        super(status, statusCode, error);
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<JoinMeetingResponse> CREATOR = new Creator<JoinMeetingResponse>() {
        @Override
        public JoinMeetingResponse createFromParcel(Parcel in) {
            return new JoinMeetingResponse(in);
        }

        @Override
        public JoinMeetingResponse[] newArray(int size) {
            return new JoinMeetingResponse[size];
        }
    };

    public void setServer(String server) {
        this.server = server;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public void setMeetingID(String meetingID) {
        this.meetingID = meetingID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show up here.
     */
    public void setIceServers(List<IceServers> iceServers) {
        this.iceServers = iceServers;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getServer() {
        return server;
    }

    public String getRole() {
        return role;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public String getMeetingID() {
        return meetingID;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<IceServers> getIceServers() {
        return iceServers;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(title);
        dest.writeString(server);
        dest.writeList(iceServers);
        dest.writeString(role);
        dest.writeString(type);
        dest.writeByte((byte) (audioMuted ? 1 : 0));
        dest.writeString(meetingID);
    }
}
