/*
 * Holds app-wide constants: request codes, delays, the signalling path, media and chat types,
 * hyphenated custom event names, integer event codes for activity and service messages, conference
 * UI types, role identifiers with display labels, and intent extra keys. It also keeps a few
 * mutable static fields shared across the app. tablet() measures the display, stores its pixel
 * size in SCREEN_WIDTH and SCREEN_HEIGHT, and reports whether the diagonal is large enough to
 * count as a tablet.
 */
package com.jalronex.highcourt.utilities;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

public class Constants {

    public static final int REQ_CODE_PERMISSION = 1000;
    public static final long VAD_TIME_DELAY = 2000;
    public static final long RECONNECTION_TIME_DELAY = 5000;

    public static final String SIGNAL_PATH = "/socket.io/api/v1";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_UNDEFINED = "undefined";

    /**
     * Kinds of disconnection: network loss is 0 and an incoming phone call is 1.
     */
    public static final int DISCONNECTION_TYPE_NETWORKLOST = 0;
    public static final int DISCONNECTION_TYPE_INCOMING_CALL = 1;

    public static final String ROLE_MODERATOR = "moderator";
    public static final String CHAT_REQUEST = "chat-request";
    public static final String MEETING_HAND_RAISE = "urgent-hand-raise";
    public static final String MEETING_HAND_RAISE_OVERFLOW = "urgent-hand-raise-overflow";
    public static final String MEETING_SECRET_ROOM = "secret-room";
    public static final String URGENT_ENTRY = "urgent-entry";
    public static final String SYNC_CASE_DATA = "synced-case-data";
    public static final String KICKED_OUT = "kicked-out";
    public static final String HC_SERVER_DOWN = "hc-server-down";

    // Custom Event CallBacks

    public static final int EVENT_TO_ACTIVITY_SOCKET_CONNECTED = 100;
    /**
     * The activity event codes start at 100, just above, and each value is distinct within this
     * set.
     */
    public static final int EVENT_TO_ACTIVITY_MODE = 101;
    public static final int EVENT_TO_ACTIVITY_PREVIEW_READY = 102;
    public static final int EVENT_TO_ACTIVITY_PEER_CONNECTED = 103;
    public static final int EVENT_TO_ACTIVITY_CONTENT_STARTED = 104;
    public static final int EVENT_TO_ACTIVITY_CONTENT_UPDATE = 105;
    public static final int EVENT_TO_ACTIVITY_CONTENT_STOPED = 106;
    public static final int EVENT_TO_ACTIVITY_COFERENCE_CLEANED = 107;
    public static final int EVENT_TO_ACTIVITY_CONFERENCE_MANAGER = 108;
    public static final int EVENT_TO_ACTIVITY_PARTICIPANT_LIST = 109;
    public static final int EVENT_TO_ACTIVITY_WAITING_ROOM = 110;
    public static final int EVENT_TO_ACTIVITY_PENDING_START = 111;
    public static final int EVENT_TO_ACTIVITY_CONFERENCE_LOCKED = 112;
    public static final int EVENT_TO_ACTIVITY_CONFERENCE_MUTEALL = 113;
    public static final int EVENT_TO_ACTIVITY_PARTICIPANT_STATUS = 114;
    public static final int EVENT_TO_ACTIVITY_KICKOUT = 115;
    public static final int EVENT_TO_ACTIVITY_MUTE = 116;
    public static final int EVENT_TO_ACTIVITY_ACTIVECHAT = 117;
    public static final int EVENT_TO_ACTIVITY_PASSIVECHAT = 118;
    public static final int EVENT_TO_ACTIVITY_WAITINGROOMCHAT = 119;
    public static final int EVENT_TO_ACTIVITY_PASSIVEPARTICIPANTS = 120;
    public static final int EVENT_TO_ACTIVITY_ACTIVEPARTICIPANTS = 121;
    public static final int EVENT_TO_ACTIVITY_AUDIOMUTED = 122;
    public static final int EVENT_TO_ACTIVITY_PEERCONENCTION_FAILED = 123;
    public static final int EVENT_TO_ACTIVITY_RECORD_STARTED = 124;
    public static final int EVENT_TO_ACTIVITY_RECORD_STOPED = 125;
    public static final int EVENT_TO_ACTIVITY_RTMP_STARTED = 126;
    public static final int EVENT_TO_ACTIVITY_RTMP_STOPED = 127;
    public static final int EVENT_TO_ACTIVITY_AUDIO_MUTED = 128;
    public static final int EVENT_TO_ACTIVITY_VIDEO_MUTED = 129;
    public static final int EVENT_TO_ACTIVITY_SPEAKS = 131;
    /**
     * Codes 301 to 310 keep the moderator custom events apart from the 100s activity range above
     * and the 200s service range below.
     */
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR = 301;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR_HAND_RAISE_OVERFLOW = 304;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR_SECRET_ROOM = 305;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR_HC_SERVER_DOWN = 306;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR_SYNC_CASE_DATA = 307;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR_CHAT_REQUEST = 308;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_MODERATOR_KICK_OUT = 309;
    public static final int EVENT_TO_ACTIVITY_CUSTOM_EVENT_URGENT_ENTRY = 310;

    // Service Event CallBacks

    public static final int EVENT_TO_SERVICE_EXIT_ROOM = 200;
    /**
     * Service commands start at 200, and 210 is the reconnect code, so none of them collides with
     * the activity codes in the 100s or 300s.
     */
    public static final int EVENT_TO_SERVICE_MUTE_AUDIO = 201;
    public static final int EVENT_TO_SERVICE_MUTE_VIDEO = 202;
    public static final int EVENT_TO_SERVICE_RAISE_HAND = 203;

    public static final int EVENT_TO_RECONNECT_MEETING = 210;



    // ConferenceManager

    public static final int CHAT_TYPE_IN = 0;
    /**
     * Chat direction: 0 for incoming, 1 for outgoing.
     */
    public static final int CHAT_TYPE_OUT = 1;


    //Conference UI
    public static final int CONF_UI_TYPE_DEFAULT = 0;
    public static final int CONF_UI_TYPE_ACTIVE = 1;
    public static final int CONF_UI_TYPE_PASSIVE = 2;
    public static final int CONF_UI_TYPE_WAITING = 3;


    //Others
    private static final float TAB_VALUE = 8.1f;


    public static final String MODE_ACTIVE = "active";
    public static final String MODE_PASSIVE = "passive";

    public static final String MASTER_ID = "MASTER";
    public static final String MASTER_NAME = "Master";
    public static final String TODAYS_CASE = "TODAYS_CASE";
    public static final String MEDIA_NAME = "Media";
    public static final String MEDIA_ID = "MEDIA";

    /**
     * Roles come in pairs of an upper-case identifier and a display label; the label need not
     * match the identifier, as STENOGRAPHER_NAME shows.
     */
    public static final String PARTY_IN_PERSON_ID = "PARTY_IN_PERSON";
    public static final String PARTY_IN_PERSON_ID_NO_SPACE = "PARTY IN PERSON";
    public static final String PARTY_IN_PERSON_NAME = "Party in Person";
    public static final String SUBM = "SUBM";
    public static final String ADVOCATE_ID = "ADVOCATE";
    public static final String ADVOCATE_NAME = "Advocate";
    public static final String JUDGE_ID = "JUDGE";
    public static final String JUDGE_NAME = "Judge";
    public static final String PROSECUTOR_ID = "PROSECUTOR";
    public static final String PROSECUTOR_NAME = "Prosecutor";
    public static final String PUBLIC_ID = "PUBLIC";
    public static final String PUBLIC_NAME = "Public";
    public static final String STENOGRAPHER_ID = "STENOGRAPHER";
    public static final String STENOGRAPHER_NAME = "PS/PA";
    public static final String Default="default";
    public static final String Pause="pause";

    public static final String Anonymous="ANONYMOUS";
    /**
     * Not final, so any code can reassign this placeholder label at run time.
     */
    public static String no_selectedCategory = "Select list to add";

    public static final String PASS_OVER = "PASS OVER";


    public static final String IS_VIDEO_MUTED = "videoMuted";

    public static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 124;
    public static final long HIDE_BUTTON_DELAY = 10000;

    public static final String PRIMARY_CASE_LIST_EXTRA = "case_list";
    public static final String ROOM_PARAM_EXTRA = "room_params";

    public static final String FAMILY_COURT_ID = "FC";

    /**
     * Mutable global holder for a JoinMeetingResponse; it stays null until some caller assigns it.
     */
    public static JoinMeetingResponse test = null;

    /**
     * Both stay 1 until tablet() first runs and overwrites them with the display's pixel size.
     */
    public static int SCREEN_WIDTH = 1;
    public static int SCREEN_HEIGHT = 1;

    /**
     * One Gson instance shared by the whole app, used instead of creating one for each use.
     */
    public static final Gson GSON = new Gson();

    /**
     * Worked example: 1200 by 1920 pixels at 240 dpi on both axes gives 5 by 8 inches, a diagonal
     * of sqrt(89), about 9.43, which rounds to 9 and returns true.
     */
    public static boolean tablet(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        Constants.SCREEN_WIDTH = dm.widthPixels;
        Constants.SCREEN_HEIGHT = dm.heightPixels;
        // xdpi and ydpi are physical pixels per inch on each axis, so each division gives a side
        // length in inches.
        float x_inches = (float) Constants.SCREEN_WIDTH / (float) dm.xdpi;
        float y_inches = (float) Constants.SCREEN_HEIGHT / (float) dm.ydpi;
        double screenInches = Math.sqrt(x_inches * x_inches + y_inches * y_inches);
        return Math.round(screenInches) >= TAB_VALUE;
    }

    /**
     * Starts false; other code writes it directly, since there is no setter.
     */
    public static boolean isAppisInBackground=false;
}
