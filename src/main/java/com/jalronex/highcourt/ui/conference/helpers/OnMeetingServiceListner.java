/*
 * Package-private callback with one method receiving a MessageEvent.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import com.jalronex.highcourt.utilities.MessageEvent;

interface OnMeetingServiceListner {
    void onMessageEvent(MessageEvent messageEvent);
}
