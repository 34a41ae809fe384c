/*
 * Callback whose single onClick receives one AnonymousCourtListDataClass item.
 */
package com.jalronex.highcourt.ui.helpers;

import com.jalronex.highcourt.entity.AnonymousCourtListDataClass;

public interface AnonymousCourtListListener {
    void onClick(AnonymousCourtListDataClass anonymousCourtListDataClass);
}
