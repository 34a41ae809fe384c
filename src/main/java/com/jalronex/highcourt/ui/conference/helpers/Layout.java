/*
 * A Lombok-generated holder for one layout name, with string constants for the layout event and
 * its two known values.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Layout {
    public static final transient String EVENT_LAYOUT = "layout";
    public static final transient String LAYOUT_DEFAULT = "default";
    public static final transient String LAYOUT_CHECKED = "checkered";
    private String layout;
}
