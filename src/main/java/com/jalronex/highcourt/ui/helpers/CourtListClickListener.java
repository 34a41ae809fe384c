/*
 * Callback whose onClick receives a CourtListDataClass item plus an int flag.
 */
package com.jalronex.highcourt.ui.helpers;

import com.jalronex.highcourt.entity.CourtListDataClass;

public interface CourtListClickListener {
    void onClick(CourtListDataClass courtListDataClass,int flag);
}
