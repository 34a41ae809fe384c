/*
 * Single-method callback whose onClick receives one LiveCourtListDataClass item.
 */
package com.jalronex.highcourt.ui.helpers;

import com.jalronex.highcourt.entity.LiveCourtListDataClass;

public interface LiveCourtListClickListener {
    void onClick(LiveCourtListDataClass liveCourtListDataClass);
}
