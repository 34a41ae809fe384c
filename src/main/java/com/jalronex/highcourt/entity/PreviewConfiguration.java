/*
 * Combines an enabled flag, an integer border width, a BorderConfiguraton, and separate portrait
 * and landscape OrientationConfigration layouts, with Lombok accessors and an ordered all-field
 * constructor.
 */
package com.jalronex.highcourt.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PreviewConfiguration {
    private boolean enabled;
    private int borderWidth;
    private BorderConfiguraton borderConfig;
    private OrientationConfigration portraitConfig;
    private OrientationConfigration landscapeConfig;
}
