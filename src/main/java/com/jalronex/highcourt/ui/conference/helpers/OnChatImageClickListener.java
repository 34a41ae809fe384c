/*
 * Single-method callback that passes one Chat object to its implementer.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import com.jalronex.core.entity.data.Chat;

public interface OnChatImageClickListener {
    void chatClickListener(Chat chat);
}
